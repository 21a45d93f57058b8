// Stand-in for the ad SDK's AdRequest, which no registry here serves. No network, no real ads.
package com.google.ads;

/**
 * What an ad is asked for with. The stand-in only ever serves its placeholder, so the request
 * carries nothing it reads.
 */
public class AdRequest {

	/** Names the emulator as a test device. */
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/** Why no ad came. The stand-in has no failures, so it names none. */
	public enum ErrorCode {
	}

	/** Every ad of the stand-in is a test ad, so the device is not kept. */
	public void addTestDevice(String device) {
	}
}
