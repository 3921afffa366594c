/*
 * Dialog button listener whose click does nothing, leaving any closing to the dialog itself.
 */
package com.galmemex.basicexplorer;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

	final BasicExplorerActivity activity;

	DismissClickListener(BasicExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		;
	}
}
