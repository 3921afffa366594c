/*
 * A long press on a row toggles that row's checked state; returning true consumes the event, so no
 * normal click follows.
 */
package com.galmemex.basicexplorer;

import android.view.View;
import android.widget.AdapterView;

final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final BasicExplorerActivity activity;

	ItemLongClickListener(final BasicExplorerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, 
		View view,
		int position, long id) {  
		this.activity.browser.toggleSelection(position);
		return true;
	}
}
