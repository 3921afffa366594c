/*
 * Dialog button listener that performs no action on click, leaving any closing to the dialog.
 */
package com.galmemex.basicexplorer;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {

	final BasicExplorerActivity activity;

	PositiveClickListener(BasicExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		;
	}
}
