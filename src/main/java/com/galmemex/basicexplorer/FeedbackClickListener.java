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
		// overridePendingTransition exists only from API level 5, so older SDK values skip the
		// transition.
		if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
			this.activity.overridePendingTransition(2130968582, 2130968583);
		}
	}
}
