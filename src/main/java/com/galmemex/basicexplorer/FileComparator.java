/*
 * Orders files for the listing. Instances made with the public constructor sort by NAME:
 * directories before files, each group by case-insensitive name, so folder "docs" precedes "A.txt"
 * and "apple" precedes "Banana".
 */
package com.galmemex.basicexplorer;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator<File> {

	private SortOrder sortOrder;

	public FileComparator() {
		this(SortOrder.NAME);
	}

	private FileComparator(SortOrder sortOrder) {
		this.sortOrder = sortOrder;
	}

	@Override
	public final int compare(File file1, File file2) {
		int result = 0;
		switch (this.sortOrder) {
		// SIZE orders ascending by byte length.
		case SIZE:
			result = Long.compare(file1.length(), file2.length());
			break;
		default:
			if ((file1.isDirectory()) && (file2.isDirectory())) {
				result = file1.getName().toLowerCase()
						.compareTo(file2.getName().toLowerCase());
			} else if ((file1.isDirectory()) && (!file2.isDirectory())) {
				result = -1;
			} else if ((!file1.isDirectory()) && (file2.isDirectory())) {
				result = 1;
			} else
				result = file1.getName().toLowerCase()
						.compareTo(file2.getName().toLowerCase());
		}
		return result;
	}
}
