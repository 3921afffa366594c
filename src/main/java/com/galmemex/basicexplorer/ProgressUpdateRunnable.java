/*
 * Carries one progress snapshot from the worker to the dialog and applies it when the handler runs
 * it. Each of the six values is optional: a null leaves the matching view untouched, so a caller
 * can update only the message text or only one bar.
 */
package com.galmemex.basicexplorer;

final class ProgressUpdateRunnable implements Runnable {
	final Integer detailMax;
	final Integer detailProgress;
	final String detail;
	final Integer max;
	final Integer progress;
	final String message;
	final ProgressTask task;

	ProgressUpdateRunnable(ProgressTask task, String message, Integer progress, Integer max, String detail,
			Integer detailProgress, Integer detailMax) {
		this.task = task;
		this.message = message;
		this.progress = progress;
		this.max = max;
		this.detail = detail;
		this.detailProgress = detailProgress;
		this.detailMax = detailMax;
	}

	@Override
	public final void run() {
		// message and detail set the two text views; progress and max drive the main bar,
		// detailProgress and detailMax the second bar.
		if (message != null)
			task.dialog.messageView.setText(message);
		// Max is set before progress, so a progress value above the old max is not clamped to it.
		if (max != null)
			task.dialog.progressBar.setMax(max);
		if (progress != null)
			task.dialog.progressBar.setProgress(progress);
		if (detail != null)
			task.dialog.detailView.setText(detail);
		// The detail bar keeps the same max-before-progress order; e.g. FileCopyTask posts detail
		// progress 1 with max 3 in one update.
		if (detailMax != null)
			task.dialog.detailProgressBar.setMax(detailMax);
		if (detailProgress != null)
			task.dialog.detailProgressBar.setProgress(detailProgress);
	}
}
