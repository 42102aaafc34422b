/*
 * Writes, clears and reads the rows of the murat table, turning each row into a MuratItems with an
 * id, a name and a date. Each call opens its own DBHelper and database, and the helper and
 * database fields are overwritten on every call. The calls therefore share only the context and
 * need no set order.
 */
package com.pelsanex.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.pelsanex.items.MuratItems;
import com.pelsanex.metadata.MuratMetadata;

import java.util.ArrayList;

public class MuratDAO {
	
	private DBHelper ourhelper;
	private Context ourContext;
	private SQLiteDatabase ourDatabase;

	public MuratDAO(Context c) {
		ourContext = c;
	}
	

	public void createMurat(ArrayList<MuratItems> eventsItems) {
		
		ourhelper = new DBHelper(ourContext);
		SQLiteDatabase db = ourhelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		// One ContentValues is reused, and each pass overwrites the same three keys, so each
		// insert carries only the current item's values. A row that fails makes insert return -1,
		// and the loop goes on with the next item.
		for (MuratItems eventItems : eventsItems) {
			values.put(MuratMetadata.KEY_YEVENT_ID, eventItems.getId());
			values.put(MuratMetadata.KEY_YEVENT_NAME, eventItems.getEventName());
			values.put(MuratMetadata.KEY_YEVENT_DATE, eventItems.getEventDate());
			try {
				db.insert(MuratMetadata.TABLE_MURAT, null, values);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		db.close();
	}

	public void deleteAllData() {
		
		ourhelper = new DBHelper(ourContext);
		ourDatabase = ourhelper.getWritableDatabase();
		ourDatabase.delete(MuratMetadata.TABLE_MURAT, null, null);
		ourhelper.close();
		ourDatabase.close();
	}

	public ArrayList<MuratItems> getData() {
		ArrayList<MuratItems> values = new ArrayList<MuratItems>();
		ourhelper = new DBHelper(ourContext);
		ourDatabase = ourhelper.getReadableDatabase();
		Cursor c = ourDatabase.query(MuratMetadata.TABLE_MURAT, getColumns(), null,
				null, null, null, null);
		// On an empty table, moveToFirst leaves the cursor past the end, so the loop is skipped
		// and an empty list comes back. Columns are looked up by name, so the order in getColumns
		// does not matter.
		c.moveToFirst();
		while (!c.isAfterLast()) {
			int id = c.getInt(c.getColumnIndex(MuratMetadata.KEY_YEVENT_ID));
			String name = c.getString(c.getColumnIndex(MuratMetadata.KEY_YEVENT_NAME));
			String date = c.getString(c.getColumnIndex(MuratMetadata.KEY_YEVENT_DATE));
			MuratItems dtoEvents = null;
			try {
				dtoEvents = new MuratItems(id, name,date);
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


	private String[] getColumns() {
		return new String[] { MuratMetadata.KEY_YEVENT_DATE, MuratMetadata.KEY_YEVENT_ID,
				MuratMetadata.KEY_YEVENT_NAME};
	}
	
	
}
