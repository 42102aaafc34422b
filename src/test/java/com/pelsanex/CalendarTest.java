/*
 * Checks CalendarAdapter's grid for a fixed month, and the calendar screen in the app: today's
 * highlight, the next and previous buttons across a year end and from day 31, and a recreated
 * screen's buttons.
 */
package com.pelsanex;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsanex.adapter.CalendarAdapter;
import com.pelsanex.callenderindia.R;
import com.pelsanex.fragment.CalendarFragment;
import com.pelsanex.items.YearEventItems;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;

public class CalendarTest extends AppHost {

	/**
	 * A null convertView makes getView inflate a fresh cell on each call.
	 */
	private static TextView cell(CalendarAdapter grid, int position) {
		return (TextView) grid.getView(position, null, null);
	}

	private static int colour(int id) {
		return context().getResources().getColor(id);
	}

	@Test
	public void gridOfAKnownMonthMarksItsEvents() {
		CalendarAdapter grid = new CalendarAdapter(context(), new GregorianCalendar(2026, Calendar.AUGUST, 10),
				new ArrayList<YearEventItems>(Arrays.asList(
						new YearEventItems(1, "Independence Day", "yes", "2026-08-15", "08-2026"),
						new YearEventItems(2, "Raksha Bandhan", "no", "2026-08-28", "08-2026"))));

		// 1 August 2026 is a Saturday: six days of July, then 31 days, in six weeks
		assertEquals(42, grid.getCount());
		assertEquals("26", cell(grid, 0).getText().toString());
		// Cell 0 is 26 July, outside August, so it is greyed.
		assertEquals(colour(R.color.hint_text), cell(grid, 0).getCurrentTextColor());
		assertEquals("1", cell(grid, 6).getText().toString());
		assertEquals(colour(R.color.black), cell(grid, 6).getCurrentTextColor());
		// Cell 20 is 6 + 14, 15 August with a "yes" event, so red; cell 33 is 6 + 27, 28 August
		// with a "no" event, so blue.
		assertEquals(colour(R.color.mark_red), cell(grid, 20).getCurrentTextColor());
		assertEquals(colour(R.color.mark_blue), cell(grid, 33).getCurrentTextColor());
		// 6 + 30 gives 31 August at 36; cells 37 to 41 finish the sixth week.
		assertEquals("2026-08-31", grid.getItem(36));
	}

	@Test
	public void buttonsStepMonthsAcrossTheYearEndAndFromThe31st() throws Exception {
		write("cal.html", "{\"cal\": [" + event(1, "Army Day", "2027-01-15", "no") + "]}");
		start();
		open(2);
		CalendarFragment calendar = (CalendarFragment) activity.getSupportFragmentManager()
				.findFragmentById(R.id.frameContainer);
		CalendarAdapter grid = calendar.adapter;
		// Today's cell is found by its date string, so this holds on any run date.
		TextView today = cell(grid, grid.dayString.indexOf(day(0)));
		assertEquals(colour(R.color.today), ((ColorDrawable) today.getBackground()).getColor());

		calendar.month.set(2026, Calendar.DECEMBER, 31);
		step(R.id.ibtnNext, "January 2027");
		// With Sunday as the week's first day, 1 January 2027 is a Friday, so five December cells
		// precede it.
		assertEquals("2027-01-01", grid.getItem(5));
		ListView events = find(R.id.lvMonthEvents);
		assertEquals("15 January - Army Day", ((TextView) events.getAdapter().getView(0, null, events)
				.findViewById(R.id.tvYearEventDate)).getText().toString());

		step(R.id.ibtnPrvs, "December 2026");
		// No served event falls in December 2026, so its list is empty.
		assertEquals(0, ((ListView) find(R.id.lvMonthEvents)).getAdapter().getCount());
		calendar.month.set(2027, Calendar.JANUARY, 31);
		// Starting from the 31st, each step must still land in the adjacent month, not skip over a
		// shorter one.
		step(R.id.ibtnNext, "February 2027");
		calendar.month.set(2027, Calendar.MARCH, 31);
		step(R.id.ibtnPrvs, "February 2027");
	}

	@Test
	public void aRecreatedCalendarFindsTheToolbarAndButtons() {
		start();
		open(2);
		activity = controller.recreate().get();
		idle();
		find(R.id.ibtnNext).performClick();
		idle();
	}

	private void step(int button, String title) {
		find(button).performClick();
		idle();
		assertEquals(title, ((Toolbar) find(R.id.toolbar)).getTitle().toString());
	}
}
