package com.galmemex.basicexplorer;

import android.content.DialogInterface;
import android.widget.EditText;

final class RenameClickListener implements DialogInterface.OnClickListener {
	final BasicExplorerActivity activity;
	final EditText input;

	RenameClickListener(BasicExplorerActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Any failure from rename goes to BasicExplorerActivity.showToast with its message; the
		// listing is refreshed either way.
		try {
			this.activity.browser.rename(this.input.getText().toString());
		} catch (Exception e) {
			BasicExplorerActivity.showToast(this.activity, e.getMessage());
		}
		this.activity.browser.refresh();
	}
}
