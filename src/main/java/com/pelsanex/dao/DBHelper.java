/*
 * Creates and upgrades the SQLite database that holds two tables: the year event table and the
 * table named by MuratMetadata. The database name and version come from DatabaseMetadata, and the
 * DAOs open it through the one-argument constructor.
 */
package com.pelsanex.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelsanex.metadata.DatabaseMetadata;
import com.pelsanex.metadata.MuratMetadata;
import com.pelsanex.metadata.YearEventMetadata;

public class DBHelper extends SQLiteOpenHelper {
	Context context;
	public DBHelper(Context context) {
		super(context, DatabaseMetadata.DATABASE_NAME, null, DatabaseMetadata.DATABASE_VERSION);
		this.context=context;
	}

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase sqliteDb) {
		sqliteDb.execSQL(YearEventMetadata.SQL_CREATE_TABLE_YEAR_EVENT);
		sqliteDb.execSQL(MuratMetadata.SQL_CREATE_TABLE_MURAT);
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqliteDb, int oldVersion, int newVersion) {
		// Any version change drops both tables and recreates them empty, so stored rows are lost
		// and must be inserted again after an upgrade.
		sqliteDb.execSQL("DROP TABLE IF EXISTS " + YearEventMetadata.TABLE_YEAR_EVENTS);
		sqliteDb.execSQL("DROP TABLE IF EXISTS " + MuratMetadata.TABLE_MURAT);
		onCreate(sqliteDb);
	}

}
