package com.pelsanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelsanex.callenderindia.R;
import com.pelsanex.items.MuratItems;

import java.util.ArrayList;

/**
 * One row per muhurat, its date above its name.
 */
public class MuratAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<MuratItems> muratItems;

	public MuratAdapter(Context context, ArrayList<MuratItems> muratItems) {
		this.context = context;
		this.muratItems = muratItems;
	}

	@Override
	public int getCount() {
		return muratItems.size();
	}

	@Override
	public Object getItem(int position) {
		return muratItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.list_murat, parent, false);

		((TextView) convertView.findViewById(R.id.tvMuratDate)).setText(muratItems.get(position).getEventDate());
		((TextView) convertView.findViewById(R.id.tvMuratName)).setText(muratItems.get(position).getEventName());
		return convertView;
	}
}
