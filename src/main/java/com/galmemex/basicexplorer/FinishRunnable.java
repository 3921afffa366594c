package com.galmemex.basicexplorer;

/**
 * Runs on the handler's thread once the work ends: passes the recorded error, or null on success,
 * to onFinished, then dismisses the dialog.
 */
final class FinishRunnable implements Runnable {
	final ProgressTask task;

	FinishRunnable(ProgressTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		task.onFinished(task.error);
		task.dialog.dismiss();
	}
}
