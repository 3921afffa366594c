/*
 * Forwards a list item click to the activity's browser, passing only the clicked position; the
 * parent, view and row id are ignored.
 */
package com.galmemex.basicexplorer;

import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
	final BasicExplorerActivity activity;
	
	ListItemClickListener(BasicExplorerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		activity.browser.onItemClicked(position);
	}
	
}
