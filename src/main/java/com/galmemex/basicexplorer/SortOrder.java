/*
 * Sort keys FileComparator can apply: by name or by size.
 */
package com.galmemex.basicexplorer;

public enum SortOrder {
	NAME, SIZE;
}
