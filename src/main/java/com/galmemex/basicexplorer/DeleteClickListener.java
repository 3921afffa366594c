/*
 * Confirms a delete from a dialog by starting a DeleteTask on the browser's current selection,
 * with a progress dialog titled for deleting.
 */
package com.galmemex.basicexplorer;

import android.content.DialogInterface;

final class DeleteClickListener implements DialogInterface.OnClickListener {

	final BasicExplorerActivity activity;

	DeleteClickListener(BasicExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ProgressDialog pd = new ProgressDialog(this.activity, 
									this.activity.getString(R$string.deleting_1));
		FileBrowser browser = this.activity.browser;
		// Nothing is deleted unless every checked row was writable when the adapter last changed.
		if (!browser.selectionWritable)
			return;
		DeleteTask task = new DeleteTask(browser, pd);
		task.start();
	}
}
