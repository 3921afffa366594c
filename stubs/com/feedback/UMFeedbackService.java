// Stand-in for the feedback SDK's screen, which is not to be had here: opening it only logs.
package com.feedback;

import android.app.Activity;
import android.util.Log;

public class UMFeedbackService {
	public static void openUmengFeedbackSDK(Activity activity) {
		Log.i("UMFeedbackService", "openUmengFeedbackSDK");
	}
}
