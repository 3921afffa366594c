/*
 * Checks the browser's rules directly instead of through gestures: sorting, MIME type and icon
 * choice by extension, the copy and move task with its name clashes and failures, which menu items
 * a selection shows, rename refusals, and the deque's last-in-first-out order. setUp starts the
 * activity and points its browser at an empty temporary folder. Tests that add files browse again
 * so the adapter lists them. awaitTask, file and toast are shared with the activity test.
 */
package com.galmemex.basicexplorer;

import static com.galmemex.basicexplorer.BasicExplorerActivityTest.awaitTask;
import static com.galmemex.basicexplorer.BasicExplorerActivityTest.file;
import static com.galmemex.basicexplorer.BasicExplorerActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.Menu;
import android.view.Window;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	File root;
	BasicExplorerActivity activity;
	FileBrowser browser;

	@Before
	public void setUp() {
		root = tmp.getRoot();
		activity = Robolectric.setupActivity(BasicExplorerActivity.class);
		browser = activity.browser;
		browser.browsePath(root.getPath());
	}

	@Test
	public void comparatorPutsFoldersFirstAndIgnoresCase() throws Exception {
		File dir = new File(root, "z");
		dir.mkdir();
		File upper = file(root, "ABC", 9);
		File lower = file(root, "abc", 1);
		FileComparator comparator = new FileComparator();
		// A folder sorts before a file whatever the names, so z precedes ABC.
		assertTrue(comparator.compare(dir, upper) < 0);
		assertTrue(comparator.compare(lower, dir) > 0);
		// Names that differ only in case compare equal, whatever their sizes.
		assertEquals(0, comparator.compare(upper, lower));
		assertTrue(comparator.compare(file(root, "b", 0), upper) > 0);
	}

	@Test
	public void mimeTypesByLastExtension() {
		assertEquals("audio/*", MimeTypes.getMimeType(new File("x.MP3")));
		assertEquals("video/*", MimeTypes.getMimeType(new File("x.3gp")));
		assertEquals("image/*", MimeTypes.getMimeType(new File("x.jpeg")));
		assertEquals("application/vnd.android.package-archive", MimeTypes.getMimeType(new File("x.apk")));
		assertEquals("*/*", MimeTypes.getMimeType(new File("a.mp3.gz")));
		// A name with no dot is matched as a whole, so apk alone gets the package type.
		assertEquals("application/vnd.android.package-archive", MimeTypes.getMimeType(new File("apk")));
	}

	int icon(String name) {
		// Builds an item outside the list; a null name gives an item with no file, like the parent
		// row.
		return browser.getAdapter().iconFor(new FileItem(name == null ? null : new File(root, name)));
	}

	@Test
	public void iconForLowercasedLastExtension() {
		// dir.txt is a folder, so the folder icon wins over the .txt extension.
		new File(root, "dir.txt").mkdir();
		assertEquals(R$drawable.icon_zip, icon("Backup.TAR.GZ"));
		assertEquals(R$drawable.icon_music, icon("song.Mp3"));
		assertEquals(R$drawable.icon_default, icon("notes"));
		assertEquals(R$drawable.icon_default, icon(".bashrc"));
		assertEquals(R$drawable.icon_folder, icon("dir.txt"));
		assertEquals(R$drawable.icon_folder, icon(null));
	}

	void copy(File destination, boolean move, File... sources) throws InterruptedException {
		// Sets the browser's deleteSource to match move, runs the task with a new paste dialog,
		// and blocks until that dialog closes.
		browser.deleteSource = move;
		new CopyFinishTask(browser, activity, new ProgressDialog(activity, "paste"),
				new ArrayList<>(Arrays.asList(sources)), destination, move).start();
		awaitTask();
	}

	@Test
	public void copyAddsCopySuffixAndMoveDeletesSources() throws Exception {
		File src = new File(root, "src");
		File dst = new File(root, "dst");
		new File(src, "tree/deep").mkdirs();
		file(src, "tree/deep/leaf", 4);
		File a = file(src, "a.txt", 2);
		dst.mkdir();
		file(dst, "a.txt", 1);
		// a.txt already exists in dst, so each copy appends -copy once more: the first lands at
		// a.txt-copy, the second at a.txt-copy-copy.
		copy(dst, false, a);
		copy(dst, false, a);
		assertEquals(2, new File(dst, "a.txt-copy").length());
		assertEquals(2, new File(dst, "a.txt-copy-copy").length());
		assertTrue(a.exists());

		// Moving adds a third suffix for the clash and leaves src empty.
		copy(dst, true, new File(src, "tree"), a);
		assertEquals(4, new File(dst, "tree/deep/leaf").length());
		assertEquals(2, new File(dst, "a.txt-copy-copy-copy").length());
		assertEquals(0, src.list().length);

		// a folder whose listing fails, as one the app can't read, is still copied
		File locked = new File(src, "locked") {
			@Override
			public String[] list() {
				return null;
			}
		};
		locked.mkdir();
		copy(dst, false, locked);
		// The folder itself is still created at the destination even without a listing.
		assertTrue(new File(dst, "locked").isDirectory());
	}

	@Test
	public void pasteToastsForErrorCancelAndUndeletedSources() throws Exception {
		// A source that does not exist ends in the error toast.
		copy(root, false, new File(root, "missing"));
		assertEquals("An error occurred while pasting", toast());

		File a = file(root, "a", 1);
		browser.deleteSource = false;
		ProgressDialog pd = new ProgressDialog(activity, "paste");
		ProgressTask task = new CopyFinishTask(browser, activity, pd, new ArrayList<>(Arrays.asList(a)), root, false);
		// Cancelling before start means no copy is made and the cancel toast shows.
		pd.cancelButton.performClick();
		task.start();
		awaitTask();
		assertEquals("Pasting was cancelled", toast());
		assertFalse(new File(root, "a-copy").exists());

		// procfs refuses to delete its files, even for root
		copy(root, true, new File("/proc/version"));
		// A move whose source survives the delete step reports that in its own toast.
		assertEquals("Not every cut file could be deleted", toast());
	}

	boolean[] visible() {
		// A fresh menu goes through the create and open hooks, so visibility reflects the current
		// selection as it would on opening. Index i holds item i, and index 0 stays unused.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onMenuOpened(Window.FEATURE_OPTIONS_PANEL, menu);
		boolean[] shown = new boolean[12];
		for (int id = 1; id <= 11; id++)
			shown[id] = menu.findItem(id).isVisible();
		return shown;
	}

	static void assertShown(boolean[] shown, int... ids) {
		boolean[] expected = new boolean[12];
		for (int id : ids)
			expected[id] = true;
		// Comparing the printed arrays shows every flag in a failure message.
		assertEquals(Arrays.toString(expected), Arrays.toString(shown));
	}

	@Test
	public void menuShowsWhatTheSelectionFlagsAllow() throws Exception {
		file(root, "f", 0);
		new File(root, "d").mkdir();
		browser.browsePath(root.getPath());
		// With nothing selected: exit, select all, new folder and about.
		assertShown(visible(), 1, 2, 4, 11);
		// Row 2 is the file f, since row 0 is the parent and row 1 is the folder d. One file adds
		// select none, rename, cut, 7, share and delete.
		browser.toggleSelection(2);
		assertShown(visible(), 1, 2, 3, 4, 5, 6, 7, 9, 10, 11);
		// Adding the folder d drops rename and share.
		browser.toggleSelection(1);
		assertShown(visible(), 1, 2, 3, 4, 6, 7, 10, 11);
		browser.copy();
		browser.browsePath(root.getPath());
		// Browsing again clears the selection, and the copied items make paste show.
		assertShown(visible(), 1, 2, 4, 8, 11);
	}

	@Test
	public void renameRefusesWithoutWriteAccessSelectionOrFreeName() throws Exception {
		file(root, "a", 0);
		file(root, "b", 0);
		browser.browsePath(root.getPath());
		// Row 1 is a, so a is the single selection.
		browser.toggleSelection(1);
		String[] errors = new String[3];
		browser.singleSelectionWritable = false;
		try { browser.rename("c"); } catch (Exception e) { errors[0] = e.getMessage(); }
		browser.singleSelectionWritable = true;
		browser.singleSelection = null;
		try { browser.rename("c"); } catch (Exception e) { errors[1] = e.getMessage(); }
		// Toggling row 1 off and on again rebuilds singleSelection as a after it was nulled.
		browser.toggleSelection(1);
		browser.toggleSelection(1);
		try { browser.rename("b"); } catch (Exception e) { errors[2] = e.getMessage(); }
		assertEquals("[This file can not be renamed, Select exactly one file, A file named b already exists]",
				Arrays.toString(errors));
		// None of the refusals touched a.
		assertTrue(new File(root, "a").exists());
	}

	@Test
	public void dequePopsLastPushedFirstAcrossGrowth() {
		ObjectDeque deque = new ObjectDeque();
		// Twelve pushes come back in reverse order, and one more pop on the empty deque throws
		// NoSuchElementException.
		for (int i = 0; i < 12; i++)
			deque.push(i);
		for (int i = 11; i >= 0; i--)
			assertEquals(i, deque.pop());
		try {
			deque.pop();
			fail();
		} catch (NoSuchElementException expected) {
		}
	}
}
