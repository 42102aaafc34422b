/*
 * Checks that creating a CalWidgetProvider widget leaves it showing today's day of the month, the
 * weekday, and the month with the year. The nested shadow lets an update addressed by the
 * provider's ComponentName reach every widget id bound to that provider, so the views the provider
 * builds land on the widget created here. Expected texts are formatted from the current time with
 * Locale.US.
 */
package com.pelsanex;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.pelsanex.callenderindia.R;
import com.pelsanex.widget.CalWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.ProviderUpdates.class)
public class WidgetTest {

	/** The host's part that Robolectric lacks: an update by provider reaches each of its widgets. */
	@Implements(AppWidgetManager.class)
	public static class ProviderUpdates extends ShadowAppWidgetManager {

		/**
		 * Looks up all widget ids bound to the provider and passes the views to the id-array
		 * overload, which applies them to each widget. With no bound widgets the array is empty
		 * and nothing changes.
		 */
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	@Test
	public void updateShowsTodaysDateWeekdayAndMonth() {
		// Sets Robolectric's clock to the wall clock, so a date the widget reads from it agrees
		// with the new Date() used for the expected values.
		android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		int id = shadowOf(AppWidgetManager.getInstance(AppHost.context()))
				.createWidget(CalWidgetProvider.class, R.layout.widget_layout);
		View widget = shadowOf(AppWidgetManager.getInstance(AppHost.context())).getViewFor(id);

		// For example, 2027-04-20 gives "20", "Tuesday" and "April , 2027"; the space before the
		// comma comes from the pattern itself.
		Date now = new Date();
		assertEquals(new SimpleDateFormat("d", Locale.US).format(now), text(widget, R.id.tvWidgetDate));
		assertEquals(new SimpleDateFormat("EEEE", Locale.US).format(now), text(widget, R.id.tvWidgetDay));
		assertEquals(new SimpleDateFormat("MMMM , yyyy", Locale.US).format(now), text(widget, R.id.tvWidgetMonth));
	}

	/**
	 * The cast fails if the view with this id is not a TextView.
	 */
	private static String text(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}
}
