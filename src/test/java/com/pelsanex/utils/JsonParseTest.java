/*
 * Pins down two edge cases of JsonParse. Input that lacks the expected array, or is null, yields
 * an empty list instead of an error. When one entry lacks a field, parsing keeps only the entries
 * before it. The year-event array is read under the "cal" key, so an array under "other" does not
 * count.
 */
package com.pelsanex.utils;

import com.pelsanex.items.YearEventItems;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

public class JsonParseTest {

	@Test
	public void missingArrayGivesEmptyLists() {
		assertEquals(0, JsonParse.parseYearEventsData("{\"other\": []}").size());
		assertEquals(0, JsonParse.parseMuratData("{}").size());
		assertEquals(0, JsonParse.parseYearEventsData(null).size());
	}

	@Test
	public void badEntryKeepsTheOnesBeforeIt() {
		// Entry 8 has no event_date, so entry 7 is kept and entry 9, which comes after it, is
		// dropped, giving a size of 1. The string id "7" comes back as the int 7.
		ArrayList<YearEventItems> events = JsonParse.parseYearEventsData("{\"cal\": ["
				+ "{\"id\": \"7\", \"event_name\": \"Holi\", \"event_date\": \"2027-03-22\", \"event_type\": \"yes\", \"event_month\": \"03-2027\"},"
				+ "{\"id\": \"8\", \"event_name\": \"No date\"},"
				+ "{\"id\": \"9\", \"event_name\": \"Diwali\", \"event_date\": \"2027-10-29\", \"event_type\": \"yes\", \"event_month\": \"10-2027\"}]}");

		assertEquals(1, events.size());
		assertEquals(7, events.get(0).getId());
		assertEquals("Holi", events.get(0).getEventName());
		assertEquals("yes", events.get(0).getEventType());
		assertEquals("2027-03-22", events.get(0).getEventDate());
		assertEquals("03-2027", events.get(0).getEventMonth());
	}
}
