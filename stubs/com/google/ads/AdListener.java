// Stand-in for the ad SDK's AdListener, which no registry here serves. No network, no real ads.
package com.google.ads;

/**
 * Told what happens to an ad. This stand-in never fails, so onFailedToReceiveAd and
 * onLeaveApplication are not called by it.
 */
public interface AdListener {

	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
