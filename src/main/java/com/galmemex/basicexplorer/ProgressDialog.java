/*
 * Dialog for long file operations built from R$layout.file_action_dialog. It exposes two message
 * and progress-bar pairs plus a cancel button as public fields for the task that drives it.
 */
package com.galmemex.basicexplorer;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressDialog extends Dialog {

	public TextView detailView;
	public ProgressBar detailProgressBar;
	public Button cancelButton;

	public ProgressDialog(Context context, String title) {
		super(context);
		setContentView(R$layout.file_action_dialog);
		setTitle(title);

		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display d = wm.getDefaultDisplay();

		WindowManager.LayoutParams params = getWindow().getAttributes();
		// The width is set to 90% of the display width, e.g. 432 px on a 480 px wide screen.
		params.width = (int)(d.getWidth() * 0.9D);

		// The Partial views pair as messageView and progressBar, and the Absolute views as
		// detailView and detailProgressBar.
		this.messageView = (TextView)findViewById(R$id.FileActionDialogTextPartial);
		this.progressBar = (ProgressBar)findViewById(R$id.FileActionDialogProgressPartial);
		this.detailView = (TextView)findViewById(R$id.FileActionDialogTextAbsolute);
		this.detailProgressBar = (ProgressBar)findViewById(R$id.FileActionDialogProgressAbsolute);
		this.cancelButton = (Button)findViewById(R$id.FileActionDialogButtonCancel);
	}

	public TextView messageView;
	public ProgressBar progressBar;
}
