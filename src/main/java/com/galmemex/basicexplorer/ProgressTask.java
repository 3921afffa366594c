/*
 * Base for long-running work shown in a progress dialog. The constructor wires the dialog's cancel
 * button to the cancelled flag, creates a Handler bound to the constructing thread, and prepares a
 * worker thread that runs doWork and then posts the finish step back to that Handler.
 * publishProgress queues dialog updates on the same Handler, so updates and the finish step run in
 * the order they were posted. The no-argument Handler constructor needs a Looper on the
 * constructing thread, and start may only be called once, since a second Thread.start throws.
 */
package com.galmemex.basicexplorer;

import android.os.Handler;

import java.io.IOException;

public abstract class ProgressTask {
	Handler handler;
	Runnable finishRunnable;
	/**
	 * Set by the cancel button on the UI thread and polled by doWork on the worker thread.
	 */
	public boolean cancelled;
	/**
	 * Holds the exception thrown by doWork, or stays null on success; read by the finish runnable.
	 */
	Exception error;
	ProgressDialog dialog;
	private Runnable workRunnable;
	private Thread workThread;

	public ProgressTask(ProgressDialog dialog) {
		this.dialog = dialog;
		dialog.setCancelable(false);
		dialog.cancelButton.setOnClickListener(new CancelClickListener(this));
		dialog.progressBar.setIndeterminate(false);
		dialog.detailProgressBar.setIndeterminate(false);
		cancelled = false;
		error = null;
		handler = new Handler();		
		workRunnable = new BackgroundRunnable(this);
		workThread = new Thread(workRunnable);
		finishRunnable = new FinishRunnable(this);	
	}
	
	protected abstract void doWork() throws IOException;
	protected abstract void onFinished(Exception error);
	
	/**
	 * Any null argument leaves that part of the dialog unchanged; callable from the worker because
	 * the update is only posted and runs on the handler's thread.
	 */
	public final void publishProgress(String message, Integer progress, Integer max, String detail,
			Integer detailProgress, Integer detailMax) {
		handler.post(new ProgressUpdateRunnable(this, message, progress, max, detail, detailProgress, detailMax));
	}
	
	public final void start() {
		// Work begins before the dialog is shown; posted updates still wait until the handler's
		// thread processes its queue.
		workThread.start();
		dialog.show();
	}
}
