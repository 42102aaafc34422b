/*
 * Feeds a list of FestivalItems into list rows built from the adapter_festival layout, one row per
 * item, each with a cover image loaded through Picasso and the festival name and month over a
 * semi-transparent title strip. Rows are recycled: getView inflates a row and caches its child
 * views in a ViewHolder tag only when the list hands it no old row, and otherwise reuses the
 * cached views.
 */
package com.pelsanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsanex.callenderindia.R;
import com.pelsanex.items.FestivalItems;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FestivalAdapter extends BaseAdapter {

	private ArrayList<FestivalItems> arrayFestival;
	private Context context;
	private LayoutInflater layoutInflater;
	/**
	 * Holds the holder of the row being bound and is reassigned on every getView call, so it only
	 * means something within that call.
	 */
	ViewHolder viewHolder;
	
	public FestivalAdapter(ArrayList<FestivalItems> festivalItemsData, Context context) {
		arrayFestival = festivalItemsData;
		this.context = context;

	try {
		
			layoutInflater = LayoutInflater.from(context);
			
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
	
	@Override
	public int getCount() {
		return arrayFestival.size();
	}

	@Override
	public Object getItem(int position) {
		return arrayFestival.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if(convertView == null)
		{
			convertView = layoutInflater.inflate(R.layout.adapter_festival, parent, false);
			
			viewHolder = new ViewHolder();
			
			viewHolder.tvfestivalCoverTitle = (TextView)convertView.findViewById(R.id.tvfestivalCoverTitle);
			viewHolder.ivfestivalCover = (ImageView)convertView.findViewById(R.id.ivfestivalCover);
			viewHolder.tvfestivalCoverDate = (TextView)convertView.findViewById(R.id.tvfestivalCoverDate);
			viewHolder.llfestivalCoverTitle = (LinearLayout)convertView.findViewById(R.id.llfestivalCoverTitle);
			
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
//	Display Festival Image
		
		Picasso.with(context)
				.load(arrayFestival.get(position).getFestivalImage())
						.into(viewHolder.ivfestivalCover);
		
		// Image and texts are set on every call, whether the row is new or recycled, so a reused
		// row never shows the previous item's content.
		viewHolder.tvfestivalCoverTitle.setText(arrayFestival.get(position).getFestivalName());
		
		viewHolder.tvfestivalCoverDate.setText(arrayFestival.get(position).getFestivalMonth());
		
		// Set Transparency to Title Background
     	viewHolder.llfestivalCoverTitle.getBackground().setAlpha(90);
     	
     	// The alpha of 90 set just above uses the drawable's 0–255 scale, so the title background
     	// is about 35% opaque; it is applied again on each bind.
     	return convertView;
	}
	
	static class ViewHolder
	{
		ImageView ivfestivalCover;
		TextView tvfestivalCoverTitle, tvfestivalCoverDate;
		LinearLayout llfestivalCoverTitle;
	}

}
