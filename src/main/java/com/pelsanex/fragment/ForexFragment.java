/*
 * Converts an amount between two currencies picked from TestMetadata.getCurrItems(), using a rate
 * fetched over the network with Volley. Tapping either currency field opens a list dialog, and the
 * choice puts the display name in the field and the code in from or to. Calculate joins the two
 * codes into a pair key, requests it, and multiplies the returned rate by the amount, or shows the
 * bare rate when no amount is given. getCurrencyConverted shows the spinner and every reply path
 * ends in showResult, which hides it and shows the result view.
 */
package com.pelsanex.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.pelsanex.adapter.CustomAlertAdapter;
import com.pelsanex.callenderindia.R;
import com.pelsanex.items.ListItems;
import com.pelsanex.metadata.APIUrls;
import com.pelsanex.metadata.TestMetadata;
import com.pelsanex.utils.PConnectionDetectorUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ForexFragment extends Fragment implements
		CurrencyDialog.EditTimeDialogListener {

	private EditText etForexFrom, etForexTo, etForexAmount;
	private Button btnCalculate;
	private View rootView;
	private ArrayList<ListItems> currItems;
	/**
	 * These hold the currency codes of the current picks; the fields show only names, so the
	 * request is built from these.
	 */
	private String from, to;
	private TextView tvCurrencyResult;
	/**
	 * Holds the dialog a picker is currently showing, so that its list click can dismiss it.
	 */
	private AlertDialog myalertDialog = null;
	int textlength = 0;
	private PConnectionDetectorUtils cd;
	/**
	 * Set only in onCreate, so a connection change is not noticed until the fragment is created
	 * again.
	 */
	private boolean isInternetConnected = false;
	private ProgressBarCircularIndeterminate pbCurrency;
	/**
	 * One request queue serves the whole life of the fragment and is stopped in onDestroy.
	 */
	private RequestQueue rq;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currItems = TestMetadata.getCurrItems();
		rq = Volley.newRequestQueue(getActivity());
		cd = new PConnectionDetectorUtils(getActivity());
		isInternetConnected = cd.isConnectingToInternet();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_forex, container, false);
		etForexFrom = (EditText) rootView.findViewById(R.id.etForexFrom);
		etForexTo = (EditText) rootView.findViewById(R.id.etForexTo);
		btnCalculate = (Button) rootView.findViewById(R.id.btnCalculate);
		tvCurrencyResult = (TextView) rootView
				.findViewById(R.id.tvCurrencyResult);
		etForexAmount = (EditText) rootView.findViewById(R.id.etForexAmount);
		pbCurrency = (ProgressBarCircularIndeterminate) rootView
				.findViewById(R.id.pbCurrency);

		// With focus off, a tap reaches the click listeners below and opens the picker instead of
		// the keyboard.
		etForexFrom.setFocusable(false);
		etForexTo.setFocusable(false);
		etForexFrom.setHintTextColor(getActivity().getResources().getColor(
				R.color.hint_text));
		etForexTo.setHintTextColor(getActivity().getResources().getColor(
				R.color.hint_text));
		etForexAmount.setHintTextColor(getActivity().getResources().getColor(
				R.color.hint_text));

		btnCalculate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (etForexFrom.getText().toString() != null
						&& !(etForexFrom.getText().toString().isEmpty())) {
					if (etForexTo.getText().toString() != null
							&& !(etForexTo.getText().toString().isEmpty())) {
						// Codes A and B give the key "A_B"; the same string goes into the query
						// and is the key read from the reply.
						String finalCurrency = from + "_" + to;
						// Without a connection no request is sent and only a toast is shown.
						if (isInternetConnected)
							getCurrencyConverted(finalCurrency);
						else
							Toast.makeText(getActivity(),
									"Please connect to internet to get latest value",
									Toast.LENGTH_SHORT).show();
					} else {
						// Reached when no "to" currency was chosen; the outer else handles a
						// missing "from" currency.
						Toast.makeText(getActivity(), "Please select currency",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(getActivity(), "Please select currency",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		etForexTo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				AlertDialog.Builder myDialog = new AlertDialog.Builder(
						getActivity());
				// The EditText is hidden, so the dialog shows only the currency list.
				EditText editText = new EditText(getActivity());
				ListView listview = new ListView(getActivity());
				editText.setVisibility(View.GONE);
				editText.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.bg_card, 0, 0, 0);
				LinearLayout layout = new LinearLayout(getActivity());
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.addView(editText);
				layout.addView(listview);
				myDialog.setView(layout);

				final CustomAlertAdapter arrayAdapter = new CustomAlertAdapter(
						getActivity(), currItems);
				listview.setAdapter(arrayAdapter);
				// set listener

				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// myalertDialog is assigned by show() below before any row can be tapped,
						// so it refers to this dialog.
						myalertDialog.dismiss();
						String strName = currItems.get(position).getName();
						to = currItems.get(position).getCode();
						etForexTo.setText(strName);
					}
				});
				// show() both builds and displays the dialog and returns it for the dismiss call
				// above.
				myalertDialog = myDialog.show();

			}

		});

		// The same picker as for etForexTo, but it fills etForexFrom and from.
		etForexFrom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				AlertDialog.Builder myDialog = new AlertDialog.Builder(
						getActivity());
				EditText editText = new EditText(getActivity());
				ListView listview = new ListView(getActivity());
				editText.setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.bg_card, 0, 0, 0);
				editText.setVisibility(View.GONE);

				LinearLayout layout = new LinearLayout(getActivity());
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.addView(editText);
				layout.addView(listview);
				myDialog.setView(layout);

				final CustomAlertAdapter arrayAdapter = new CustomAlertAdapter(
						getActivity(), currItems);
				listview.setAdapter(arrayAdapter);
				// set listener

				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						myalertDialog.dismiss();
						String strName = currItems.get(position).getName();
						etForexFrom.setText(strName);
						from = currItems.get(position).getCode();
					}
				});
				myalertDialog = myDialog.show();

			}
		});

		return rootView;
	}

	/**
	 * Hides the old result and shows the spinner until the rate arrives; a failed request, a
	 * response without the key or an amount that is no number is shown in the result instead.
	 */
	private void getCurrencyConverted(final String currentCurrency) {

		tvCurrencyResult.setVisibility(View.GONE);
		pbCurrency.setVisibility(View.VISIBLE);
		JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
				APIUrls.currencyUrl + currentCurrency + "&compact=ultra", null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							// getString throws JSONException when the reply has no entry for the
							// pair key; that case is handled in the catch below.
							String finalResult = response
									.getString(currentCurrency);

							// An empty amount skips the multiplication and shows the rate itself,
							// that is, the value of one unit.
							if (etForexAmount.getText().toString() != null
									&& !(etForexAmount.getText().toString()
											.isEmpty())) {

								// Example: rate 83.1 and amount 2 gives 166.2; a non-numeric
								// amount throws NumberFormatException, caught below.
								float value = Float.parseFloat(finalResult)
										* Float.parseFloat(etForexAmount
												.getText().toString());
								showResult(String.valueOf(value));
							}

							else
								showResult(finalResult);

						} catch (JSONException e) {
							e.printStackTrace();
							showResult("Could not get the rate");
						} catch (NumberFormatException e) {
							showResult("Please enter a valid amount");
						}

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Network and server errors end here and, through showResult, also hide
						// the spinner.
						showResult("Could not get the rate");
					}
				});
		rq.add(jsonObjReq);

	}

	/**
	 * The common end of every request path: it shows the text and hides the spinner.
	 */
	private void showResult(String text) {
		tvCurrencyResult.setText(text);
		tvCurrencyResult.setVisibility(View.VISIBLE);
		pbCurrency.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The queue's dispatcher threads end with the fragment.
		rq.stop();
	}

	/**
	 * Callback of CurrencyDialog.EditTimeDialogListener; it shows the text it receives as a toast.
	 */
	public void onFinishEditDialog(String inputText) {
		Toast.makeText(getActivity(), inputText, Toast.LENGTH_SHORT).show();
	}

}
