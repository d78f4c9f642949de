/* Stand-in for the StartApp ad SDK: records the calls; shows no ads. */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public static Context initialised;

	public boolean paused, backAdShown;

	public StartAppAd(Context context) {
	}

	public static void init(Context context, String developerId, String appId) {
		initialised = context;
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}

	public void onBackPressed() {
		backAdShown = true;
	}
}
