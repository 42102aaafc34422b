/*
 * Runs MainActivity through its screens: the start screen's title, drawer entries and banner, back
 * with an open drawer, events downloaded from cal.html replacing the stored ones or kept when
 * offline, each drawer screen and its title, today's and coming events, and the festival list and
 * details. Each test writes what cal.html serves, then starts the activity and idles until queued
 * work is done.
 */
package com.pelsanex;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.pelsanex.callenderindia.R;
import com.pelsanex.dao.YearEventDAO;
import com.pelsanex.fragment.AnthemFragment;
import com.pelsanex.fragment.CalendarFragment;
import com.pelsanex.fragment.FestivalFragment;
import com.pelsanex.fragment.ForexFragment;
import com.pelsanex.fragment.MuratFragment;
import com.pelsanex.fragment.TodayFragment;
import com.pelsanex.items.YearEventItems;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppHost {

	private void serve(String... events) throws Exception {
		// cal.html is an "<html>" line and then a JSON object whose "cal" array joins the events
		// by commas; no events give an empty array.
		write("cal.html", "<html>\n{\"cal\": [" + String.join(",", events) + "]}");
	}

	private static void store(YearEventItems... events) {
		// Events saved before start, to see whether a download replaces them.
		new YearEventDAO(context()).createYearEvents(new ArrayList<YearEventItems>(Arrays.asList(events)));
	}

	private String title() {
		return ((Toolbar) find(R.id.toolbar)).getTitle().toString();
	}

	private Object shown() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
	}

	private TextView row(int position) {
		ListView events = find(R.id.lvYearEvents);
		// Builds a fresh row with a null convertView and returns just its date view.
		return (TextView) events.getAdapter().getView(position, null, events).findViewById(R.id.tvYearEventDate);
	}

	@Test
	public void startShowsToolbarDrawerTodayAndBanner() throws Exception {
		serve();
		start();

		assertEquals("Calendar India", title());
		ListView drawer = find(R.id.left_drawer_listView);
		assertEquals(1, drawer.getHeaderViewsCount());
		String[] entries = { "Today", "Calendar", "Currency Converter", "Muhurat", "National Anthem", "Festival" };
		// The drawer has one header, so entry i is at adapter position i + 1.
		for (int i = 0; i < entries.length; i++)
			assertEquals(entries[i], ((TextView) drawer.getAdapter().getView(i + 1, null, drawer)).getText().toString());
		assertTrue(shown() instanceof TodayFragment);
		// The banner view is the first child of llForAdLV.
		assertTrue(((LinearLayout) find(R.id.llForAdLV)).getChildAt(0) instanceof AdView);
	}

	/** A drawer's slide ends on a frame: the host draws none, so the test gives it one. */
	private void slide(DrawerLayout drawer) {
		// Advancing the looper one second lets the slide run out, and computeScroll settles the
		// drawer's final position.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		drawer.computeScroll();
		idle();
	}

	@Test
	public void backClosesTheDrawerThenFinishes() throws Exception {
		serve();
		start();
		DrawerLayout drawer = find(R.id.drawerLayout);
		drawer.openDrawer(GravityCompat.START);
		slide(drawer);
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));

		activity.onBackPressed();
		slide(drawer);
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		// The first back only closes the drawer; the second finishes.
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void downloadReplacesTheStoredEvents() throws Exception {
		store(new YearEventItems(1, "Old", "no", "2020-01-01", "01-2020"));
		serve(event(5, "Holi", "2027-03-22", "yes"), event(6, "Army Day", "2027-01-15", "no"));
		start();

		ArrayList<YearEventItems> stored = new YearEventDAO(context()).getData();
		// The 2020 event is gone and the two served events are stored in served order.
		assertEquals(2, stored.size());
		assertEquals("Holi", stored.get(0).getEventName());
		assertEquals("2027-03-22", stored.get(0).getEventDate());
		assertEquals("Army Day", stored.get(1).getEventName());
	}

	@Test
	public void offlineToastsAndKeepsTheStoredEvents() throws Exception {
		store(new YearEventItems(1, "Old", "no", "2020-01-01", "01-2020"));
		serve(event(5, "Holi", "2027-03-22", "yes"));
		offline();
		start();

		// Offline, start shows this toast and the stored event is still there.
		assertEquals("No internet Connection", ShadowToast.getTextOfLatestToast());
		assertEquals("Old", new YearEventDAO(context()).getData().get(0).getEventName());
	}

	@Test
	public void drawerOpensEachScreenWithItsTitle() throws Exception {
		serve();
		start();
		Class<?>[] screens = { TodayFragment.class, CalendarFragment.class, ForexFragment.class, MuratFragment.class,
				AnthemFragment.class, FestivalFragment.class };
		// The calendar's title is the current month in US English, e.g. "August 2026".
		String[] titles = { "Calendar India", new SimpleDateFormat("MMMM yyyy", Locale.US).format(new Date()),
				"Currency Converter", "Muhurat", "National Anthem", "Festival" };
		// Screens open from last to first, so each one replaces a different earlier screen.
		for (int i = screens.length - 1; i >= 0; i--) {
			open(i + 1);
			assertEquals(screens[i], shown().getClass());
			assertEquals(titles[i], title());
			// Only the calendar, index 1, shows the next and previous buttons.
			int buttons = i == 1 ? View.VISIBLE : View.GONE;
			assertEquals(buttons, ((View) find(R.id.ibtnNext)).getVisibility());
			assertEquals(buttons, ((View) find(R.id.ibtnPrvs)).getVisibility());
		}
	}

	@Test
	public void todayShowsItsHolidayInRedAndTheComingEvents() throws Exception {
		String tomorrow = day(1);
		// Events for yesterday, today and tomorrow; today's is a "yes" event and tomorrow's a "no"
		// one.
		serve(event(1, "Past", day(-1), "yes"), event(2, "Republic Day", day(0), "yes"),
				event(3, "Army Day", tomorrow, "no"));
		start();
		open(1);

		TextView today = find(R.id.tvEventToday);
		assertEquals(View.VISIBLE, today.getVisibility());
		// Today's event is shown with the prefix "Today: " and in red, as its type is "yes".
		assertEquals("Today: Republic Day", today.getText().toString());
		assertEquals(context().getResources().getColor(R.color.mark_red), today.getCurrentTextColor());
		// Row 0 has its date view hidden and row 1 has it shown.
		assertEquals(View.GONE, row(0).getVisibility());
		assertEquals(View.VISIBLE, row(1).getVisibility());
		// E.g. for "2027-01-15" row 2 reads "15  January - Army Day": day, two spaces, month name
		// from the default locale, dash, name.
		assertEquals(tomorrow.substring(8) + "  " + new DateFormatSymbols().getMonths()[Integer.parseInt(tomorrow.substring(5, 7)) - 1]
				+ " - Army Day", row(2).getText().toString());
		assertEquals(context().getResources().getColor(R.color.mark_blue), row(2).getCurrentTextColor());
	}

	@Test
	public void todayWithoutAnEventHidesIt() throws Exception {
		serve(event(1, "Army Day", day(1), "no"));
		start();
		open(1);

		// With no event dated today, the today line is hidden.
		assertEquals(View.GONE, ((View) find(R.id.tvEventToday)).getVisibility());
	}

	@Test
	public void festivalDetailsScrollAndBackToTheList() throws Exception {
		serve();
		start();
		open(6);
		ListView festivals = find(R.id.lvFestivals);
		View card = festivals.getAdapter().getView(0, null, festivals);
		// The first festival card is Dashian, dated by month alone.
		assertEquals("Dashian", ((TextView) card.findViewById(R.id.tvfestivalCoverTitle)).getText().toString());
		assertEquals("October", ((TextView) card.findViewById(R.id.tvfestivalCoverDate)).getText().toString());

		shadowOf(festivals).performItemClick(0);
		idle();
		assertEquals("Dashian", ((TextView) find(R.id.festivalDetailsTitle)).getText().toString());
		assertEquals("October", ((TextView) find(R.id.festivalDetailsDate)).getText().toString());
		assertEquals("LONG DESCRITION", ((TextView) find(R.id.festivalDetailsLongDescription)).getText().toString());
		((ScrollView) find(R.id.scrollFestival_details))
				.scrollTo(0, activity.getResources().getDimensionPixelSize(R.dimen.parallax_image_height));
		idle();
		// Scrolling by the parallax image height leaves the details toolbar fully opaque, alpha
		// 255.
		assertEquals(255, ((ColorDrawable) ((View) find(R.id.toolbarFestivalDetails)).getBackground()).getAlpha());

		// Back from the details goes to the festival list and leaves the activity running.
		activity.onBackPressed();
		idle();
		assertNull(find(R.id.festivalDetailsTitle));
		assertTrue(shown() instanceof FestivalFragment);
		assertFalse(activity.isFinishing());
	}
}
