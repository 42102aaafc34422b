/*
 * Fills each list_murat row with one muhurat's date and name.
 */
package com.pelsanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelsanex.callenderindia.R;
import com.pelsanex.items.MuratItems;

import java.util.ArrayList;

/**
 * One row per muhurat, its date above its name.
 */
public class MuratAdapter extends ArrayAdapter<MuratItems> {

	public MuratAdapter(Context context, ArrayList<MuratItems> muratItems) {
		super(context, R.layout.list_murat, R.id.tvMuratName, muratItems);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base class inflates list_murat or reuses convertView and writes the item's toString
		// into tvMuratName; both text views are then set, replacing that default text.
		View row = super.getView(position, convertView, parent);
		((TextView) row.findViewById(R.id.tvMuratDate)).setText(getItem(position).getEventDate());
		((TextView) row.findViewById(R.id.tvMuratName)).setText(getItem(position).getEventName());
		return row;
	}
}
