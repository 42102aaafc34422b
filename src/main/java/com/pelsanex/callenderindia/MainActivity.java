/*
 * Hosts the app's single screen: a toolbar with a navigation drawer, a banner ad strip and a frame
 * into which the feature fragments are swapped. onCreate looks up the views through initView,
 * opens TodayFragment, sets up the banner and the drawer toggle, and, when a network connection is
 * found, starts YearEventsTask to download the year's events and replace the copy stored through
 * YearEventDAO. Drawer clicks map list positions to fragments and toolbar titles. The lifecycle
 * callbacks keep the ad view and the background task in step with the activity.
 */
package com.pelsanex.callenderindia;

import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.gc.materialdesign.views.ButtonFloatSmall;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.pelsanex.dao.YearEventDAO;
import com.pelsanex.fragment.AnthemFragment;
import com.pelsanex.fragment.CalendarFragment;
import com.pelsanex.fragment.FestivalFragment;
import com.pelsanex.fragment.ForexFragment;
import com.pelsanex.fragment.MuratFragment;
import com.pelsanex.fragment.TodayFragment;
import com.pelsanex.items.YearEventItems;
import com.pelsanex.metadata.APIUrls;
import com.pelsanex.utils.HTTPRequestHandler;
import com.pelsanex.utils.JsonParse;
import com.pelsanex.utils.PConnectionDetectorUtils;

import java.util.ArrayList;

public class MainActivity extends ActionBarActivity {

	private Toolbar toolbar;
	private DrawerLayout drawerLayout;
	private LinearLayout llForAd;
	private ListView leftDrawerList;
	private DrawerAdapter navigationDrawerAdapter;
	private ActionBarDrawerToggle drawerToggle;

	/**
	 * Passed to CalendarFragment and shown only while it is selected; every other drawer choice
	 * hides them.
	 */
	private ButtonFloatSmall ibtnPrvs, ibtnNext;
	// Admob
	private AdView adview;
	private final String banner_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	private PConnectionDetectorUtils cd;
	/**
	 * Non-null only while a download is running: onPostExecute and onCancelled clear it, and
	 * onPause and onDestroy cancel it if it is still set.
	 */
	private YearEventsTask yearEventsTask;
	private ArrayList<YearEventItems> yearEventsItems;
	private YearEventDAO yearEventsDao;
	// MobileCore developer hash
	private final String DEV_HASH = "YOUR_MOBILECORE_DEV_HASH";
	private boolean isInternetConnected = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my);

		// Init Ad in App
		MobileCore.init(this, DEV_HASH, null, MobileCore.AD_UNITS.INTERSTITIAL);

		yearEventsDao = new YearEventDAO(getApplicationContext());

		yearEventsItems = new ArrayList<YearEventItems>();

		cd = new PConnectionDetectorUtils(getApplicationContext());
		// Connectivity is checked once here; without a connection the stored events are left
		// untouched and only a toast is shown.
		isInternetConnected = cd.isConnectingToInternet();

		if (isInternetConnected) {

			yearEventsTask = new YearEventsTask();
			yearEventsTask.execute();
		} else {

			Toast.makeText(getApplicationContext(), "No internet Connection",
					Toast.LENGTH_SHORT).show();
		}

		// initView must run first because the drawerLayout, toolbar and llForAd used below are
		// looked up there.
		initView();

		// By Default Display TodayFragment
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		Fragment defaultFragment = new TodayFragment();
		fragmentTransaction.replace(R.id.frameContainer, defaultFragment);
		// The first fragment goes on the back stack, so the entry count is 1 from the start;
		// onBackPressed pops only above that count and otherwise leaves through the interstitial.
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();

		// close the navigation drawer
		drawerLayout.closeDrawers();

		if (toolbar != null) {

			toolbar.setTitle(getResources().getString(R.string.app_name));
			toolbar.setTitleTextColor(getResources().getColor(R.color.white));
			setSupportActionBar(toolbar);
		}

		// Ad Module
		adview = new AdView(getApplicationContext());
		adview.setAdSize(AdSize.SMART_BANNER);
		adview.setAdUnitId(banner_id);
		// Index 0 puts the banner first inside llForAd.
		llForAd.addView(adview, 0);

		// Build and load the banner ad request
		AdRequest adrequest = new AdRequest.Builder().build();
		adview.loadAd(adrequest);

		// Needs drawerLayout and toolbar from initView, and must come before onPostCreate calls
		// syncState.
		initDrawer();

		// Positions count the non-selectable header, so clicks 1 to 6 match the entries of
		// MainMetadata.getDrawerItems in order: Today, Calendar, Currency Converter, Muhurat,
		// National Anthem, Festival.
		leftDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Init fragment Manager to replace fragments
				FragmentManager fragmentManager = getSupportFragmentManager();
				// Drawer transactions replace the frame without addToBackStack, so switching
				// screens never adds to the single entry from onCreate.
				FragmentTransaction fragmentTransaction = fragmentManager
						.beginTransaction();

				// Position 0 is the drawer header
				switch (position) {

				case 1:
					Fragment homeFragment = new TodayFragment();
					fragmentTransaction.replace(R.id.frameContainer,
							homeFragment);
					fragmentTransaction.commit();

					// Set Toolbar Title and Text Color
					toolbar.setTitle(getResources()
							.getString(R.string.app_name));
					toolbar.setTitleTextColor(getResources().getColor(
							R.color.white));

					ibtnNext.setVisibility(View.GONE);
					ibtnPrvs.setVisibility(View.GONE);

					// close the navigation drawer
					drawerLayout.closeDrawers();

					break;

				case 2:
					// CalendarFragment receives the toolbar and both arrow buttons; unlike the
					// other cases, this one sets no toolbar title itself and makes the buttons
					// visible.
					Fragment calendarFragment = new CalendarFragment(toolbar,
							ibtnPrvs, ibtnNext);
					fragmentTransaction.replace(R.id.frameContainer,
							calendarFragment);
					fragmentTransaction.commit();

					// Toolbar Buttons
					ibtnNext.setVisibility(View.VISIBLE);
					ibtnPrvs.setVisibility(View.VISIBLE);

					// close the navigation drawer
					drawerLayout.closeDrawers();
					break;

				case 3:
					Fragment forexFragment = new ForexFragment();
					fragmentTransaction.replace(R.id.frameContainer,
							forexFragment);
					fragmentTransaction.commit();

					// Set Toolbar Title and Text Color
					toolbar.setTitle("Currency Converter");
					toolbar.setTitleTextColor(getResources().getColor(
							R.color.white));

					ibtnNext.setVisibility(View.GONE);
					ibtnPrvs.setVisibility(View.GONE);

					// close the navigation drawer
					drawerLayout.closeDrawers();

					break;

				case 4:
					Fragment muratFragment = new MuratFragment();
					fragmentTransaction.replace(R.id.frameContainer,
							muratFragment);
					fragmentTransaction.commit();

					// Set Toolbar Title and Text Color
					toolbar.setTitle("Muhurat");
					toolbar.setTitleTextColor(getResources().getColor(
							R.color.white));

					ibtnNext.setVisibility(View.GONE);
					ibtnPrvs.setVisibility(View.GONE);

					// close the navigation drawer
					drawerLayout.closeDrawers();

					break;

				case 5:
					Fragment nationalFragment = new AnthemFragment();
					fragmentTransaction.replace(R.id.frameContainer,
							nationalFragment);
					fragmentTransaction.commit();

					// Set Toolbar Title and Text Color
					toolbar.setTitle("National Anthem");
					toolbar.setTitleTextColor(getResources().getColor(
							R.color.white));

					ibtnNext.setVisibility(View.GONE);
					ibtnPrvs.setVisibility(View.GONE);

					// close the navigation drawer
					drawerLayout.closeDrawers();

					break;

				case 6:
					Fragment festivalFragment = new FestivalFragment();
					fragmentTransaction.replace(R.id.frameContainer,
							festivalFragment);
					fragmentTransaction.commit();

					// Set Toolbar Title and Text Color
					toolbar.setTitle("Festival");
					toolbar.setTitleTextColor(getResources().getColor(
							R.color.white));

					ibtnNext.setVisibility(View.GONE);
					ibtnPrvs.setVisibility(View.GONE);

					// close the navigation drawer
					drawerLayout.closeDrawers();

					break;

				// Any other position gets the same setup as case 1.
				default:

					Fragment defaultFragment = new TodayFragment();
					fragmentTransaction.replace(R.id.frameContainer,
							defaultFragment);

					// Set Toolbar Title and Text Color
					toolbar.setTitle(getResources()
							.getString(R.string.app_name));
					toolbar.setTitleTextColor(getResources().getColor(
							R.color.white));

					ibtnNext.setVisibility(View.GONE);
					ibtnPrvs.setVisibility(View.GONE);

					fragmentTransaction.commit();

					// close the navigation drawer
					drawerLayout.closeDrawers();

					break;
				}

			}
		});
	}

	/**
	 * Looks up the layout views and fills the drawer; the header is added before setAdapter, as
	 * older ListView versions require, and marked non-selectable, which is why item positions
	 * start at 1.
	 */
	private void initView() {
		leftDrawerList = (ListView) findViewById(R.id.left_drawer_listView);

		// inflate header for navigation Drawer
		LayoutInflater inflater = getLayoutInflater();
		ViewGroup headerView = (ViewGroup) inflater.inflate(
				R.layout.header_nav_drawer, leftDrawerList, false);

		leftDrawerList.addHeaderView(headerView, null, false);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
		llForAd = (LinearLayout) findViewById(R.id.llForAdLV);

		ibtnPrvs = (ButtonFloatSmall) findViewById(R.id.ibtnPrvs);
		ibtnNext = (ButtonFloatSmall) findViewById(R.id.ibtnNext);

		// The arrow buttons start hidden because TodayFragment is the first screen shown.
		ibtnNext.setVisibility(View.GONE);
		ibtnPrvs.setVisibility(View.GONE);

		// Initiation of Navigation Drawer adapter
		navigationDrawerAdapter = new DrawerAdapter(getApplicationContext(),
				MainMetadata.getDrawerItems());

		// Set Navigation Drawer Adapter
		leftDrawerList.setAdapter(navigationDrawerAdapter);
	}

	private void initDrawer() {
		// The toggle links the toolbar's navigation button to the drawer; the two overrides only
		// call through to the superclass.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
				R.string.drawer_open, R.string.drawer_close) {

			@Override
			public void onDrawerClosed(View drawerView) {

				super.onDrawerClosed(drawerView);
			}

			@Override
			public void onDrawerOpened(View drawerView) {

				super.onDrawerOpened(drawerView);
			}
		};
		drawerLayout.setDrawerListener(drawerToggle);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {

		super.onPostCreate(savedInstanceState);
		// Matches the toggle's icon to the drawer's open or closed state once creation has
		// finished; drawerToggle must already be set by initDrawer.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onBackPressed() {

		// Back closes an open drawer first, pops any fragment above the first one next, and only
		// at the root shows the interstitial, finishing the activity in its confirmation callback.
		if (drawerLayout.isDrawerOpen(GravityCompat.START))
			drawerLayout.closeDrawers();
		// Festival details sit on the back stack above the first fragment: Back returns to the list
		else if (getSupportFragmentManager().getBackStackEntryCount() > 1)
			getSupportFragmentManager().popBackStack();
		else {

			MobileCore.showInterstitial(this, new CallbackResponse() {

				@Override
				public void onConfirmation(CallbackResponse.TYPE type) {
					MainActivity.this.finish();
				}
			});
		}
	}

	/**
	 * Downloads the year's events off the main thread and overwrites the locally stored copy
	 * through yearEventsDao; it passes no result to the UI thread.
	 */
	private class YearEventsTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Starts from an empty list, so a failed download leaves yearEventsItems empty rather
			// than holding older items.
			yearEventsItems = new ArrayList<YearEventItems>();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {

				HTTPRequestHandler requestHandler = new HTTPRequestHandler();
				String jsonStr = requestHandler.makeServiceCall(
						APIUrls.yearEventsUrl, 1);
				// Drops any text before the first '{' so the parser gets the JSON object; with no
				// brace, indexOf gives -1, substring throws, and the catch leaves the stored
				// events unchanged.
				jsonStr = jsonStr.substring(jsonStr.indexOf("{"));

				yearEventsItems = JsonParse.parseYearEventsData(jsonStr);

				// Clearing comes after the fetch and parse, so an exception in either keeps the
				// old rows; the new list then replaces them wholesale rather than merging.
				yearEventsDao.deleteAllData();
				yearEventsDao.createYearEvents(yearEventsItems);
			} catch (Exception e) {

				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Clearing the field lets onPause and onDestroy skip cancelling a task that has
			// already ended.
			yearEventsTask = null;
		}

		@Override
		protected void onCancelled() {

			super.onCancelled();
			yearEventsTask = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The banner follows the activity lifecycle: it is resumed here, paused before
		// super.onPause and destroyed before super.onDestroy.
		adview.resume();
	}

	@Override
	protected void onPause() {
		adview.pause();
		super.onPause();

		// Cancelling with interruption stops a download still in progress when the screen leaves
		// the foreground; onCreate is the only place that starts one, so resuming does not restart
		// it.
		if (yearEventsTask != null && !yearEventsTask.isCancelled())
			yearEventsTask.cancel(true);
	}

	@Override
	protected void onDestroy() {
		adview.destroy();
		super.onDestroy();

		if (yearEventsTask != null && !yearEventsTask.isCancelled())
			yearEventsTask.cancel(true);
	}
}
