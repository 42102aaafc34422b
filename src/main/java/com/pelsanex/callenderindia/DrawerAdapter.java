package com.pelsanex.callenderindia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row per drawer entry, its icon beside its label.
 */
public class DrawerAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<DrawerItems> drawerItems;

	public DrawerAdapter(Context context, ArrayList<DrawerItems> drawerItems) {
		this.context = context;
		this.drawerItems = drawerItems;
	}

	@Override
	public int getCount() {
		return drawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return drawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.drawer_item, parent, false);

		TextView tvDrawerItem = (TextView) convertView;
		tvDrawerItem.setText(drawerItems.get(position).getTitle());
		tvDrawerItem.setCompoundDrawablesWithIntrinsicBounds(drawerItems.get(position).getIcon(), 0, 0, 0);
		return convertView;
	}
}
