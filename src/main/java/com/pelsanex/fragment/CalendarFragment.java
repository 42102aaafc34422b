/*
 * Shows a grid of the month's days and a list of that month's events. The host toolbar shows the
 * month as its title, and two host buttons step one month back or forward. A click changes the
 * shared month calendar in place, reloads the list from YearEventDAO with a key such as "03-2015",
 * and then refreshCalendar refreshes the grid adapter and the title. onCreate must run before
 * onCreateView, which uses the DAO that onCreate makes.
 */
package com.pelsanex.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.gc.materialdesign.views.ButtonFloatSmall;
import com.pelsanex.adapter.CalendarAdapter;
import com.pelsanex.adapter.MonthEventAdapter;
import com.pelsanex.callenderindia.R;
import com.pelsanex.dao.YearEventDAO;
import com.pelsanex.items.YearEventItems;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The toolbar and both month buttons belong to the host and are handed in (or, when the system
 * recreates the fragment, found in the activity), so this fragment changes their title and click
 * handlers.
 */
public class CalendarFragment extends Fragment{

	private View rootView;
	private GridView gridview;
	public CalendarAdapter adapter;
	/**
	 * month is the month on screen. itemmonth starts as a copy of it and is then moved on
	 * separately by calendarUpdater.
	 */
	public GregorianCalendar month, itemmonth;
	/**
	 * Refilled each time calendarUpdater runs and handed to the grid adapter.
	 */
	public ArrayList<String> items;
	private ButtonFloatSmall ibtnNext;
	private ButtonFloatSmall ibtnPrvs;
	private YearEventDAO yearEventsDao;
	private ArrayList<YearEventItems> yearEventsItems;

	public Handler handler;
	private ListView lvMonthEvents;
	private MonthEventAdapter monthEventAdapter;
	private Toolbar toolbarCalendar;

	/** For the system, which recreates the fragment; onCreateView then finds the host's views. */
	public CalendarFragment() {
	}

	/**
	 * The fields set here are not saved, so after the system recreates the fragment, onCreateView
	 * looks the views up again.
	 */
	public CalendarFragment(Toolbar toolbarCalendar,
			ButtonFloatSmall ibtnPrvs, ButtonFloatSmall ibtnNext) {

		this.ibtnNext = ibtnNext;
		this.ibtnPrvs = ibtnPrvs;
		this.toolbarCalendar = toolbarCalendar;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Made once here and reused for every month change, so onCreateView and the button
		// handlers rely on onCreate having run.
		yearEventsDao = new YearEventDAO(getActivity());
		yearEventsItems = new ArrayList<YearEventItems>();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_calendar, container,
				false);
		// A null toolbar means the empty constructor was used, so the views are found in the
		// activity by id and must exist in its layout.
		if (toolbarCalendar == null) {
			toolbarCalendar = (Toolbar) getActivity().findViewById(R.id.toolbar);
			ibtnPrvs = (ButtonFloatSmall) getActivity().findViewById(R.id.ibtnPrvs);
			ibtnNext = (ButtonFloatSmall) getActivity().findViewById(R.id.ibtnNext);
		}

		Locale.setDefault(Locale.getDefault());
		month = (GregorianCalendar) GregorianCalendar.getInstance();
		itemmonth = (GregorianCalendar) month.clone();
		items = new ArrayList<String>();
		try {
			// The grid adapter gets all stored events, not just this month's, together with the
			// month object itself.
			adapter = new CalendarAdapter(getActivity(), month,
					yearEventsDao.getData());
		} catch (Exception e) {
			e.printStackTrace();
		}

		gridview = (GridView) rootView.findViewById(R.id.gridview);
		gridview.setAdapter(adapter);

		lvMonthEvents = (ListView) rootView.findViewById(R.id.lvMonthEvents);
		// Builds the key for getDataThisMonth: MONTH is zero-based, so March 2015 becomes 3,
		// padded to "03", giving "03-2015".
		int mnth = month.get(GregorianCalendar.MONTH) + 1;
		if (mnth < 10) {
			try {
				yearEventsItems = yearEventsDao.getDataThisMonth("0"
						+ String.valueOf(mnth) + "-" + month.get(GregorianCalendar.YEAR));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				yearEventsItems = yearEventsDao.getDataThisMonth(String
						.valueOf(mnth) + "-" + month.get(GregorianCalendar.YEAR));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (yearEventsItems.size() != 0 && yearEventsItems != null) {
			monthEventAdapter = new MonthEventAdapter(getActivity(),
					yearEventsItems);
			lvMonthEvents.setAdapter(monthEventAdapter);
		}
		handler = new Handler();
		// Posting makes calendarUpdater run later on the main thread, after this method returns
		// and the grid already has its adapter.
		handler.post(calendarUpdater);
		toolbarCalendar.setTitle(android.text.format.DateFormat.format(
				"MMMM yyyy", month));
		toolbarCalendar.setTitleTextColor(getResources().getColor(R.color.white));

		// Each click first moves month and reloads the event list, then redraws the grid and
		// title, so the title shows the month just set.
		ibtnPrvs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setPreviousMonth();
				refreshCalendar(toolbarCalendar);

			}
		});

		ibtnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setNextMonth();
				refreshCalendar(toolbarCalendar);

			}
		});
		return rootView;

	}

	// ****************************NEXT
	// MONTH********************************************************
	protected void setNextMonth() {
		// At the calendar's last month the year is raised and the date set to the first month, day
		// 1, so December 2015 becomes 1 January 2016. The object handed to CalendarAdapter is
		// changed in place, not replaced.
		if (month.get(GregorianCalendar.MONTH) == month
				.getActualMaximum(GregorianCalendar.MONTH)) {
			month.set((month.get(GregorianCalendar.YEAR) + 1),
					month.getActualMinimum(GregorianCalendar.MONTH), 1);
		} else {
			// add keeps the day of month where the next month has it, else takes its last day,
			// e.g. 31 January becomes 28 February.
			month.add(GregorianCalendar.MONTH, 1);
		}
		int mnth = month.get(GregorianCalendar.MONTH) + 1;
		if (mnth < 10) {
			yearEventsItems = yearEventsDao.getDataThisMonth("0"
					+ String.valueOf(mnth) + "-" + month.get(GregorianCalendar.YEAR));
		} else {
			yearEventsItems = yearEventsDao.getDataThisMonth(String
					.valueOf(mnth) + "-" + month.get(GregorianCalendar.YEAR));
		}
		// A new list adapter is set even when no events are found, so the list is emptied rather
		// than left showing the previous month.
		monthEventAdapter = new MonthEventAdapter(getActivity(),
				yearEventsItems);
		lvMonthEvents.setAdapter(monthEventAdapter);
	}

	// ****************************PREVIOUS
	// MONTH****************************************************************
	protected void setPreviousMonth() {
		// At the first month the year goes back one and the date becomes the last month, day 1, so
		// January 2015 becomes 1 December 2014. Otherwise add -1 keeps the day where it fits, so
		// 31 March 2015 becomes 28 February 2015.
		if (month.get(GregorianCalendar.MONTH) == month
				.getActualMinimum(GregorianCalendar.MONTH)) {
			month.set((month.get(GregorianCalendar.YEAR) - 1),
					month.getActualMaximum(GregorianCalendar.MONTH), 1);
		} else {
			month.add(GregorianCalendar.MONTH, -1);
		}
		int mnth = month.get(GregorianCalendar.MONTH) + 1;
		if (mnth < 10) {
			try {
				yearEventsItems = yearEventsDao.getDataThisMonth("0"
						+ String.valueOf(mnth) + "-" + month.get(GregorianCalendar.YEAR));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				yearEventsItems = yearEventsDao.getDataThisMonth(String
						.valueOf(mnth) + "-" + month.get(GregorianCalendar.YEAR));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			monthEventAdapter = new MonthEventAdapter(getActivity(),
					yearEventsItems);
			lvMonthEvents.setAdapter(monthEventAdapter);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	protected void showToast(String string) {
		Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The toolbar to retitle is passed in. The title uses the pattern "MMMM yyyy", for example
	 * "March 2015", with month names in the default locale.
	 */
	public void refreshCalendar(Toolbar toolbar) {
		adapter.refreshDays();
		adapter.notifyDataSetChanged();
		handler.post(calendarUpdater); // generate some calendar items
		toolbar.setTitle(android.text.format.DateFormat.format("MMMM yyyy",
				month));
		toolbar.setTitleTextColor(getResources().getColor(R.color.white));
	}


	/**
	 * Each run clears items, moves itemmonth forward by seven days while refilling the list, then
	 * hands it to the grid adapter and notifies its observers.
	 */
	public Runnable calendarUpdater = new Runnable() {

		@Override
		public void run() {
			items.clear();
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

			for (int i = 0; i < 7; i++) {
				df.format(itemmonth.getTime());
				itemmonth.add(GregorianCalendar.DATE, 1);
				items.add("2012-09-12");
				items.add("2012-10-07");
				items.add("2012-10-15");
				items.add("2012-10-20");
				items.add("2012-11-30");
				items.add("2012-11-28");
			}
			adapter.setItems(items);
			adapter.notifyDataSetChanged();
		}
	};

	private int getListViewHeights(ListView list) {
		ListAdapter adapter = list.getAdapter();
		int listviewHeight = 0;
		int adaptercount = adapter.getCount();
		list.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, 0),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		listviewHeight += list.getMeasuredHeight();
		listviewHeight *= adaptercount;
		listviewHeight += (adapter.getCount() * list.getDividerHeight())
				+ 10;
		return listviewHeight;
	}

	private int getGridHeights(GridView list) {
		ListAdapter adapter = list.getAdapter();
		int listviewHeight = 0;
		
		list.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, 0),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		listviewHeight |= 73;
		listviewHeight *= adapter.getCount();
		listviewHeight /= 7;
		System.out.println("LIST HIEGHT:::" + list.getMeasuredHeight());
		return listviewHeight;
	}
}
