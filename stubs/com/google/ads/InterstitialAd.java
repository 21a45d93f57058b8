// Stand-in for the ad SDK's full-screen ad, which no registry here serves. No network, no real ads.
package com.google.ads;

import android.app.Activity;

/**
 * A full-screen ad, set up with its listener before loadAd. loadAd receives the stand-in's ad
 * at once; show() presents it and, as nothing is drawn, dismisses it again.
 */
public class InterstitialAd implements Ad {

	private AdListener mAdListener;
	private boolean mReady = false;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	/**
	 * Reports the ad received at once; the SDK loads it asynchronously.
	 */
	public void loadAd(AdRequest request) {
		mReady = true;
		mAdListener.onReceiveAd(this);
	}

	public boolean isReady() {
		return mReady;
	}

	public void show() {
		mReady = false;
		mAdListener.onPresentScreen(this);
		mAdListener.onDismissScreen(this);
	}
}
