// Stand-in for the push-ad SDK, which is not to be had here: each call only logs its name.
package com.mobileapps.vip.main;

import android.content.Context;
import android.util.Log;

public class GEInstance {
	private static final String TAG = "GEInstance";

	public GEInstance() {
	}

	public void initialize(Context context, String appKey, String channel) {
		Log.i(TAG, "initialize");
	}

	public void loadPushAd() {
		Log.i(TAG, "loadPushAd");
	}

	public static void unbindService(Context context) {
		Log.i(TAG, "unbindService");
	}
}
