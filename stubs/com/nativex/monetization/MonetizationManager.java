/*
 * Stand-in for the NativeX ad SDK: reaches no ad server. A session always succeeds with the offer
 * wall on, a fetch is answered FETCHED, and only a fetched placement is shown, once, as a dialog
 * answered DISMISSED on close.
 */
package com.nativex.monetization;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.CurrencyListenerV2;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

import java.util.ArrayList;
import java.util.List;

public class MonetizationManager {
	public static final List<String> fetched = new ArrayList<>();
	public static String shown;
	public static CurrencyListenerV2 currencyListener;

	public static void createSession(Context context, String appId, SessionListener listener) {
		listener.createSessionCompleted(true, true, null);
	}

	public static void fetchAd(Activity activity, String placement, OnAdEventV2 listener) {
		fetched.add(placement);
		listener.onEvent(AdEvent.FETCHED, new AdInfo(placement), null);
	}

	public static void showReadyAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
		String name = placement.toString();
		if (!fetched.remove(name)) {
			return;
		}
		shown = name;
		AlertDialog ad = new AlertDialog.Builder(activity).setMessage(name).create();
		ad.setOnDismissListener(dialog -> listener.onEvent(AdEvent.DISMISSED, new AdInfo(name), null));
		ad.show();
	}

	public static void setCurrencyListener(CurrencyListenerV2 listener) {
		currencyListener = listener;
	}
}
