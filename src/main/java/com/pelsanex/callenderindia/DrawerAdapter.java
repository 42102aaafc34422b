/*
 * Fills each drawer_item row with one drawer entry's label and, to its left, its icon.
 */
package com.pelsanex.callenderindia;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per drawer entry, its icon beside its label.
 */
public class DrawerAdapter extends ArrayAdapter<DrawerItems> {

	public DrawerAdapter(Context context, ArrayList<DrawerItems> drawerItems) {
		super(context, R.layout.drawer_item, drawerItems);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// drawer_item's root must be a TextView for this cast to work.
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(getItem(position).getTitle());
		// The icon is a drawable resource id; each 0 means no drawable on that side.
		row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getIcon(), 0, 0, 0);
		return row;
	}
}
