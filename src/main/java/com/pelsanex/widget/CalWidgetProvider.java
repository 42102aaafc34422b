/*
 * Shows today's day of month, weekday name, and month with year on a home-screen widget. onUpdate
 * reads the current time in the device timezone and fills three text views of widget_layout. It
 * then passes them to pushWidgetUpdate, which applies them to every widget of this provider at
 * once. Names come from DateFormatSymbols for the default locale.
 */
package com.pelsanex.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.text.format.Time;
import android.widget.RemoteViews;

import com.pelsanex.callenderindia.R;

import java.text.DateFormatSymbols;

public class CalWidgetProvider extends AppWidgetProvider{
	
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// A single update is pushed to every instance of this provider
		Time today = new Time(Time.getCurrentTimezone());
		today.setToNow();

		// Get the layout for the App Widget
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
		views.setTextViewText(R.id.tvWidgetDate, String.valueOf(today.monthDay));
		views.setTextViewText(R.id.tvWidgetDay, getDay(today.weekDay));
		// Month 0 gives the January name, then " , " and the four-digit year.
		views.setTextViewText(R.id.tvWidgetMonth, getMonth(today.month) + " , " + today.year);

		pushWidgetUpdate(context, views);
	}
	
	public static void pushWidgetUpdate(Context context, RemoteViews remoteViews) {
	    ComponentName myWidget = new ComponentName(context, CalWidgetProvider.class);
	   AppWidgetManager manager = AppWidgetManager.getInstance(context);
	   manager.updateAppWidget(myWidget, remoteViews);
	  }
	

	public String getMonth(int month) {

         // Time.month runs from 0 to 11, matching getMonths, where index 0 is January.
         return new DateFormatSymbols().getMonths()[month];
  }
  public String getDay(int day) {

         // Time.weekDay is 0-based, the weekday names array is indexed from 1
         return new DateFormatSymbols().getWeekdays()[day+1];
  }
}
