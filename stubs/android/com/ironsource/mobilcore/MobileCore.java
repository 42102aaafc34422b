// Stand-in for the MobileCore ad SDK, which no registry here serves. An ad service is not rebuilt:
// it shows no ad and reports the confirmation to the callback at once.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {

	public enum AD_UNITS {
		INTERSTITIAL
	}

	public static void init(Activity activity, String devHash, Object logType, AD_UNITS... adUnits) {
	}

	public static void showInterstitial(Activity activity, CallbackResponse callback) {
		callback.onConfirmation(CallbackResponse.TYPE.NO_AD_SHOWN);
	}
}
