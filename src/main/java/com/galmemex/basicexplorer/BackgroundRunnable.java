/*
 * Runs a task's doWork on the worker thread, stores any thrown exception in the task's error
 * field, and then posts the task's finish runnable to its handler whether or not the work failed.
 */
package com.galmemex.basicexplorer;

final class BackgroundRunnable implements Runnable {
	final ProgressTask task;

	BackgroundRunnable(ProgressTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		try {
			task.doWork();
		} catch (Exception e) {
			task.error = e;
		}
		task.handler.post(task.finishRunnable);
	}
}
