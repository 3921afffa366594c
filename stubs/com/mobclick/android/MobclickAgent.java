// Stand-in for the analytics and online-config SDK, which is not to be had here: each call only
// logs its name, and no online config is ever reached.
package com.mobclick.android;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void updateOnlineConfig(Context context) {
		Log.i(TAG, "updateOnlineConfig");
	}

	public static void onError(Context context) {
		Log.i(TAG, "onError");
	}

	public static void update(Context context) {
		Log.i(TAG, "update");
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume");
	}

	/** No online config was reached, so every parameter is empty. */
	public static String getConfigParams(Context context, String key) {
		Log.i(TAG, "getConfigParams " + key);
		return "";
	}
}
