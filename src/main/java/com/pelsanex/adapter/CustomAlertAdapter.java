/*
 * Shows each currency item as a one-line text row labelled with its name.
 */
package com.pelsanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelsanex.items.ListItems;

import java.util.ArrayList;

/**
 * Lists the currencies by name.
 */
public class CustomAlertAdapter extends ArrayAdapter<ListItems> {

	public CustomAlertAdapter(Context context, ArrayList<ListItems> listItems) {
		super(context, android.R.layout.simple_list_item_1, listItems);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// simple_list_item_1 is a lone TextView, so the base class's row can be cast; its default
		// toString text is then replaced by the name.
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(getItem(position).getName());
		return row;
	}
}
