/* Stand-in for the Chartboost ad SDK: records the calls; shows no ads. */
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
	private static final Chartboost shared = new Chartboost();

	public Activity created, started;
	public String appId;
	public boolean sessionStarted;
	public int interstitialsAsked;

	public static Chartboost sharedChartboost() {
		return shared;
	}

	/**
	 * Keeps the activity and app id but ignores the signature and delegate, which the real SDK
	 * uses to identify the app and to send ad callbacks.
	 */
	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
		created = activity;
		this.appId = appId;
	}

	public void startSession() {
		sessionStarted = true;
	}

	/**
	 * Only counts the request; the real SDK displays an interstitial ad here.
	 */
	public void showInterstitial() {
		interstitialsAsked++;
	}

	public void onStart(Activity activity) {
		started = activity;
	}
}
