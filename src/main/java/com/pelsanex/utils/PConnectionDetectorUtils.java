/*
 * Reports whether the system connectivity service has an active network that is connected.
 */
package com.pelsanex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class PConnectionDetectorUtils {

	private Context context;

	public PConnectionDetectorUtils(Context context) {
		this.context = context;
	}

	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// No active network gives null, which counts as offline; AppHost.offline() sets exactly
		// that.
		return info != null && info.isConnected();
	}
}
