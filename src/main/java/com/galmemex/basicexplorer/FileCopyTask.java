/*
 * Copies or moves a list of files and directory trees into a destination directory, running as the
 * work of a progress task. For each top-level source, doWork picks a free target name and walks
 * the tree with collectFiles into an insertion-ordered source-to-target map. It then copies the
 * entries in that order, so each directory is created before its children. When deleteSource is
 * set and nothing was cancelled, the same entries are walked backwards to delete the sources.
 * Progress reaches the dialog through publishProgress, and deleteFailed is left public for callers
 * to read after the work ends.
 */
package com.galmemex.basicexplorer;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class FileCopyTask extends ProgressTask {
	private Activity context;
	private ArrayList<File> files;
	private File destination;
	private boolean deleteSource;
	/**
	 * Set when any source delete returns false; copying and deleting still go on and nothing is
	 * thrown.
	 */
	public boolean deleteFailed;

	public FileCopyTask(Activity context, ProgressDialog dialog, ArrayList<File> files, File destination,
			boolean deleteSource) {
		super(dialog);
		this.context = context;
		this.files = files;
		this.destination = destination;
		this.deleteSource = deleteSource;
		deleteFailed = false;
	}

	/**
	 * Pre-order walk: each entry is put into the map before its children, so the map's order
	 * always has a directory ahead of its contents; once cancelled, no further entries are added.
	 */
	private void collectFiles(File source, File destination, LinkedHashMap<File, File> map) {
		if (!cancelled) {
			map.put(source, destination);
			if (source.isDirectory()) {
				String[] children = source.list();
				// list returns null for unreadable directories; treat that as empty.
				if (children == null)
					children = new String[0];
				for (String name : children) {
					collectFiles(new File(source, name), new File(destination, name), map);
				}
			}
		}
	}

	@Override
	protected final void doWork() throws IOException {
		int count = files.size();
		int index = 0;
		LinkedHashMap<File, File> map = new LinkedHashMap<>();
		for (File source : files) {
			// Cancel is only checked between top-level sources and between entries, so a file
			// already being copied finishes first.
			if (cancelled)
				break;
			// The map is cleared for each top-level source, so each tree is copied, and possibly
			// deleted, on its own.
			map.clear();

			// Builds the pasting_clipboard text followed by the position, e.g. "2 / 5" for the
			// second of five sources.
			StringBuilder builder = new StringBuilder(context.getString(R$string.pasting_clipboard)).append(index + 1).append(" / ")
					.append(count);
			// Posts the index before incrementing it, so the second source shows 1 of count here
			// and 2 of count during its copy.
			publishProgress(context.getString(R$string.caching_files), 0, 1, builder
					.toString(), index++, count);
			String name = source.getName();
			// Example: with dest/a.txt taken, the loop below tries dest/a.txt-copy, then
			// dest/a.txt-copy-copy, so the suffix goes after any extension.
			File target;
			// Append "-copy" until the target name is free
			for (target = new File(destination.getAbsolutePath() + "/" + name); target.exists(); target = new File(
					target.getAbsolutePath() + "-copy"))
				;
			collectFiles(source, target, map);
			// Keys come out in insertion order, parents first; the same array is walked in reverse
			// for deletion.
			File[] sources = map.keySet().toArray(new File[0]);
			int total = sources.length;
			int part = 0;
			for (File from : sources) {
				if (cancelled)
					break;
				// part counts from 1, so the last entry reports total of total on the main bar.
				part++;
				File to = map.get(from);
				String fileName = to.getName();
				publishProgress(new StringBuilder(context.getString(R$string.pasting_2)).append(fileName)
						.toString(), part, total, null, index,
						count);
				// Directories are only created, never copied; mkdirs also makes any missing
				// parents, and its result is not checked.
				if (from.isDirectory()) {
					to.mkdirs();
					continue;
				}
				// The input is opened before the try, so if opening it throws, the exception
				// leaves doWork, ends the whole task and is recorded as the task's error.
				FileChannel input = (new FileInputStream(from)).getChannel();
				FileChannel output = null;
				try {
					// createNewFile returns false for an existing file, and the output stream then
					// truncates it.
					to.createNewFile();
					output = (new FileOutputStream(to)).getChannel();
					// Zero-length sources leave the new empty target as it is; otherwise the whole
					// input is memory-mapped and written with a single write call.
					if (from.length() != 0L)
						output.write(input.map(FileChannel.MapMode.READ_ONLY, 0L, input.size()));
				} finally {
					// Runs even when copying throws; output is still null if createNewFile or
					// opening the output stream threw.
					if (input != null)
						input.close();
					if (output != null)
						output.close();
				}
			}

			// Sources are deleted children first, so directories are empty when reached
			if (deleteSource && !cancelled) {
				// deleted counts up from 1 while offset walks from the last collected entry back
				// to the root; e.g. for root d with child f, f is deleted before d. A cancel
				// during copying skips deletion for the whole tree.
				int deleted = 0;
				for (int offset = total - 1; offset >= 0; offset--) {
					deleted++;
					String sourceName = sources[offset].getName();
					publishProgress(new StringBuilder(context.getString(R$string.deleting_2)).append(sourceName)
							.toString(), deleted, total, null, index,
							count);
					// A failed delete only sets deleteFailed and the loop goes on, so a directory
					// that still holds a file is left in place.
					if (!sources[offset].delete())
						deleteFailed = true;
				}
			}
		}
	}
}
