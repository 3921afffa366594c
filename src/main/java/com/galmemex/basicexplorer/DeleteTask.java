/*
 * Deletes every checked row in a progress task, walking entries in list order and expanding each
 * checked folder into all the files beneath it. Progress is published per checked row and per
 * file. Each deleted path is also dropped from the clipboard, so a later paste does not refer to
 * it.
 */
package com.galmemex.basicexplorer;

import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

final class DeleteTask extends ProgressTask {
	final FileBrowser owner;

	DeleteTask(FileBrowser browser, ProgressDialog dialog) {
		super(dialog);
		this.owner = browser;
	}

	@Override
	protected final void doWork() {
		int filesTotal = this.owner.selectedCount;
		ArrayList<File> result = new ArrayList<>();
		int filesIndex = 0;

		for (FileItem fileItem : this.owner.entries) {
			if (this.cancelled) {
				break;
			}
			if (!fileItem.selected) {
				continue;
			}
			result.clear();

			String initialMessage = new StringBuilder(
					this.owner.activity.getString(R$string.deleting_selected))
					.append(filesIndex + 1).append(" / ").append(filesTotal)
					.toString();

			publishProgress(
					this.owner.activity
							.getString(R$string.caching_files),
					0, 1, initialMessage,
					filesIndex++, filesTotal);

			// collectFiles adds children before their folder, so files are deleted before the
			// directories that hold them.
			this.owner.collectFiles(fileItem.file, result, this);
			int filesCount = result.size();
			int subfilesIndex = 0;

			for (File file : result) {
				if (this.cancelled) {
					break;
				}
				String filename = file.getName();
				subfilesIndex++;
				publishProgress(
						new StringBuilder(this.owner.activity
								.getString(R$string.deleting_2)).append(filename).toString(),
						subfilesIndex, filesCount,
						null, filesIndex, filesTotal);

				file.delete();
				for (File selFile : this.owner.clipboard) {
					if (!file.getAbsolutePath().equals(
							selFile.getAbsolutePath())) {
						continue;
					}
					this.owner.clipboard.remove(selFile);
					// Breaking right after remove ends the loop over the clipboard before the
					// changed list is iterated again.
					break;
				}
			}
			// An emptied clipboard turns paste off.
			if (this.owner.clipboard.size() == 0) {
				this.owner.canPaste = false;
			}
		}
	}

	@Override
	protected final void onFinished(Exception e) {
		if (e != null) {
			e.printStackTrace();
			Toast.makeText(this.owner.activity,
					R$string.error_when_deleting, Toast.LENGTH_SHORT).show();
		}
		this.owner.refresh();
	}
}
