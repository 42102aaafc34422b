/*
 * Drives the currency converter: picking currencies from the dialog list, calculating from the
 * rates in rates.properties, the toasts for a missing currency and for no connection, and
 * CurrencyDialog in a small host activity across a recreation.
 */
package com.pelsanex;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsanex.callenderindia.R;
import com.pelsanex.fragment.CurrencyDialog;
import com.pelsanex.items.ListItems;
import com.pelsanex.metadata.TestMetadata;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ForexTest extends AppHost {

	/** An activity that takes the dialog's choice. */
	public static class Chooser extends ActionBarActivity implements CurrencyDialog.EditTimeDialogListener {
		/**
		 * The last name onFinishEditDialog received, so the dialog's delivery can be checked.
		 */
		String chosen;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			// The theme is set before super.onCreate so it is in place when the activity's views
			// are built.
			setTheme(R.style.AppTheme);
			super.onCreate(savedInstanceState);
		}

		@Override
		public void onFinishEditDialog(String inputText) {
			chosen = inputText;
		}
	}

	/**
	 * Indexes come from TestMetadata's currency list, so they match the dialog's rows only while
	 * both hold the same items in the same order.
	 */
	private static int position(String name) {
		ArrayList<ListItems> currencies = TestMetadata.getCurrItems();
		for (int i = 0; i < currencies.size(); i++) {
			if (currencies.get(i).getName().equals(name))
				return i;
		}
		throw new AssertionError(name);
	}

	/** Opens a field's currency list and taps the currency. */
	private void pick(int field, String name) {
		find(field).performClick();
		idle();
		// The list is child 1 of the latest alert dialog's view.
		View list = ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(1);
		shadowOf((ListView) list).performItemClick(position(name));
		idle();
	}

	private String calculate(String amount) throws Exception {
		((EditText) find(R.id.etForexAmount)).setText(amount);
		find(R.id.btnCalculate).performClick();
		TextView result = find(R.id.tvCurrencyResult);
		// Hiding the result lets the loop tell when a new one arrives; it idles every 20 ms up to
		// 250 times, about 5 seconds, as the request runs in the background over the network.
		result.setVisibility(View.GONE);
		for (int i = 0; i < 250 && result.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(20);
			idle();
		}
		return result.getText().toString();
	}

	@Test
	public void calculateShowsTheRateTimesTheAmount() throws Exception {
		start();
		open(3);
		pick(R.id.etForexFrom, "US Dollar");
		pick(R.id.etForexTo, "Indian Rupee");
		assertEquals("Indian Rupee", ((TextView) find(R.id.etForexTo)).getText().toString());

		// USD=1 and INR=80, so 2 dollars give 2 × 80 = 160.0.
		assertEquals("160.0", calculate("2"));
		// An empty amount counts as 1 and gives the bare rate.
		assertEquals("80.0", calculate(""));
		// A lone dot gets a message in the result view and the progress bar ends hidden.
		assertEquals("Please enter a valid amount", calculate("."));
		assertEquals(View.GONE, find(R.id.pbCurrency).getVisibility());

		write("rates.properties", "USD=1\nEUR=0.5\n");
		pick(R.id.etForexTo, "Euro");
		// With rates rewritten to EUR=0.5, 2 dollars give 1.0, so the rates are read again for
		// this calculation.
		assertEquals("1.0", calculate("2"));
	}

	@Test
	public void aMissingCurrencyAsksForOne() throws Exception {
		start();
		open(3);
		pick(R.id.etForexTo, "Indian Rupee");
		find(R.id.btnCalculate).performClick();

		assertEquals("Please select currency", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offlineAsksForAConnection() throws Exception {
		offline();
		start();
		open(3);
		pick(R.id.etForexFrom, "US Dollar");
		pick(R.id.etForexTo, "Euro");
		find(R.id.btnCalculate).performClick();

		assertEquals("Please connect to internet to get latest value", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void currencyDialogHandsTheTappedNameToItsActivity() {
		ActivityController<Chooser> rotation = Robolectric.buildActivity(Chooser.class).setup();
		Chooser chooser = rotation.get();
		CurrencyDialog dialog = CurrencyDialog.newInstance(chooser);
		dialog.show(chooser.getSupportFragmentManager(), "currency");
		idle();
		shadowOf((ListView) dialog.getView().findViewById(R.id.list)).performItemClick(position("Euro"));
		assertEquals("Euro", chooser.chosen);

		// after a rotation the recreated dialog answers the recreated activity
		Chooser rotated = rotation.recreate().get();
		dialog = (CurrencyDialog) rotated.getSupportFragmentManager().findFragmentByTag("currency");
		shadowOf((ListView) dialog.getView().findViewById(R.id.list)).performItemClick(position("Indian Rupee"));
		assertEquals("Indian Rupee", rotated.chosen);
		assertEquals("Euro", chooser.chosen);
	}
}
