// Stand-in for the MobileCore ad SDK's callback, which no registry here serves.
package com.ironsource.mobilcore;

public interface CallbackResponse {

	enum TYPE {
		NO_AD_SHOWN
	}

	void onConfirmation(TYPE type);
}
