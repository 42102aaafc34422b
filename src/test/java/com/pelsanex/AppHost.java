/*
 * Base for the Robolectric tests: before each test it writes rates.properties into a temporary
 * folder, starts a StandInServer on that folder and calls its pointApp, and after the test stops
 * it. Its helpers start MainActivity, run queued work to completion, tap drawer entries, write
 * files for the server, build event JSON and drop the network.
 */
package com.pelsanex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;

import com.pelsanex.callenderindia.MainActivity;
import com.pelsanex.callenderindia.R;
import com.pelsanex.stubs.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app as its start does: the stand-in server on this machine, with each test's own data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

	@Rule
	public TemporaryFolder data = new TemporaryFolder();
	protected StandInServer server;
	/**
	 * AsyncTasks go to this paused executor, so their background work runs only when idle() calls
	 * runAll.
	 */
	protected PausedExecutorService background = new PausedExecutorService();
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void startServer() throws Exception {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		ShadowPausedAsyncTask.overrideExecutor(background);
		write("rates.properties", "USD=1\nINR=80\n");
		server = new StandInServer(data.getRoot(), 0);
		server.pointApp();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected void write(String name, String text) throws Exception {
		Files.write(new File(data.getRoot(), name).toPath(), text.getBytes("UTF-8"));
	}

	/** Today plus offset days, as yyyy-MM-dd. */
	protected static String day(int offset) {
		Calendar day = Calendar.getInstance();
		// Calendar.add rolls over month and year ends, e.g. offset 1 on 31 December gives 1
		// January of the next year.
		day.add(Calendar.DATE, offset);
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
	}

	protected static String event(int id, String name, String date, String type) {
		// event_month is cut from the date as MM-yyyy, e.g. "2027-03-22" gives "03-2027"; the date
		// must be at least seven characters for the substrings.
		return "{\"id\": \"" + id + "\", \"event_name\": \"" + name + "\", \"event_date\": \"" + date
				+ "\", \"event_type\": \"" + type + "\", \"event_month\": \"" + date.substring(5, 7) + "-"
				+ date.substring(0, 4) + "\"}";
	}

	protected static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	protected static void offline() {
		// A null active network is what PConnectionDetectorUtils reports as offline.
		shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	protected MainActivity start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
		return activity;
	}

	/** Runs what the main thread has queued, the background tasks that queued, then their results. */
	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
		background.runAll();
		// This second pass delivers the results the background tasks posted back to the main
		// looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a drawer entry; position 0 is the header. */
	protected void open(int position) {
		// E.g. position 3 opens the third entry, the currency converter.
		shadowOf((ListView) find(R.id.left_drawer_listView)).performItemClick(position);
		idle();
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T find(int id) {
		return (T) activity.findViewById(id);
	}
}
