// Stand-in for the Google Mobile Ads SDK's interstitial: no network; a load finishes later on the
// main looper, as a real load does, and show() shows nothing. A test sets noFill to make loads fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	public static boolean noFill;

	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignored here; the SDK needs an ID set before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = !noFill;
				if (adListener != null) {
					if (loaded) {
						adListener.onAdLoaded();
					} else {
						adListener.onAdFailedToLoad(3); // no fill
					}
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}
