/*
 * A dialog click listener whose click does nothing, so the dialog's own dismissal is the whole
 * effect; its activity field is not read by this class.
 */
package com.galmemex.basicexplorer;

import android.content.DialogInterface;

final class CreateFolderCancelClickListener implements DialogInterface.OnClickListener {

	final BasicExplorerActivity activity;

	CreateFolderCancelClickListener(BasicExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// This click performs nothing beyond the dialog's own handling.
		;
	}
}
