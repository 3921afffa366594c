/*
 * Drives the explorer activity end to end under Robolectric against real files in a temporary
 * folder. Each test builds the activity and points its browser at a folder. It then acts through
 * list clicks, long presses, menu ids and dialog buttons, and checks the header, adapter rows,
 * started intents, toasts, dialogs and log entries. The helpers share the controller and activity
 * fields, so start must run before tap, longPress, menu or row. Background work is awaited by
 * sleeping and idling the main looper in short steps until its dialog closes or its result
 * appears.
 */
package com.galmemex.basicexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BasicExplorerActivityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	File root;
	/**
	 * Set by start; recreate and the pause, stop and destroy chain both go through it.
	 */
	ActivityController<BasicExplorerActivity> controller;
	BasicExplorerActivity activity;

	@Before
	public void setUp() {
		root = tmp.getRoot();
		// Clearing the log means logged() sees only calls made during this test.
		ShadowLog.clear();
	}

	/**
	 * Makes a file of exactly size bytes without writing content, since setLength pads a new file;
	 * file(dir, "x", 1500) gives a 1500-byte file. The name may hold a relative path such as
	 * "tree/deep/leaf" when the parent folders already exist.
	 */
	static File file(File dir, String name, int size) throws Exception {
		File f = new File(dir, name);
		try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
			raf.setLength(size);
		}
		return f;
	}

	/**
	 * setup() takes the activity through create, start, resume and visible. A null dir leaves the
	 * folder the activity opened on.
	 */
	void start(File dir) {
		controller = Robolectric.buildActivity(BasicExplorerActivity.class).setup();
		activity = controller.get();
		if (dir != null)
			activity.browser.browsePath(dir.getPath());
		idle();
	}

	static void idle() {
		// Runs main-looper tasks due within the next 50 ms of simulated time, so posted or briefly
		// delayed UI updates land before the assertions.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	String header() {
		// The header reads a space, the path and a trailing slash, which the expected strings
		// below rebuild.
		return ((TextView) activity.findViewById(R$id.TextPath)).getText().toString();
	}

	/**
	 * Linear search by file name; the parent row has a null file and is skipped. It throws
	 * AssertionError with the name when it finds nothing, so a bare call asserts that the item is
	 * present.
	 */
	int position(String name) {
		FileListAdapter adapter = activity.browser.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			File f = ((FileItem) adapter.getItem(i)).file;
			if (f != null && f.getName().equals(name))
				return i;
		}
		throw new AssertionError(name);
	}

	void tap(String name) {
		// A null name taps row 0, which is the parent entry when the browser is below the root.
		int pos = name == null ? 0 : position(name);
		// A null view is enough here; the position is passed as both position and id.
		activity.browser.getListView().performItemClick(null, pos, pos);
		idle();
	}

	void longPress(String name) {
		FileListView list = activity.browser.getListView();
		int pos = position(name);
		// Calls the long-click listener directly, with no looper idle afterwards, so the
		// selectedCount checks that follow rely on its effect being immediate.
		list.getOnItemLongClickListener().onItemLongClick(list, null, pos, pos);
	}

	void menu(int id) {
		// Menu ids used by the tests: 1 exit, 2 select all, 3 select none, 4 new folder, 5 rename,
		// 6 cut, 8 paste, 9 share, 10 delete, 11 about.
		shadowOf(activity).clickMenuItem(id);
		idle();
	}

	static AlertDialog alert() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		idle();
	}

	static void typeAndConfirm(String text) {
		AlertDialog dialog = alert();
		((EditText) shadowOf(dialog).getView()).setText(text);
		press(dialog, DialogInterface.BUTTON_POSITIVE);
	}

	/** Idles the main looper until the latest ProgressDialog's task has finished. */
	static ProgressDialog awaitTask() throws InterruptedException {
		ProgressDialog pd = (ProgressDialog) ShadowDialog.getLatestDialog();
		// Real sleeps let the worker thread run between idles. Up to 500 rounds of 10 ms gives
		// about 5 s of wall time before the assertion fails.
		for (int i = 0; i < 500 && pd.isShowing(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertFalse(pd.isShowing());
		return pd;
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static boolean logged(String tag, String msg) {
		// Looks for an exact message under the tag. The ad, analytics, feedback and push classes
		// in this build log each call's name this way.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.equals(msg))
				return true;
		return false;
	}

	/** Starts the app as its launcher would, from the manifest's launch intent. */
	@Test
	public void startListsRootThenAFolderInOrder() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolves the class from the package's launch intent rather than naming it, so the
		// manifest's launcher entry is checked too.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		activity = (BasicExplorerActivity) Robolectric.buildActivity(cls, launch).setup().get();
		assertEquals(" /", header());
		// At / there is one row per entry and no parent row.
		assertEquals(new File("/").listFiles().length, activity.browser.getAdapter().getCount());

		new File(root, "b_dir").mkdir();
		new File(root, "A_dir").mkdir();
		file(root, "c.txt", 0);
		file(root, "B.txt", 0);
		activity.browser.browsePath(root.getPath());
		assertEquals(" " + root.getPath() + "/", header());
		FileListAdapter adapter = activity.browser.getAdapter();
		// The parent row comes first, then folders, then files, each group ignoring case, so A_dir
		// precedes b_dir and B.txt precedes c.txt.
		String[] expected = { null, "A_dir", "b_dir", "B.txt", "c.txt" };
		assertEquals(expected.length, adapter.getCount());
		for (int i = 0; i < expected.length; i++) {
			File f = ((FileItem) adapter.getItem(i)).file;
			assertEquals(expected[i], f == null ? null : f.getName());
		}
	}

	@Test
	public void browseEntersFoldersGoesUpAndBackFinishesAtRoot() throws Exception {
		File sub = new File(root, "a_sub");
		sub.mkdir();
		// Forty files make the list long enough to scroll, so a restored position can be checked.
		for (int i = 0; i < 40; i++)
			file(root, String.format("f%02d", i), 0);
		start(root);
		FileListView list = activity.browser.getListView();
		list.setSelection(12);
		idle();
		assertEquals(12, list.getFirstVisiblePosition());

		tap("a_sub");
		assertEquals(" " + sub.getPath() + "/", header());
		// Below the root, the first row is the parent entry, and its size column reads Parent
		// folder.
		assertEquals("Parent folder", ((TextView) list.getChildAt(0).findViewById(R$id.TextFileSize)).getText());
		tap(null);
		assertEquals(" " + root.getPath() + "/", header());
		// Going up restores the position the folder was scrolled to, 12.
		assertEquals(12, list.getFirstVisiblePosition());

		tap("a_sub");
		// Back inside a subfolder goes up instead of finishing.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(" " + root.getPath() + "/", header());
		assertFalse(activity.isFinishing());

		activity.browser.browseRoot();
		// At the root, back finishes the activity.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void openTextFileInViewerAndOtherFilesByMimeType() throws Exception {
		File notes = new File(root, "notes.txt");
		Files.write(notes.toPath(), "hello world".getBytes("UTF-8"));
		File song = file(root, "song.mp3", 10);
		start(root);

		// A .txt file opens in the app's own viewer with the absolute path as the path extra and
		// the zoom animations.
		tap("notes.txt");
		Intent viewer = shadowOf(activity).getNextStartedActivity();
		assertEquals(FileViewerActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(notes.getAbsolutePath(), viewer.getStringExtra("path"));
		assertEquals(R$anim.zoomin, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R$anim.zoomout, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

		FileViewerActivity shown = Robolectric.buildActivity(FileViewerActivity.class, viewer).setup().get();
		assertEquals(notes.getAbsolutePath(), ((TextView) shown.findViewById(R$id.TextFileName)).getText().toString());
		assertEquals("hello world", ((TextView) shown.findViewById(R$id.TextContent)).getText().toString());
		assertFalse(shown.isFinishing());

		// Other files go out as ACTION_VIEW with a wildcard MIME type picked by extension and a
		// file URI.
		tap("song.mp3");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("audio/*", view.getType());
		assertEquals(Uri.fromFile(song), view.getData());

		// Started without a path extra, the viewer finishes at once.
		FileViewerActivity empty = Robolectric.buildActivity(FileViewerActivity.class).setup().get();
		assertTrue(empty.isFinishing());
	}

	View row(String name) {
		FileListView list = activity.browser.getListView();
		// Binds a fresh row with no recycled view, so it shows the item's state at the moment of
		// the call; a later change needs a new call.
		return activity.browser.getAdapter().getView(position(name), null, list);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void rowsShowNameSizeIconAndSelectionMark() throws Exception {
		// Sizes use powers of 1000 with two decimals: 1500 bytes shows as 1.50 K and 2500000 as
		// 2.50 M, while 1000 bytes still shows in Bytes. endsWith is used because the size text
		// has content before the four-space gap, and a folder shows only that gap.
		file(root, "a.txt", 1500);
		file(root, "b.zip", 2500000);
		file(root, "c.bin", 1000);
		new File(root, "d").mkdir();
		start(root);

		View a = row("a.txt");
		assertEquals("a.txt", text(a, R$id.TextFileName));
		assertTrue(text(a, R$id.TextFileSize).endsWith("    1.50 K"));
		assertTrue(text(row("b.zip"), R$id.TextFileSize).endsWith("    2.50 M"));
		assertTrue(text(row("c.bin"), R$id.TextFileSize).endsWith("    1000 Bytes"));
		assertTrue(text(row("d"), R$id.TextFileSize).endsWith("    "));
		assertEquals(R$drawable.icon_text, shadowOf(((android.widget.ImageView) a.findViewById(R$id.FileImageIcon))
				.getDrawable()).getCreatedFromResId());
		assertEquals(R$drawable.icon_folder, shadowOf(((android.widget.ImageView) row("d").findViewById(R$id.FileImageIcon))
				.getDrawable()).getCreatedFromResId());
		// An unselected row hides its check mark as INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, a.findViewById(R$id.CheckIcon).getVisibility());
		longPress("a.txt");
		assertEquals(View.VISIBLE, row("a.txt").findViewById(R$id.CheckIcon).getVisibility());
	}

	@Test
	public void imageAndApkRowsGetThumbnailsInTheBackground() throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(new File(root, "pic.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// 100 bytes with no package content make an apk that cannot be read.
		file(root, "broken.apk", 100);
		start(root);
		FileItem pic = (FileItem) activity.browser.getAdapter().getItem(position("pic.png"));
		FileItem apk = (FileItem) activity.browser.getAdapter().getItem(position("broken.apk"));
		// Waits about 5 s at most for both thumbnails to be set off the main thread.
		for (int i = 0; i < 500 && (pic.thumbnail == null || apk.thumbnail == null); i++) {
			Thread.sleep(10);
			idle();
		}
		assertNotNull(pic.thumbnail);
		assertTrue(pic.thumbnailLoaded);
		assertNotNull(apk.thumbnail);
		// The unreadable package still gets a thumbnail, but its thumbnailLoaded stays false,
		// while the picture's is true.
		assertFalse(apk.thumbnailLoaded);
	}

	@Test
	public void longPressAndMenuSelectAllOrNone() throws Exception {
		file(root, "a", 0);
		file(root, "b", 0);
		start(root);
		// Long press toggles, so a second press on the same row deselects it.
		longPress("a");
		assertEquals(1, activity.browser.selectedCount);
		longPress("a");
		assertEquals(0, activity.browser.selectedCount);
		menu(2);
		assertEquals(2, activity.browser.selectedCount);
		// Select all counts both files but never marks the parent row at index 0.
		assertFalse(((FileItem) activity.browser.getAdapter().getItem(0)).selected);
		menu(3);
		assertEquals(0, activity.browser.selectedCount);
	}

	@Test
	public void createFolderOrToastWhenNotWritable() throws Exception {
		start(root);
		menu(4);
		typeAndConfirm("made");
		assertTrue(new File(root, "made").isDirectory());
		position("made");

		menu(4);
		// The flag is cleared after the dialog opens, so the write check happens at confirm time
		// and ends in a toast instead of a folder.
		activity.browser.currentDirWritable = false;
		typeAndConfirm("refused");
		assertFalse(new File(root, "refused").exists());
		assertEquals("Permission denied", toast());
	}

	@Test
	public void renameStartsWithTheNameAndToastsWhenTheNameExists() throws Exception {
		file(root, "old.txt", 0);
		file(root, "taken.txt", 0);
		start(root);
		longPress("old.txt");
		menu(5);
		// The rename dialog starts out filled with the current name.
		assertEquals("old.txt", ((EditText) shadowOf(alert()).getView()).getText().toString());
		typeAndConfirm("new.txt");
		assertTrue(new File(root, "new.txt").exists());
		assertFalse(new File(root, "old.txt").exists());

		longPress("new.txt");
		menu(5);
		typeAndConfirm("taken.txt");
		assertEquals("A file named taken.txt already exists", toast());
		// A clash leaves the file under its old name.
		assertTrue(new File(root, "new.txt").exists());
	}

	@Test
	public void cutThenPasteMovesIntoAnotherFolder() throws Exception {
		File src = new File(root, "src");
		File tree = new File(src, "tree");
		tree.mkdirs();
		file(tree, "leaf", 5);
		file(src, "a.txt", 3);
		File dst = new File(root, "dst");
		dst.mkdir();
		start(src);
		longPress("a.txt");
		longPress("tree");
		// Selects a file and a folder, then cuts them; the paste happens after browsing to dst.
		menu(6);
		activity.browser.browsePath(dst.getPath());
		menu(8);
		ProgressDialog pd = (ProgressDialog) ShadowDialog.getLatestDialog();
		// Before the task ends, the dialog carries a Cancel button and both progress bars.
		assertEquals("Cancel", pd.cancelButton.getText().toString());
		assertNotNull(pd.progressBar);
		assertNotNull(pd.detailProgressBar);
		awaitTask();
		assertEquals(3, new File(dst, "a.txt").length());
		assertEquals(5, new File(dst, "tree/leaf").length());
		assertFalse(new File(src, "a.txt").exists());
		// Cut moves: both sources, including the whole folder tree, are gone after the copy.
		assertFalse(tree.exists());
		position("tree");
	}

	@Test
	public void deleteAfterConfirmRemovesFilesAndFolders() throws Exception {
		File dir = new File(root, "dir");
		dir.mkdir();
		file(dir, "inner", 1);
		file(root, "gone.txt", 1);
		file(root, "kept.txt", 1);
		start(root);
		longPress("dir");
		longPress("gone.txt");
		menu(10);
		// Delete first asks for confirmation, and only the positive button starts the task.
		press(alert(), DialogInterface.BUTTON_POSITIVE);
		ProgressDialog pd = awaitTask();
		// The closed dialog keeps the last entry's texts, so the message names gone.txt and the
		// detail counts 2 of 2 entries.
		assertEquals("Deleting: gone.txt", pd.messageView.getText().toString());
		assertEquals("Deleting entry 2 / 2", pd.detailView.getText().toString());
		assertFalse(dir.exists());
		assertFalse(new File(root, "gone.txt").exists());
		assertTrue(new File(root, "kept.txt").exists());
		// Two rows remain: the parent entry and kept.txt.
		assertEquals(2, activity.browser.getAdapter().getCount());
	}

	@Test
	public void shareSendsTheFileUriThroughAChooser() throws Exception {
		File f = file(root, "s.txt", 1);
		start(root);
		longPress("s.txt");
		menu(9);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The stream extra is a file URI built from the absolute path and wrapped in a chooser.
		assertEquals(Uri.parse("file://" + f.getAbsolutePath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void aboutDialogOpensFeedbackWithZoom() {
		start(null);
		menu(11);
		AlertDialog about = alert();
		assertTrue(about.isShowing());
		press(about, DialogInterface.BUTTON_POSITIVE);
		// The about dialog's positive button opens the feedback screen, seen here through its log
		// entry.
		assertTrue(logged("UMFeedbackService", "openUmengFeedbackSDK"));
		assertEquals(R$anim.zoomin, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void exitFinishes() {
		start(null);
		menu(1);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void recreationKeepsTheFolder() {
		start(root);
		// Recreation goes through saved state, and the folder survives it.
		controller.recreate();
		activity = controller.get();
		assertEquals(" " + root.getPath() + "/", header());
	}

	@Test
	public void analyticsAndPushAdsOnlyFromTheSecondDay() {
		start(null);
		// A first launch fetches online config, reports resume, and calls the ad class's b with
		// true.
		assertTrue(logged("MobclickAgent", "updateOnlineConfig"));
		assertTrue(logged("MobclickAgent", "onResume"));
		assertTrue(logged("AdSdk", "b true"));
		// The first run records the first_day preference, and no push ad loads that day.
		assertNotNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("first_day", null));
		assertFalse(logged("GEInstance", "loadPushAd"));
		// Teardown reports pause to analytics and unbinds the push service.
		controller.pause().stop().destroy();
		assertTrue(logged("MobclickAgent", "onPause"));
		assertTrue(logged("GEInstance", "unbindService"));

		// Backdating first_day makes the next start count as a later day. The log still holds the
		// first run's entries, but loadPushAd was absent then, so a match comes from this start.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("first_day", "2000.01.01").commit();
		start(null);
		assertTrue(logged("GEInstance", "loadPushAd"));
	}
}
