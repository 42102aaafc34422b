package com.pelsanex.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens one SQLite database holding both event tables; schema version 1 is passed by the
 * one-argument constructor.
 */
public class DBHelper extends SQLiteOpenHelper {
	Context context;
	public DBHelper(Context context) {
		super(context,"db_pelsanex_indian_calendar_v2" , null, 1);
		this.context=context;
	}

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase sqliteDb) {
		sqliteDb.execSQL(" CREATE TABLE " + "tb_pelsanex_year_events"
				+ " ( " + "y_event_id"
				+ " INTEGER PRIMARY KEY, " + "y_event_date" + " VARCHAR, "
				+ "y_event_type" + " VARCHAR, " + "y_event_month" + " VARCHAR, " + "y_event_name" + " VARCHAR"
				 + "  ) ");
		sqliteDb.execSQL(" CREATE TABLE " + "tb_pelsanex_murat"
				+ " ( " + "y_event_id"
				+ " INTEGER PRIMARY KEY, " + "y_event_date" + " VARCHAR, "
				 + "y_event_name" + " VARCHAR"
				 + "  ) ");
		

	}

	@Override
	public void onUpgrade(SQLiteDatabase sqliteDb, int oldVersion, int newVersion) {
		// Upgrading drops both tables and rebuilds them empty, so stored rows are lost and must be
		// inserted again.
		sqliteDb.execSQL("DROP TABLE IF EXISTS " + "tb_pelsanex_year_events");
		sqliteDb.execSQL("DROP TABLE IF EXISTS " + "tb_pelsanex_murat");
		onCreate(sqliteDb);
	}

}
