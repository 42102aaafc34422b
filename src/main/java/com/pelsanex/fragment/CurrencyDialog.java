/*
 * Shows a dialog without a title that lists currencies from TestMetadata and reports the name of
 * the tapped one to the showing activity through EditTimeDialogListener. The click handler reads
 * from the same list the adapter shows, so a tapped position maps straight to its item.
 */
package com.pelsanex.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelsanex.adapter.CustomAlertAdapter;
import com.pelsanex.callenderindia.R;
import com.pelsanex.items.ListItems;
import com.pelsanex.metadata.TestMetadata;

import java.util.ArrayList;

/**
 * Sends the tapped currency to the activity that shows the dialog, also after it was recreated.
 */
public class CurrencyDialog extends DialogFragment {
	private ArrayList<ListItems> listItems;
	private CustomAlertAdapter listAdapter;
	ListView mylist;
	private ActionBarActivity acts;
	private static Context context;

	public static CurrencyDialog newInstance(ActionBarActivity currency) {
		CurrencyDialog frag = new CurrencyDialog();
		frag.acts = currency;
		return frag;
	}

	public CurrencyDialog() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.dialog_list, container, false /* no need attach */);
		mylist = (ListView) view.findViewById(R.id.list);
		listItems = TestMetadata.getCurrItems();
		// This runs before the dialog gets its content view, which requestFeature requires.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		listAdapter = new CustomAlertAdapter(getActivity(), listItems);
		mylist.setAdapter(listAdapter);
		mylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int pos,
					long id) {
				// The showing activity must implement EditTimeDialogListener, or this cast throws
				// ClassCastException on the first tap.
				EditTimeDialogListener dia = (EditTimeDialogListener) getActivity();
				dia.onFinishEditDialog(listItems.get(pos).getName());

			}
		});

		return view;
	}

	/**
	 * onFinishEditDialog is called on the main thread once per tap, with the value of getName for
	 * the tapped item.
	 */
	public interface EditTimeDialogListener {
		void onFinishEditDialog(String inputText);
	}
}
