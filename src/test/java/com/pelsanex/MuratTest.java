/*
 * Checks the muhurat screen, opened with open(4) after start(), in two cases. In the online case a
 * served Vivah_lagna_Muharat.html page holds two entries, and both must appear in the list and be
 * stored through MuratDAO in the order served. In the offline case no page is served, only a row
 * stored beforehand fills the list, and a "No internet Connection" toast must be the latest one
 * shown. Each test sets up its data before calling start().
 */
package com.pelsanex;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsanex.callenderindia.R;
import com.pelsanex.dao.MuratDAO;
import com.pelsanex.items.MuratItems;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class MuratTest extends AppHost {

	/**
	 * Builds a fresh row view for the position through the list's adapter, passing no view to
	 * reuse, and reads the text of the child with the given id.
	 */
	private String row(int position, int id) {
		ListView murat = find(R.id.lvMurat);
		View row = murat.getAdapter().getView(position, null, murat);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void onlineListsAndStoresTheServedEntries() throws Exception {
		// The JSON follows a <p> line rather than standing alone. Rohini comes first, which is
		// what row 0 and stored index 1 below rely on.
		write("Vivah_lagna_Muharat.html", "<p>\n{\"Bibaha_lagna\": ["
				+ "{\"id\": \"1\", \"event_name\": \"Vivah muhurat, Rohini\", \"event_date\": \"2027-04-20\"},"
				+ "{\"id\": \"2\", \"event_name\": \"Vivah muhurat, Hasta\", \"event_date\": \"2027-05-04\"}]}");
		start();
		open(4);

		// Both the adapter count and the stored size come from the same two served entries. Hasta
		// at stored index 1 shows that storage keeps the served order.
		assertEquals(2, ((ListView) find(R.id.lvMurat)).getAdapter().getCount());
		assertEquals("2027-04-20", row(0, R.id.tvMuratDate));
		assertEquals("Vivah muhurat, Rohini", row(0, R.id.tvMuratName));
		ArrayList<MuratItems> stored = new MuratDAO(context()).getData();
		assertEquals(2, stored.size());
		assertEquals("Vivah muhurat, Hasta", stored.get(1).getEventName());
	}

	@Test
	public void offlineToastsAndListsTheStoredEntries() throws Exception {
		// This single stored row is the only muhurat data the offline screen can show.
		new MuratDAO(context()).createMurat(new ArrayList<MuratItems>(
				Collections.singletonList(new MuratItems(3, "Vivah muhurat, Magha", "2027-02-10"))));
		offline();
		start();
		open(4);

		// Exactly two toasts are expected by the time this screen is open, and the latest must be
		// the no-connection message.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("No internet Connection", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ((ListView) find(R.id.lvMurat)).getAdapter().getCount());
		assertEquals("Vivah muhurat, Magha", row(0, R.id.tvMuratName));
	}
}
