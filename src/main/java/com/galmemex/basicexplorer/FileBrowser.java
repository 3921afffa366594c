/*
 * Holds the state of a file browser: the directory shown, its entries, which rows are checked, a
 * clipboard for cut or copy, and a stack of scroll positions. browse rebuilds the entries from
 * disk and notifies the adapter, which triggers AdapterChangeObserver to recompute the selection
 * flags that createFolder, rename and createCopyTask check. Checking rows, cut and copy also
 * notify the adapter, so those flags follow each change. Entering a folder pushes the first
 * visible row; going back up pops it to restore the scroll position.
 */
package com.galmemex.basicexplorer;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public final class FileBrowser {

	Activity activity;
	private FileListView listView;
	File currentDir;
	/**
	 * These public flags are recomputed by AdapterChangeObserver on every adapter change; the copy
	 * and delete tasks also turn canPaste off.
	 */
	public boolean singleSelectionWritable;
	public boolean currentDirWritable;
	public boolean canPaste;
	public boolean singleSelectionIsFile;
	public boolean selectionWritable;
	public int selectedCount;
	public File singleSelection;
	private Comparator<File> sorter;
	ArrayList<FileItem> entries;
	private FileListAdapter adapter;
	/**
	 * Null until a cut or copy captures rows; true for cut, false for copy.
	 */
	Boolean deleteSource;
	ArrayList<File> clipboard;
	/**
	 * Stack of first visible row positions, one pushed per folder entered and popped when going
	 * back up.
	 */
	private ObjectDeque positionHistory;

	public FileBrowser(Activity activity, FileListView listView) {
		this.activity = activity;
		this.listView = listView;
		this.currentDir = new File("/");
		this.singleSelectionWritable = false;
		this.currentDirWritable = false;
		this.canPaste = false;
		this.singleSelectionIsFile = false;
		this.selectionWritable = false;
		this.selectedCount = 0;
		this.singleSelection = null;
		this.sorter = new FileComparator();
		this.entries = new ArrayList<>();
		this.adapter = new FileListAdapter(activity, this.entries, this);
		this.deleteSource = null;
		this.clipboard = new ArrayList<>();

		this.adapter.registerDataSetObserver(new AdapterChangeObserver(this));
		this.positionHistory = new ObjectDeque();
	}

	/**
	 * Depth-first walk that appends every file and folder under file, file itself included, with
	 * children added before their parent; for dir holding a.txt it yields [dir/a.txt, dir]. A
	 * folder whose listFiles returns null counts as empty, and a cancelled task stops the walk
	 * early.
	 */
	final void collectFiles(File file, ArrayList<File> result, ProgressTask task) {
		if (task.cancelled) {
			return;
		}
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			if (files == null) {
				files = new File[0];
			}
			for (File f : files) {
				collectFiles(f, result, task);
			}
		}
		result.add(file);
	}

	private void setAllSelected(boolean value) {
		for (FileItem fileItem : this.entries) {
			// The parent row has no file and is never checked.
			if (fileItem.file != null)
				fileItem.selected = value;
		}
		this.adapter.notifyDataSetChanged();
	}

	private boolean browse(File dir) {
		if (this.adapter.getExecutor() != null) {
			this.adapter.getExecutor().shutdownNow();
			this.adapter.resetScroll();
		}
		// A null dir is the parent row, so it moves up one level.
		if (dir == null) {
			return navigateUp();
		}
		// Anything that is not a directory is opened rather than listed: names ending in one of
		// the extensions from R$array.text go to FileViewerActivity, others to ACTION_VIEW with a
		// MIME type from MimeTypes. With no app to handle it nothing happens; either way the
		// current listing stays as it is and true is returned.
		if (!dir.isDirectory()) {
			boolean mediaFile = false;
			try {
				if ((dir != null) && (!dir.isDirectory())) {
					String[] extensions = this.activity.getResources()
							.getStringArray(R$array.text);

					for (String ext : extensions) {
						if (dir.getAbsolutePath().endsWith(
								"." + ext)) {
							mediaFile = true;
							break;
						}
					}
				}

				if (mediaFile) {
					Intent intent = new Intent(this.activity,
							FileViewerActivity.class);
					intent.putExtra("path", dir.getAbsolutePath());
					this.activity.startActivity(intent);
					if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.ECLAIR) {
						this.activity.overridePendingTransition(R$anim.zoomin,
								R$anim.zoomout);
					}
				} else {
					Intent intent = new Intent();
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setAction(Intent.ACTION_VIEW);
					String type = MimeTypes.getMimeType(dir);
					intent.setDataAndType(Uri.fromFile(dir), type);
					this.activity.startActivity(intent);
				}
			} catch (ActivityNotFoundException e) {
			}
			return true;
		}

		// Thumbnails of the outgoing entries are recycled before the list is cleared.
		recycleThumbnails();

		this.entries.clear();
		this.currentDir = dir;

		String dirPath = this.currentDir.getAbsolutePath();
		// The path label gets a trailing slash except at the root: /sdcard shows as /sdcard/,
		// while / stays /.
		if (dirPath.length() > 1) {
			dirPath = dirPath + "/";
		}
		((TextView)this.activity.findViewById(R$id.TextPath))
				.setText(" " + dirPath);

		// Every directory but the root starts with the parent row (file null) at position 0.
		if (!(dir.getAbsolutePath().equals("/"))) {
			this.entries.add(newEntry(null));
		}
		// An unreadable directory is listed as empty.
		File[] files = dir.listFiles();
		if (files == null) {
			files = new File[0];
		}
		// Folders first, then case-insensitive name order, per FileComparator.
		Arrays.sort(files, this.sorter);
		for (File f : files) {
			this.entries.add(newEntry(f));
		}
		this.adapter.notifyDataSetChanged();
		return true;
	}

	/**
	 * True only when dir is a listable directory with a direct child of exactly that name; false
	 * for plain files and unlistable folders.
	 */
	private static boolean hasChildNamed(File dir, String name) {
		File[] list;
		if ((dir.isDirectory()) && ((list = dir.listFiles()) != null)) {
			for (File f : list) {
				if (f.getName().equals(name)) {
					return true;
				}
			}
		}

		return false;
	}

	private static FileItem newEntry(File file) {
		return new FileItem(file);
	}

	/**
	 * With nothing selected, deleteSource stays null and clipboard empty; otherwise selected
	 * files are snapshotted with the chosen mode.
	 */
	private void collectSelection(boolean deleteSource) {
		this.deleteSource = null;
		this.clipboard.clear();
		if (this.selectedCount > 0) {
			this.deleteSource = deleteSource;
			for (FileItem item : this.entries) {
				if (item.selected) {
					this.clipboard.add(item.file);
				}
			}
			// Notifying the adapter lets AdapterChangeObserver turn canPaste on when the current
			// directory is writable.
			this.adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Returns false at the root, where there is no parent; goBack uses that to finish the
	 * activity.
	 */
	private boolean navigateUp() {
		if (this.currentDir.getParentFile() != null) {
			return browse(this.currentDir.getParentFile());
		}
		return false;
	}

	/**
	 * Returns null unless canPaste; relies on deleteSource set by collectSelection.
	 */
	public final ProgressTask createCopyTask(ProgressDialog pd) {
		ProgressTask task = null;
		if (this.canPaste) {
			task = new CopyFinishTask(this, this.activity, pd,
					this.clipboard, this.currentDir,
					this.deleteSource);
		}
		return task;
	}

	/**
	 * Frees the loaded thumbnail bitmaps of the current entries; the parent row is skipped.
	 */
	public final void recycleThumbnails() {
		for (FileItem fileItem : this.entries) {
			if ((fileItem.file != null) && (fileItem.thumbnailLoaded)
					&& (fileItem.thumbnail != null)) {
				fileItem.thumbnail.recycle();
				fileItem.thumbnail = null;
			}
		}
	}

	/**
	 * The parent row cannot be checked; any other row flips, and the adapter notification
	 * recomputes the selection flags.
	 */
	public final void toggleSelection(int position) {
		FileItem item = (FileItem)this.adapter.getItem(position);
		if (item.file != null) {
			item.selected = !item.selected;
			this.adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Fails with permission_denied when the current directory was not writable at the last adapter
	 * change. If mkdir fails, the message is rename_ailed when the name already exists, otherwise
	 * permission_denied.
	 */
	public final void createFolder(String newFolderName)
			throws IOException {
		if (!(this.currentDirWritable)) {
			throw new IOException(this.activity
					.getString(R$string.permission_denied));
		}
		File folder = new File(this.currentDir.getAbsolutePath() + "/" + newFolderName);
		if (!folder.mkdir()) {
			throw new IOException(folder.exists() ? String.format(this.activity
					.getString(R$string.rename_ailed), newFolderName) : this.activity
					.getString(R$string.permission_denied));
		}
	}

	/**
	 * Checks in turn for a writable single selection, a selection at all, no existing sibling
	 * named newName, then renameTo a path in the current directory; each failure throws with its
	 * own message.
	 */
	public final void rename(String newName) throws Exception {
		if (!(this.singleSelectionWritable)) {
			throw new IOException(this.activity
					.getString(R$string.can_not_rename));
		}

		if (this.singleSelection == null) {
			throw new Exception(this.activity
					.getString(R$string.you_have_to_select_one_file));
		}

		if (hasChildNamed(this.singleSelection.getParentFile(), newName)) {
			throw new Exception(String.format(this.activity
					.getString(R$string.rename_ailed), newName));
		}
		if (!this.singleSelection.renameTo(new File(this.currentDir
				.getAbsolutePath() + "/" + newName))) {
			throw new IOException(this.activity
					.getString(R$string.can_not_rename));
		}
	}

	public final boolean browseRoot() {
		return browse(new File("/"));
	}

	/**
	 * Position 0 is the parent row except at the root. listable ends true for the parent row
	 * or a listable folder; isSubfolder means a real subdirectory.
	 */
	public final boolean onItemClicked(int position) {
		boolean listable = position == 0;
		if ((listable) && ("/".equals(this.currentDir.getAbsolutePath()))) {
			listable = true;
		} else if (position == 0)
			listable = true;
		else {
			listable = ((FileItem)this.adapter.getItem(position)).file
					.isDirectory();
		}
		// Whatever the first step gave, this decides: the parent row is listable, and any other
		// row only when listFiles returns non-null, which is false for a plain file.
		if ((listable)
				&& (((FileItem)this.adapter.getItem(position)).file == null)) {
			listable = true;
		} else {
			listable = ((FileItem)this.adapter.getItem(position)).file
					.listFiles() != null;
		}
		boolean isSubfolder = false;
		if ((((FileItem)this.adapter.getItem(position)).file != null)
				&& (((FileItem)this.adapter.getItem(position)).file
						.isDirectory())) {
			isSubfolder = true;
		}
		if (listable) {
			String currentPath = this.currentDir.getAbsolutePath();
			if ((position != 0) && (isSubfolder)) {
				this.positionHistory.push(this.listView
						.getFirstVisiblePosition());
			}
			// At the root, row 0 is a real entry, so entering it as a folder also saves the scroll
			// position.
			if ((position == 0)
					&& ("/".equals(this.currentDir.getAbsolutePath()))
					&& (isSubfolder)) {
				this.positionHistory.push(this.listView
						.getFirstVisiblePosition());
			}
			listable = browse(((FileItem)this.adapter.getItem(position)).file);
			// ACTION_CANCEL ends any touch gesture still tracked on the old rows.
			this.listView.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0.0F,
					0.0F, 0));

			// Going up through the parent row restores the position saved on the way in; with an
			// empty history pop throws and the list starts at the top.
			if ((position == 0) && (!("/".equals(currentPath)))) {
				try {
					this.listView.setSelection(((Integer)this.positionHistory
							.pop()).intValue());
				} catch (Exception e) {
					this.listView.setSelection(0);
				}
			} else {
				this.listView.setSelection(0);
			}
		} else {
			// An unlistable folder still records a position, and browse then shows it as empty, so
			// going back up can pop it.
			if (isSubfolder) {
				this.positionHistory.push(this.listView
						.getFirstVisiblePosition());
			}
			listable = browse(((FileItem)this.adapter.getItem(position)).file);
		}
		return listable;
	}

	public final boolean browsePath(String dir) {
		return browse(new File(dir));
	}

	/**
	 * At the root navigateUp returns false and the activity finishes; otherwise the saved scroll
	 * position is restored, and an empty history is ignored.
	 */
	public final void goBack() {
		if (!(navigateUp())) {
			this.activity.finish();
		} else {
			this.listView.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F,
					0));
			try {
				this.listView.setSelection(((Integer)this.positionHistory.pop())
						.intValue());
			} catch (Exception e) {
			}
		}
	}

	public final boolean refresh() {
		return browse(this.currentDir);
	}

	public final void selectAll() {
		setAllSelected(true);
	}

	public final void deselectAll() {
		setAllSelected(false);
	}

	/**
	 * Cut marks the clipboard for moving; CopyFinishTask then empties the clipboard after the
	 * paste.
	 */
	public final void cut() {
		collectSelection(true);
	}

	public final void copy() {
		collectSelection(false);
	}

	public final FileListAdapter getAdapter() {
		return this.adapter;
	}

	public final File getCurrentDir() {
		return this.currentDir;
	}

	public final FileListView getListView() {
		return this.listView;
	}
}
