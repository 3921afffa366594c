package com.galmemex.basicexplorer;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows a toast for an error, cancellation or deleteFailed, then refreshes the listing.
 */
final class CopyFinishTask extends FileCopyTask {
	final FileBrowser owner;

	CopyFinishTask(FileBrowser browser, Activity activity,
			ProgressDialog dialog, ArrayList source, File targetDir,
			boolean createSubdirs) {
		super(activity, dialog, source, targetDir, createSubdirs);
		this.owner = browser;
	}

	@Override
	protected final void onFinished(Exception e) {
		if (e != null) {
			e.printStackTrace();
			Toast.makeText(this.owner.activity,
					2131099682, 0).show();
		}
		if (this.cancelled) {
			Toast.makeText(this.owner.activity,
					2131099683, 0)
					.show();
		}
		if (this.deleteFailed) {
			Toast.makeText(this.owner.activity,
					2131099684, 0)
					.show();
		}
		// A recursive copy also clears the collected selection; recursive must still be non-null
		// here.
		if (this.owner.recursive.booleanValue()) {
			this.owner.canDeleteSelection = false;
			this.owner.selectedFiles.clear();
		}
		this.owner.refresh();
	}
}
