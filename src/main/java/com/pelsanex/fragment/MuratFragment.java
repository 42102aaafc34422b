/*
 * Shows a list of MuratItems, first from the local MuratDAO table and then, when online, from
 * APIUrls.yearMuratUrl. The background task parses the reply into muratItems; on the main thread
 * the list is then shown and the whole table is replaced with it, so a later visit without a
 * connection shows the latest download. The table is read before the task starts, and that is all
 * that is shown when offline.
 */
package com.pelsanex.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.pelsanex.adapter.MuratAdapter;
import com.pelsanex.callenderindia.R;
import com.pelsanex.dao.MuratDAO;
import com.pelsanex.items.MuratItems;
import com.pelsanex.metadata.APIUrls;
import com.pelsanex.utils.HTTPRequestHandler;
import com.pelsanex.utils.JsonParse;
import com.pelsanex.utils.PConnectionDetectorUtils;

import java.util.ArrayList;

public class MuratFragment extends Fragment {

	private View rootView;
	private ListView lvMurat;
	private MuratAdapter muratAdapter;
	private ArrayList<MuratItems> muratItems;
	private PConnectionDetectorUtils cd;
	private boolean isInternetConnected = false;
	private MuratTask muratTask;
	private MuratDAO muratDao;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		muratDao = new MuratDAO(getActivity());
		muratItems = new ArrayList<>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_murat, container, false);
		lvMurat = (ListView) rootView.findViewById(R.id.lvMurat);

		// A null or empty result leaves the list without an adapter until the download finishes.
		muratItems = muratDao.getData();
		if (muratItems != null && muratItems.size() != 0) {
			muratAdapter = new MuratAdapter(getActivity(), muratItems);
			lvMurat.setAdapter(muratAdapter);
		}
		cd = new PConnectionDetectorUtils(getActivity());
		isInternetConnected = cd.isConnectingToInternet();

		if (isInternetConnected) {
			// A new task starts each time the view is created; muratTask is cleared when it
			// finishes or is cancelled.
			muratTask = new MuratTask();
			muratTask.execute();
		} else {
			Toast.makeText(getActivity(), "No internet Connection",
					Toast.LENGTH_SHORT).show();
		}

		return rootView;
	}

	private class MuratTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {
				HTTPRequestHandler requestHandler = new HTTPRequestHandler();
				String jsonStr = requestHandler.makeServiceCall(
						APIUrls.yearMuratUrl, 1);
				// skip anything before the JSON object
				jsonStr = jsonStr.substring(jsonStr.indexOf("{"));
				muratItems = JsonParse.parseMuratData(jsonStr);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			muratAdapter = new MuratAdapter(getActivity(), muratItems);
			lvMurat.setAdapter(muratAdapter);
			// Deleting first makes the table hold only the latest list, with no rows left from
			// earlier downloads.
			muratDao.deleteAllData();
			muratDao.createMurat(muratItems);
			muratTask = null;
			
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			muratTask = null;
		}

	}

}
