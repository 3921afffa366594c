package com.galmemex.basicexplorer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasicExplorerActivityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Starts the app as its launcher would, from the manifest's launch intent. */
	@Test
	public void startListsRootThenAFolderInOrder() throws Exception {
		android.content.Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends android.app.Activity> cls = Class.forName(launch.getComponent().getClassName())
				.asSubclass(android.app.Activity.class);
		BasicExplorerActivity activity = (BasicExplorerActivity) Robolectric.buildActivity(cls, launch).setup().get();
		TextView header = activity.findViewById(R$id.TextPath);
		assertEquals(" /", header.getText().toString());
		assertEquals(new File("/").listFiles().length, activity.browser.getAdapter().getCount());

		new File(tmp.getRoot(), "b_dir").mkdir();
		new File(tmp.getRoot(), "A_dir").mkdir();
		new File(tmp.getRoot(), "c.txt").createNewFile();
		new File(tmp.getRoot(), "B.txt").createNewFile();
		activity.browser.browsePath(tmp.getRoot().getPath());
		assertEquals(" " + tmp.getRoot().getPath() + "/", header.getText().toString());
		FileListAdapter adapter = activity.browser.getAdapter();
		String[] expected = { null, "A_dir", "b_dir", "B.txt", "c.txt" };
		assertEquals(expected.length, adapter.getCount());
		for (int i = 0; i < expected.length; i++) {
			File f = ((FileItem) adapter.getItem(i)).file;
			assertEquals(expected[i], f == null ? null : f.getName());
		}
	}
}
