/* Stand-in for the NativeX SDK's redeemed rewards: holds the balances and shows them in a dialog. */
package com.nativex.monetization.communication;

import android.app.Activity;
import android.app.AlertDialog;

import com.nativex.monetization.business.Balance;

import java.util.List;

public class RedeemCurrencyData {
	private final List<Balance> balances;

	public RedeemCurrencyData(List<Balance> balances) {
		this.balances = balances;
	}

	public List<Balance> getBalances() {
		return balances;
	}

	public void showAlert(Activity activity) {
		StringBuilder text = new StringBuilder();
		for (Balance balance : balances) {
			text.append(balance.getDisplayName()).append(": ").append(balance.getAmount()).append('\n');
		}
		new AlertDialog.Builder(activity).setTitle("Reward").setMessage(text).setPositiveButton("OK", null).show();
	}
}
