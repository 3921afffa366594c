package com.galmemex.basicexplorer;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.IOException;

final class CreateFolderClickListener implements DialogInterface.OnClickListener {

	final BasicExplorerActivity activity;
	final EditText input;

	CreateFolderClickListener(final BasicExplorerActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// An IOException, such as from an unwritable current directory, goes to showToast; the
		// listing refreshes whether or not the folder was made.
		try {
			this.activity.browser.createFolder(this.input.getText().toString());
		} catch (IOException e) {
			BasicExplorerActivity.showToast(this.activity, e.getMessage());
		}
		this.activity.browser.refresh();
	}
}
