/*
 * Dialog button listener with an empty click handler; any closing of the dialog is left to the
 * dialog.
 */
package com.galmemex.basicexplorer;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {

	final BasicExplorerActivity activity;

	NegativeClickListener(BasicExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		;
	}
}
