/*
 * Shows one month's YearEventItems as single text rows from the list_year_event layout, each
 * reading day, month name and event name, coloured by the event's type. getView recycles rows
 * through a ViewHolder tag and uses getMonth to turn the month number into a name.
 */
package com.pelsanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelsanex.callenderindia.R;
import com.pelsanex.items.YearEventItems;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

public class MonthEventAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<YearEventItems> eventsArray;
	private ViewHolder viewHolder;

	public MonthEventAdapter(Context context, ArrayList<YearEventItems> monthEventsArray) {
		this.context = context;
		eventsArray = monthEventsArray;
	}

	@Override
	public int getCount() {
		return eventsArray.size();
	}

	@Override
	public Object getItem(int index) {
		return eventsArray.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(R.layout.list_year_event,
					parent, false);

			viewHolder = new ViewHolder();

			viewHolder.tvYearEventDate = (TextView) convertView
					.findViewById(R.id.tvYearEventDate);
			
			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}

		if (eventsArray != null && eventsArray.size() != 0) {

			// The stored date is split on hyphens and read as year-month-day, so element 2 is the
			// day and element 1 the month number; a month part of "08" becomes getMonth(8).
			String[] separatedDate = eventsArray.get(position).getEventDate()
					.split("-");

			viewHolder.tvYearEventDate.setText(separatedDate[2] + " " + getMonth(Integer.parseInt(separatedDate[1]))
					+ " - " + eventsArray.get(position).getEventName());
			

			// Event type "yes" gets mark_red and any other value gets mark_blue; both branches set
			// a colour, so a recycled row never keeps the previous row's colour.
			if (eventsArray.get(position).getEventType().equals("yes")) {
				viewHolder.tvYearEventDate.setTextColor(context.getResources().getColor(
						R.color.mark_red));
			} else {
				viewHolder.tvYearEventDate.setTextColor(context.getResources().getColor(
						R.color.mark_blue));
			}
		}

		return convertView;
	}

	static class ViewHolder {
		TextView tvYearEventDate;
	}

	public String getMonth(int month) {
		// getMonths() is zero-based, hence month-1: 1 maps to the first month name of the default
		// locale, while 0 would index -1 and throw.
		return new DateFormatSymbols().getMonths()[month-1];
	}
}
