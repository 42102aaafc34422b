package com.pelsanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelsanex.items.ListItems;

import java.util.ArrayList;

/**
 * Lists the currencies by name.
 */
public class CustomAlertAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<ListItems> listItems;

	public CustomAlertAdapter(Context context, ArrayList<ListItems> listItems) {
		this.context = context;
		this.listItems = listItems;
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public Object getItem(int position) {
		return listItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(
					android.R.layout.simple_list_item_1, parent, false);

		((TextView) convertView).setText(listItems.get(position).getName());
		return convertView;
	}
}
