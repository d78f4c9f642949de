/* Stand-in for the AppLovin ad SDK: records the call; shows no ads. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	public static Context initialised;

	public static void initializeSdk(Context context) {
		initialised = context;
	}
}
