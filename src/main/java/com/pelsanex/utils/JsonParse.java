/*
 * Turns JSON text into lists of item objects: one method reads the "cal" array into
 * YearEventItems, and the other reads the "Bibaha_lagna" array into MuratItems. For each element
 * it reads string fields, converts id to an int and appends the item in array order. A null input
 * yields an empty list. A JSONException prints its stack trace and returns the items added before
 * the failure.
 */
package com.pelsanex.utils;

import com.pelsanex.items.MuratItems;
import com.pelsanex.items.YearEventItems;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This class deals with parsing of json objects
 *  
 */
public class JsonParse {

	public static ArrayList<YearEventItems> parseYearEventsData(String jsonStr){
		ArrayList<YearEventItems> yearEventsItems = new ArrayList<YearEventItems>();
		try {
		if (jsonStr != null) {
		JSONObject jsonObj;

		jsonObj = new JSONObject(jsonStr);
		JSONArray eventsArray = jsonObj.getJSONArray("cal");
		
		for (int i = 0; i < eventsArray.length(); i++) {
			JSONObject c = eventsArray.getJSONObject(i);
			String id = c.getString("id");
			String event_name = c.getString("event_name");
			String event_date = c.getString("event_date");
			String event_type = c.getString("event_type");
			String event_month = c.getString("event_month");
			
			// The constructor takes event_type before event_date, the reverse of the order in
			// which the fields are read above.
			yearEventsItems.add(new YearEventItems(Integer.parseInt(id),event_name,event_type,event_date,event_month));
													
														}}} catch (JSONException e) {
														e.printStackTrace(); } 
															return yearEventsItems; 
					}
	public static ArrayList<MuratItems> parseMuratData(String jsonStr){
		ArrayList<MuratItems> muratItems = new ArrayList<MuratItems>();
		try {
		if (jsonStr != null) {
		JSONObject jsonObj;

		jsonObj = new JSONObject(jsonStr);
		JSONArray eventsArray = jsonObj.getJSONArray("Bibaha_lagna");
		
		for (int i = 0; i < eventsArray.length(); i++) {
			JSONObject c = eventsArray.getJSONObject(i);
			String id = c.getString("id");
			String eventName = c.getString("event_name");
			String eventDate = c.getString("event_date");

			
			// Only id, event_name and event_date are read for this list.
			muratItems.add(new MuratItems(Integer.parseInt(id),eventName,eventDate));
													
														}}} catch (JSONException e) {
														e.printStackTrace(); } 
															return muratItems; 
					}
}
