/*
 * Base for the app's screens: the single mMediaPlayer field holds the current sound, which
 * playAudio replaces and stopAudio or onDestroy release, and navigateToActvity swaps this screen
 * for another one.
 */
package com.caldalio;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * BaseActivity
 * 
 * Shared by the screens: plays one sound at a time, opens another screen in place of this one
 * and loads the banner.
 */
public class BaseActivity extends Activity {

	protected MediaPlayer mMediaPlayer = null;

	/**
	 * Plays the raw sound with this resource id, first stopping the one playing.
	 */
	public void playAudio(int resourceId) {
		// Releasing first keeps one player at a time, so a new sound cuts off the old one.
		stopAudio();
		mMediaPlayer = MediaPlayer.create(this, resourceId);
		mMediaPlayer.start();
	}

	public void stopAudio() {
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	/**
	 * A screen that goes away, by the hardware back among others, takes its sound with it.
	 */
	@Override
	protected void onDestroy() {
		stopAudio();
		super.onDestroy();
	}

	public void navigateToActvity(Class<?> activityClass) {
		Intent i = new Intent();
		i.setClass(this, activityClass);

		startActivity(i);

		// Finishing means this screen is not left under the new one.
		finish();
	}

	public void initializeAd(AdView adView) {
		AdRequest adr = new AdRequest();
		adr.addTestDevice(AdRequest.TEST_EMULATOR);
		adView.loadAd(adr);
	}
}
