/*
 * Sets the task's cancelled flag when the cancel button is clicked; work code such as FileCopyTask
 * polls that flag and stops at its next check.
 */
package com.galmemex.basicexplorer;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	final ProgressTask task;

	CancelClickListener(ProgressTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(View view) {
		task.cancelled = true;
	}
}
