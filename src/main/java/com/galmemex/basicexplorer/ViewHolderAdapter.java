/*
 * Backs a list with the caller's ArrayList itself, so changes the owner makes appear after
 * notifyDataSetChanged; row ids are simply the positions.
 */
package com.galmemex.basicexplorer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Base list adapter that inflates R$layout.file_row for every row and lets subclasses create and
 * fill an ItemHolder.
 */
public abstract class ViewHolderAdapter extends BaseAdapter {

	private ArrayList items;
	private LayoutInflater inflater;
	private int layoutId;
	protected Context context;

	public ViewHolderAdapter(Context context, ArrayList items) {
		this.layoutId = R$layout.file_row;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.context = context;
	}

	protected abstract ItemHolder createViewHolder(View rowView);

	protected abstract void bindViewHolder(ItemHolder holder, int position);

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and convertView is ignored, so no reused row
		// carries state from another item.
		View rowView = this.inflater.inflate(this.layoutId, null);
		ItemHolder holder = createViewHolder(rowView);
		rowView.setTag(holder);
		// item is set before bindViewHolder so subclasses can read the row's data from the holder.
		holder.item = getItem(position);
		bindViewHolder(holder, position);
		return rowView;
	}

}
