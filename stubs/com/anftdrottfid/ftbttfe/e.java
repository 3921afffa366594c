// Stand-in for the ad SDK, which is not to be had here: each call only logs its name, and the
// profile it is handed is not read.
package com.anftdrottfid.ftbttfe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

public class e {
	private static final String TAG = "AdSdk";
	private static final e INSTANCE = new e();

	public static e a() {
		return INSTANCE;
	}

	public String c(Context context) {
		Log.i(TAG, "c");
		return "";
	}

	public void a(Application application, boolean enabled) {
		Log.i(TAG, "a " + enabled);
	}

	public void a(Activity activity) {
		Log.i(TAG, "a activity");
	}

	public void b(Application application, boolean limited) {
		Log.i(TAG, "b " + limited);
	}

	public void b(Application application, String profile) {
		Log.i(TAG, "b profile");
	}
}
