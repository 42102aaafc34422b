// The app's start here: Robolectric is its host. Starts the stand-in server, points the app at it,
// launches MainActivity, lets the year's events download, opens Today from the drawer and prints
// the screen. Settings: -Dstandin.data (default stubs/data), -Dstandin.port (default: a free one),
// -Dstandin.offline=true (the device has no network).
package com.pelsanex.stubs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsanex.callenderindia.MainActivity;
import com.pelsanex.callenderindia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		StandInServer server = new StandInServer(new File(System.getProperty("standin.data", "stubs/data")),
				Integer.getInteger("standin.port", 0));
		server.pointApp();
		// The host's clock starts in 1970: set it to the wall clock
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		if (Boolean.getBoolean("standin.offline"))
			shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
					.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		ListView drawer = (ListView) activity.findViewById(R.id.left_drawer_listView);
		shadowOf(drawer).performItemClick(1);
		shadowOf(Looper.getMainLooper()).idle();

		if (ShadowToast.getLatestToast() != null)
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
		for (int i = drawer.getHeaderViewsCount(); i < drawer.getCount(); i++)
			System.out.println("Drawer: " + ((TextView) drawer.getAdapter().getView(i, null, drawer)).getText());
		for (int id : new int[] { R.id.tvDate, R.id.tvMonth, R.id.tvDay, R.id.tvEventToday }) {
			TextView text = (TextView) activity.findViewById(id);
			if (text.getVisibility() == View.VISIBLE)
				System.out.println(activity.getResources().getResourceEntryName(id) + ": " + text.getText());
		}
		ListAdapter events = ((ListView) activity.findViewById(R.id.lvYearEvents)).getAdapter();
		for (int i = 0; events != null && i < events.getCount(); i++) {
			TextView row = (TextView) events.getView(i, null, null).findViewById(R.id.tvYearEventDate);
			if (row.getVisibility() == View.VISIBLE)
				System.out.println("Event: " + row.getText());
		}
		server.stop();
	}
}
