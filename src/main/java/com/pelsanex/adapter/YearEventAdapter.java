/*
 * Shows the year's YearEventItems as text rows formatted and coloured the same way as the month
 * list, and also hides the text of any event dated before the dateToday string passed to the
 * constructor. getView builds the row text and then asks the static CheckDates whether the row
 * stays visible. Both dateToday and each event date must be in yyyy-MM-dd form, or the row is
 * hidden.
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class YearEventAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<YearEventItems> eventsArray;
	private ViewHolder viewHolder;
	private String dateToday;

	public YearEventAdapter(Context context, ArrayList<YearEventItems> yearEventsArray, String dateToday) {
		this.context = context;
		eventsArray = yearEventsArray;
		this.dateToday = dateToday;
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

			String[] separatedDate = eventsArray.get(position).getEventDate()
					.split("-");

			viewHolder.tvYearEventDate.setText(separatedDate[2] + "  " + getMonth(Integer.parseInt(separatedDate[1]))
					+ " - " + eventsArray.get(position).getEventName());
			

			if (eventsArray.get(position).getEventType().equals("yes")) {
				viewHolder.tvYearEventDate.setTextColor(context.getResources().getColor(
						R.color.mark_red));
			} else {
				viewHolder.tvYearEventDate.setTextColor(context.getResources().getColor(
						R.color.mark_blue));
			}
		}
		
		// CheckDates(today, eventDate) is true when today is on or before the event date, so
		// upcoming and same-day events stay visible and past ones are collapsed.
		boolean eventOccured = CheckDates(dateToday, eventsArray.get(position).getEventDate());
		
		// Visibility is set in both branches because a recycled row may arrive still hidden from
		// an earlier, past event.
		if(!eventOccured)
		{
			viewHolder.tvYearEventDate.setVisibility(View.GONE);
		}else {
			viewHolder.tvYearEventDate.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

	static class ViewHolder {
		TextView tvYearEventDate;
	}

	public String getMonth(int month) {
		return new DateFormatSymbols().getMonths()[month-1];
	}
	
	public String getDay(int day) {
		return new DateFormatSymbols().getWeekdays()[day+1];
	}
	
	 public  static boolean  CheckDates(String d1, String d2) {
	        // A new formatter is created on each call; its yyyy-MM-dd pattern matches the way
	        // getView splits the same strings.
	        SimpleDateFormat dfDate  = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	        boolean b = false;
	        try {
	            // Both strings are parsed to Date at day precision: before() covers an earlier
	            // today and the equals branch covers the same day.
	            if(dfDate.parse(d1).before(dfDate.parse(d2))) {
	                b = true;
	            } else if(dfDate.parse(d1).equals(dfDate.parse(d2))) {
	                b = true;
	            }else {
	                b = false;
	            }
	        } catch (ParseException e) {
				e.printStackTrace();
			}
	        return b;
	    }
}
