/*
 * Runs after a paste has copied or moved the clipboard files into a target directory. An
 * exception, a cancel by the user and failed deletions of cut sources each show their own short
 * toast, so several can appear together. The listing is always refreshed at the end so the pasted
 * files appear.
 */
package com.galmemex.basicexplorer;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

final class CopyFinishTask extends FileCopyTask {
	final FileBrowser owner;

	CopyFinishTask(FileBrowser browser, Activity activity,
			ProgressDialog dialog, ArrayList<File> source, File targetDir,
			boolean deleteSource) {
		super(activity, dialog, source, targetDir, deleteSource);
		this.owner = browser;
	}

	@Override
	protected final void onFinished(Exception e) {
		if (e != null) {
			e.printStackTrace();
			Toast.makeText(this.owner.activity,
					R$string.error_when_pasting, Toast.LENGTH_SHORT).show();
		}
		if (this.cancelled) {
			Toast.makeText(this.owner.activity,
					R$string.pasting_cancelled_by_user, Toast.LENGTH_SHORT)
					.show();
		}
		if (this.deleteFailed) {
			Toast.makeText(this.owner.activity,
					R$string.not_every_cut_file_could_be_deleted, Toast.LENGTH_SHORT)
					.show();
		}
		// A move also clears the clipboard; deleteSource must still be non-null here.
		if (this.owner.deleteSource) {
			this.owner.canPaste = false;
			this.owner.clipboard.clear();
		}
		this.owner.refresh();
	}
}
