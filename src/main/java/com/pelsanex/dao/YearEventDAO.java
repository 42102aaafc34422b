/*
 * Stores and reads year events, mapping each row to a YearEventItems with an id, name, type, date
 * and month. Every public method opens its own DBHelper, so calls need no order. CalendarFragment
 * uses getData to fill the grid and getDataThisMonth to fill the month list.
 */
package com.pelsanex.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.pelsanex.items.YearEventItems;
import com.pelsanex.metadata.YearEventMetadata;

import java.util.ArrayList;

public class YearEventDAO {
	
	private DBHelper ourhelper;
	private Context ourContext;
	private SQLiteDatabase ourDatabase;

	public YearEventDAO(Context c) {
		ourContext = c;
	}

	/**
	 * Inserts the items in list order. An empty list opens and closes the database without writing
	 * anything.
	 */
	public  void createYearEvents(ArrayList<YearEventItems> eventsItems) {
		
		ourhelper = new DBHelper(ourContext);
		SQLiteDatabase db = ourhelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		// The same ContentValues is refilled with all five keys on each pass, so no value carries
		// over from the previous item. A row that fails makes insert return -1, and the next item
		// is still tried.
		for (YearEventItems eventItems : eventsItems) {
			values.put(YearEventMetadata.KEY_YEVENT_ID, eventItems.getId());
			values.put(YearEventMetadata.KEY_YEVENT_DATE, eventItems.getEventDate());
			values.put(YearEventMetadata.KEY_YEVENT_NAME, eventItems.getEventName());
			values.put(YearEventMetadata.KEY_YEVENT_TYPE, eventItems.getEventType());
			values.put(YearEventMetadata.KEY_YEVENT_MONTH, eventItems.getEventMonth());
			try {
				db.insert(YearEventMetadata.TABLE_YEAR_EVENTS, null, values);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		db.close();
	}

	public void deleteAllData() {
		
		ourhelper = new DBHelper(ourContext);
		ourDatabase = ourhelper.getWritableDatabase();
		ourDatabase.delete(YearEventMetadata.TABLE_YEAR_EVENTS, null, null);
		ourhelper.close();
		ourDatabase.close();
	}

	public ArrayList<YearEventItems> getData() {
		ArrayList<YearEventItems> values = new ArrayList<YearEventItems>();
		ourhelper = new DBHelper(ourContext);
		ourDatabase = ourhelper.getReadableDatabase();
		Cursor c = ourDatabase.query(YearEventMetadata.TABLE_YEAR_EVENTS, getColumns(), null,
				null, null, null, null);
		// An empty result leaves the cursor past the end, so the loop never runs and an empty list
		// is returned.
		c.moveToFirst();
		while (!c.isAfterLast()) {
			int id = c.getInt(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_ID));
			String name = c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_NAME));
			String type = c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_TYPE));
			String date = c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_DATE));
			String month =c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_MONTH));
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

	public ArrayList<YearEventItems> getDataThisMonth(String month) {
		ArrayList<YearEventItems> values = new ArrayList<YearEventItems>();
		// The month is bound as a parameter and compared as text, so only exact matches count.
		// CalendarFragment passes keys like "03-2015", and "3-2015" would not match a row stored
		// as "03-2015".
		String selection = YearEventMetadata.KEY_YEVENT_MONTH + " = ?";
		String[] selectionArgs = new String[] { month };
		ourhelper = new DBHelper(ourContext);
		ourDatabase = ourhelper.getReadableDatabase();
		Cursor c = ourDatabase.query(YearEventMetadata.TABLE_YEAR_EVENTS, getColumns(),selection, selectionArgs,
				null, null, null);
		c.moveToFirst();
		while (!c.isAfterLast()) {
			int id = c.getInt(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_ID));
			String name = c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_NAME));
			String type = c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_TYPE));
			String date = c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_DATE));
			String evemonth = c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_MONTH));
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
	 * Finds the rows whose date column equals the given string and fills the result from the first
	 * of them only. It returns null when nothing matches. If something throws, it returns the
	 * object as it stood at that point, which is empty if the query itself failed.
	 */
	public YearEventItems getEventsToday(String date) {
		YearEventItems eventToday = new YearEventItems();
		String selectQuery = "SELECT * FROM " + YearEventMetadata.TABLE_YEAR_EVENTS + " WHERE "
				+ YearEventMetadata.KEY_YEVENT_DATE + "=?";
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
					eventToday.setId(c.getInt(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_ID)));
					eventToday.setEventDate(c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_DATE)));
					eventToday.setEventName(c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_NAME)));
					eventToday.setEventType(c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_TYPE)));
					eventToday.setEventMonth(c.getString(c.getColumnIndex(YearEventMetadata.KEY_YEVENT_MONTH)));
				}
			}
			c.close();
			ourDatabase.close();
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return eventToday;
	}

	/**
	 * These are the columns read by getData and getDataThisMonth; getEventsToday uses SELECT *
	 * instead.
	 */
	private String[] getColumns() {
		return new String[] { YearEventMetadata.KEY_YEVENT_ID, YearEventMetadata.KEY_YEVENT_NAME,
				YearEventMetadata.KEY_YEVENT_TYPE, YearEventMetadata.KEY_YEVENT_DATE, YearEventMetadata.KEY_YEVENT_MONTH };
	}
	
	
}
