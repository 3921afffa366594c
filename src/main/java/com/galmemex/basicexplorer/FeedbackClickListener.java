/*
 * Opens the feedback screen from UMFeedbackService when its dialog button is clicked.
 */
package com.galmemex.basicexplorer;

import android.content.DialogInterface;
import android.os.Build;

import com.feedback.UMFeedbackService;

final class FeedbackClickListener implements DialogInterface.OnClickListener {

	final BasicExplorerActivity activity;

	FeedbackClickListener(BasicExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		UMFeedbackService.openUmengFeedbackSDK(this.activity);
		// Build.VERSION.SDK is a string; overridePendingTransition exists only from API level 5
		// (ECLAIR), so the zoom animation is skipped on older releases.
		if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.ECLAIR) {
			this.activity.overridePendingTransition(R$anim.zoomin, R$anim.zoomout);
		}
	}
}
