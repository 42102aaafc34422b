/*
 * Shows a list of festivals from TestMetadata.getFestItems() and opens a FestivalDetails page for
 * the tapped one. The list fetched in onCreateView feeds the adapter and is also read by the click
 * handler, so a row position indexes the same items that the row shows. The details page gets its
 * data only through the argument Bundle.
 */
package com.pelsanex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelsanex.adapter.FestivalAdapter;
import com.pelsanex.callenderindia.R;
import com.pelsanex.items.FestivalItems;
import com.pelsanex.metadata.TestMetadata;

import java.util.ArrayList;

public class FestivalFragment extends Fragment {

	private View rootView;

	private ListView lvFestivals;

	private FestivalAdapter festivalAdapter;

	private ArrayList<FestivalItems> arrayFestival;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Gives the field a non-null value before the view exists; onCreateView replaces it with
		// the metadata list.
		arrayFestival = new ArrayList<>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_festival, container,
				false);
		lvFestivals = (ListView) rootView.findViewById(R.id.lvFestivals);
		arrayFestival = TestMetadata.getFestItems();
		festivalAdapter = new FestivalAdapter(arrayFestival, getActivity());
		lvFestivals.setAdapter(festivalAdapter);
		
		lvFestivals.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		        Fragment festivalFragment = new FestivalDetails();
		        Bundle festivalBundle = new Bundle();		        
		        // The keys FestivalDetails receives are "title", "date" (which holds the festival
		        // month), "details" (the long description) and "image".
		        festivalBundle.putString("title", arrayFestival.get(position).getFestivalName());
		        festivalBundle.putString("date", arrayFestival.get(position).getFestivalMonth());
		        festivalBundle.putString("details", arrayFestival.get(position).getFestivalDescriptionLong());
		        festivalBundle.putString("image", arrayFestival.get(position).getFestivalImage());
		        festivalFragment.setArguments(festivalBundle);
		        // This replaces whatever sits in the activity's root content view, not a container
		        // inside this fragment's own layout.
		        fragmentTransaction.replace(android.R.id.content, festivalFragment);
		        // Pressing back reverses the transaction and shows this list again.
		        fragmentTransaction.addToBackStack(null);
		        fragmentTransaction.commit();
				
			}
		});


		return rootView;
	}

}
