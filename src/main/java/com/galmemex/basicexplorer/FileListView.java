/*
 * Extends ListView so that every constructor turns on fast scrolling and installs a
 * ListScrollListener, and adds a visibility test that widens the on-screen range by extraRows.
 */
package com.galmemex.basicexplorer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FileListView extends ListView {
	ScrollStateListener scrollCallback;
	int extraRows;
	
	public FileListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public FileListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	public FileListView(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		super.setFastScrollEnabled(true);
		super.setOnScrollListener(new ListScrollListener(this));
	}
	
	public final void setScrollCallback(ScrollStateListener scrollCallback) {
		this.scrollCallback = scrollCallback;
	}
	
	public final boolean isPositionVisible(int pos) {
		// Inclusive range check: with rows 10 to 19 on screen and extraRows 5, positions 10
		// through 24 count as visible.
		return pos >= getFirstVisiblePosition() && pos <= getLastVisiblePosition() + extraRows;
	}
}
