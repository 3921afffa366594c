/*
 * Recomputes the browser's selection and paste flags each time the list adapter reports a change,
 * so menus and actions can read them without scanning rows. It resets every flag, then walks the
 * entries counting checked rows and tracking whether all of them are writable. It keeps
 * singleSelection only when exactly one row is checked, and enables paste when the clipboard holds
 * files and the current directory is writable.
 */
package com.galmemex.basicexplorer;

import android.database.DataSetObserver;

final class AdapterChangeObserver extends DataSetObserver {

	final FileBrowser owner;

	AdapterChangeObserver(FileBrowser browser) {
		this.owner = browser;
	}

	@Override
	public final void onChanged() {
		super.onChanged();
		this.owner.singleSelectionWritable = false;
		this.owner.currentDirWritable = this.owner.currentDir
				.canWrite();
		this.owner.canPaste = false;
		this.owner.singleSelectionIsFile = false;
		this.owner.selectionWritable = false;
		this.owner.selectedCount = 0;
		this.owner.singleSelection = null;

		for (FileItem entry : this.owner.entries) {
			if (entry.selected) {
				this.owner.selectedCount += 1;
				this.owner.singleSelection = entry.file;
				// selectionWritable holds only while every selected entry so far is writable.
				if (this.owner.singleSelection.canWrite()
						&& (this.owner.selectedCount == 1 || this.owner.selectionWritable))
					this.owner.selectionWritable = true;
				else {
					this.owner.selectionWritable = false;
				}
			}
		}
		// With two or more checked rows the loop leaves the last one in singleSelection, so it is
		// cleared here.
		if (this.owner.selectedCount != 1) {
			this.owner.singleSelection = null;
		} else {
			if (this.owner.singleSelection.canWrite()) {
				this.owner.singleSelectionWritable = true;
			}
			if (this.owner.singleSelection.isFile()) {
				this.owner.singleSelectionIsFile = true;
			}
		}

		// Depends on the clipboard, not on the rows currently checked.
		if ((this.owner.clipboard.size() > 0)
				&& (this.owner.currentDirWritable))
			this.owner.canPaste = true;
	}
}
