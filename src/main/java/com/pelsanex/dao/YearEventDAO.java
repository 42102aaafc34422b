package com.pelsanex.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.pelsanex.items.YearEventItems;

import java.util.ArrayList;

/**
 * Every method opens its own DBHelper, so a YearEventDAO holds no connection between calls.
 */
public class YearEventDAO {
	
	private DBHelper ourhelper;
	private Context ourContext;
	private SQLiteDatabase ourDatabase;

	public YearEventDAO(Context c) {
		ourContext = c;
	}

	public  void createYearEvents(ArrayList<YearEventItems> eventsItems) {
		
		ourhelper = new DBHelper(ourContext);
		SQLiteDatabase db = ourhelper.getWritableDatabase();
		// One ContentValues is reused for all rows; all five columns are overwritten on each pass,
		// so no value carries over from the previous item.
		ContentValues values = new ContentValues();
		for (YearEventItems eventItems : eventsItems) {
			values.put("y_event_id", eventItems.getId());
			values.put("y_event_date", eventItems.getEventDate());
			values.put("y_event_name", eventItems.getEventName());
			values.put("y_event_type", eventItems.getEventType());
			values.put("y_event_month", eventItems.getEventMonth());
			try {
				// insert returns -1 on a constraint failure rather than throwing, so a duplicate
				// y_event_id leaves the old row and is skipped.
				db.insert("tb_pelsanex_year_events", null, values);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		db.close();
	}

	public void deleteAllData() {
		
		ourhelper = new DBHelper(ourContext);
		ourDatabase = ourhelper.getWritableDatabase();
		ourDatabase.delete("tb_pelsanex_year_events", null, null);
		ourhelper.close();
		ourDatabase.close();
	}

	public ArrayList<YearEventItems> getData() {
		ArrayList<YearEventItems> values = new ArrayList<YearEventItems>();
		ourhelper = new DBHelper(ourContext);
		ourDatabase = ourhelper.getReadableDatabase();
		Cursor c = ourDatabase.query("tb_pelsanex_year_events", getColumns(), null,
				null, null, null, null);
		c.moveToFirst();
		while (!c.isAfterLast()) {
			int id = c.getInt(c.getColumnIndex("y_event_id"));
			String name = c.getString(c.getColumnIndex("y_event_name"));
			String type = c.getString(c.getColumnIndex("y_event_type"));
			String date = c.getString(c.getColumnIndex("y_event_date"));
			String month =c.getString(c.getColumnIndex("y_event_month"));
			YearEventItems dtoEvents = null;
			try {
				dtoEvents = new YearEventItems(id, name, type, date, month);
				values.add(dtoEvents);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			c.moveToNext();
		}
		c.close();
		ourhelper.close();
		return values;
	}

	/**
	 * month must match y_event_month exactly as stored; CalendarFragment passes values like
	 * "03-2015" (two-digit month, dash, year).
	 */
	public ArrayList<YearEventItems> getDataThisMonth(String month) {
		ArrayList<YearEventItems> values = new ArrayList<YearEventItems>();
		// The month goes in as a bound argument, so quotes in it cannot change the query.
		String selection = "y_event_month" + " = ?";
		String[] selectionArgs = new String[] { month };
		ourhelper = new DBHelper(ourContext);
		ourDatabase = ourhelper.getReadableDatabase();
		Cursor c = ourDatabase.query("tb_pelsanex_year_events", getColumns(),selection, selectionArgs,
				null, null, null);
		c.moveToFirst();
		while (!c.isAfterLast()) {
			int id = c.getInt(c.getColumnIndex("y_event_id"));
			String name = c.getString(c.getColumnIndex("y_event_name"));
			String type = c.getString(c.getColumnIndex("y_event_type"));
			String date = c.getString(c.getColumnIndex("y_event_date"));
			String evemonth = c.getString(c.getColumnIndex("y_event_month"));
			YearEventItems dtoEvents = null;
			try {
				dtoEvents = new YearEventItems(id, name, type, date, evemonth);
				values.add(dtoEvents);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			c.moveToNext();
		}
		c.close();
		ourhelper.close();
		return values;
	}
	
	/**
	 * Returns only the first row for the date, or null when no row matches. If the query throws,
	 * the empty item created above is returned.
	 */
	public YearEventItems getEventsToday(String date) {
		YearEventItems eventToday = new YearEventItems();
		String selectQuery = "SELECT * FROM tb_pelsanex_year_events WHERE "+"y_event_date=?";
		ourhelper = new DBHelper(ourContext);
		ourDatabase = ourhelper.getReadableDatabase();
		try {
			Cursor c = ourDatabase.rawQuery(selectQuery, new String[] {date});
			if (c.getCount() <= 0) 
			{
				eventToday  = null;
			} else {
				if (c.moveToFirst()) 
				{
					eventToday.setId(c.getInt(c.getColumnIndex("y_event_id")));
					eventToday.setEventDate(c.getString(c.getColumnIndex("y_event_date")));
					eventToday.setEventName(c.getString(c.getColumnIndex("y_event_name")));
					eventToday.setEventType(c.getString(c.getColumnIndex("y_event_type")));
					eventToday.setEventMonth(c.getString(c.getColumnIndex("y_event_month")));
				}
			}
			c.close();
			ourDatabase.close();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return eventToday;
	}

	private String[] getColumns() {
		return new String[] { "y_event_id", "y_event_name",
				"y_event_type", "y_event_date", "y_event_month" };
	}
	
	
}
