package com.pelsanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelsanex.callenderindia.R;
import com.pelsanex.items.YearEventItems;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Seven-column grid of the month that month holds, in whole weeks: the first week starts with the
 * end of the month before. Today is highlighted; a day with an event is coloured by its type.
 */
public class CalendarAdapter extends BaseAdapter {

	private Context context;
	private GregorianCalendar month;
	private ArrayList<YearEventItems> events;
	/**
	 * Starts empty so that getView works before setItems is ever called.
	 */
	private ArrayList<String> items = new ArrayList<String>();
	// The "yyyy-MM-dd" date of each cell
	public ArrayList<String> dayString = new ArrayList<String>();
	private DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	/**
	 * Today is fixed when the adapter is built. A grid kept past midnight still highlights the day
	 * it was built.
	 */
	private String today = df.format(new Date());

	public CalendarAdapter(Context context, GregorianCalendar month,
			ArrayList<YearEventItems> events) {
		this.context = context;
		this.month = month;
		this.events = events;
		refreshDays();
	}

	/**
	 * Dates "yyyy-MM-dd" that are marked like an event.
	 */
	public void setItems(ArrayList<String> items) {
		this.items = items;
	}

	/**
	 * Rebuilds the cells for the month that month holds now.
	 */
	public void refreshDays() {
		dayString.clear();
		// Works on a clone so that stepping through the days never moves the caller's month.
		GregorianCalendar day = (GregorianCalendar) month.clone();
		day.set(GregorianCalendar.DAY_OF_MONTH, 1);
		// Days shown from the month before the 1st. The "+ 7" keeps the value non-negative when
		// the 1st falls before the calendar's first weekday. For example, 1 August 2026 is a
		// Saturday (7) and Sunday (1) starts the week, so (7 - 1 + 7) % 7 = 6.
		int daysBefore = (day.get(GregorianCalendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
		// Whole weeks, rounded up. With 6 days before and 31 days: (6 + 31 + 6) / 7 = 6 weeks,
		// which is 42 cells.
		int weeks = (daysBefore + day.getActualMaximum(GregorianCalendar.DAY_OF_MONTH) + 6) / 7;
		day.add(GregorianCalendar.DATE, -daysBefore);
		for (int i = 0; i < weeks * 7; i++) {
			dayString.add(df.format(day.getTime()));
			day.add(GregorianCalendar.DATE, 1);
		}
	}

	@Override
	public int getCount() {
		return dayString.size();
	}

	@Override
	public Object getItem(int position) {
		return dayString.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.calendar_item, parent, false);

		TextView dayView = (TextView) convertView;
		String date = dayString.get(position);
		// The day part of "yyyy-MM-dd" is parsed as a number to drop its leading zero: "05" shows
		// as "5".
		dayView.setText(String.valueOf(Integer.parseInt(date.substring(8))));

		// Days of the months before and after are greyed
		int colour = Integer.parseInt(date.substring(5, 7)) == month.get(GregorianCalendar.MONTH) + 1
				? R.color.black : R.color.hint_text;
		// Order sets priority. Marked items override the grey and black colours, and events
		// override both. Of several events on one date, the last in the list wins.
		if (items.contains(date))
			colour = R.color.mark_blue;
		for (YearEventItems event : events) {
			if (date.equals(event.getEventDate()))
				colour = "yes".equals(event.getEventType()) ? R.color.mark_red : R.color.mark_blue;
		}
		dayView.setTextColor(context.getResources().getColor(colour));
		// Colour 0 is transparent. It clears the highlight from a recycled cell that showed today
		// before.
		dayView.setBackgroundColor(date.equals(today)
				? context.getResources().getColor(R.color.today) : 0);
		return convertView;
	}
}
