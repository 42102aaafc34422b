/*
 * Shows today's day, month, year and weekday, a coloured line for an event stored for today, and
 * the list of stored year events. The current date is turned into a zero-padded year-month-day
 * string, which both selects today's event from YearEventDAO and is passed to YearEventAdapter
 * with the full list.
 */
package com.pelsanex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsanex.adapter.YearEventAdapter;
import com.pelsanex.callenderindia.R;
import com.pelsanex.dao.YearEventDAO;
import com.pelsanex.items.YearEventItems;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

public class TodayFragment extends Fragment {

	private View rootView;
	private TextView tvDate, tvMonth, tvDay, tvEventToday;
	private YearEventDAO yearEventsDao;
	private YearEventAdapter yearEventAdapter;
	private ListView lvYearEvents;
	private ArrayList<YearEventItems> yearEventsItems;
	private YearEventItems yearEvent;
	private String dateToday;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		yearEventsDao = new YearEventDAO(getActivity());
		yearEventsItems = new ArrayList<>();
		yearEvent = new YearEventItems();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		rootView = inflater.inflate(R.layout.fragment_today, container, false);
		tvDate = (TextView) rootView.findViewById(R.id.tvDate);
		tvMonth = (TextView) rootView.findViewById(R.id.tvMonth);
		tvDay = (TextView) rootView.findViewById(R.id.tvDay);
		lvYearEvents = (ListView) rootView.findViewById(R.id.lvYearEvents);
		tvEventToday = (TextView) rootView.findViewById(R.id.tvEventToday);
		Time today = new Time(Time.getCurrentTimezone());
		today.setToNow();
		// android.text.format.Time counts months from 0 and weekdays from 0 for Sunday; getMonth
		// and getDay map these to names.
		tvDate.setText(String.valueOf(today.monthDay));
		tvMonth.setText(getMonth(today.month) + " , " + today.year);
		tvDay.setText(getDay(today.weekDay));

		String monthToday;
		// Adding 1 turns the 0-based month into 1–12. For example, month 2 becomes "03" and day 7
		// becomes "07", so the key ends in "-03-07".
		if (today.month + 1 < 10)
			monthToday = "0" + String.valueOf(today.month + 1);
		else
			monthToday = String.valueOf(today.month + 1);

		String dayToday;

		if (today.monthDay < 10)
			dayToday = "0" + String.valueOf(today.monthDay);
		else
			dayToday = String.valueOf(today.monthDay);
		dateToday = String.valueOf(today.year) + "-"
				+ monthToday + "-" + dayToday;

		// A null result means no event matches today, and the line is then hidden.
		yearEvent = yearEventsDao.getEventsToday(dateToday);
		if (yearEvent != null) {
			tvEventToday.setText("Today: "+yearEvent.getEventName());
			tvEventToday.setVisibility(View.VISIBLE);
			// An event type of "yes" colours the line red; any other value colours it blue.
			if(yearEvent.getEventType().equals("yes")){
				tvEventToday.setTextColor(getActivity().getResources().getColor(R.color.mark_red));
			}
			else{
				tvEventToday.setTextColor(getActivity().getResources().getColor(R.color.mark_blue));
			}
		} else
			tvEventToday.setVisibility(View.GONE);

		try {
			// On failure the empty list from onCreate stays, so no adapter is set.
			yearEventsItems = yearEventsDao.getData();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (yearEventsItems != null && yearEventsItems.size() != 0) {
			yearEventAdapter = new YearEventAdapter(getActivity(),
					yearEventsItems, dateToday);
			lvYearEvents.setAdapter(yearEventAdapter);
		}

		return rootView;
	}

	public String getMonth(int month) {
		// Index 0 of the month names is January, which matches Time.month.
		return new DateFormatSymbols().getMonths()[month];
	}

	public String getDay(int day) {
		// getWeekdays is indexed like the Calendar constants, with Sunday at 1 and index 0 empty,
		// so weekDay 0 (Sunday) reads index 1.
		return new DateFormatSymbols().getWeekdays()[day + 1];
	}

}
