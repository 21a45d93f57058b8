/*
 * Base for the screen tests, run by Robolectric: it records a shadow of every MediaPlayer created
 * during a test in players, in creation order, and offers helpers to open a screen, check which
 * screen it started next, tap a control by its text, and read pictures, sounds and the banner.
 * JUnit makes a new instance per test, so each test starts with an empty list.
 */
package com.caldalio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Opens screens as the app does and hears the sounds they play. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	final List<ShadowMediaPlayer> players = new ArrayList<>();

	@Before
	public void hearSounds() {
		// Gives every source a 300 ms length and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/** The sound started last. */
	int sound() {
		ShadowMediaPlayer last = players.get(players.size() - 1);
		assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
		return last.getSourceResId();
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent opened(Activity from, Class<?> screen) {
		// getNextStartedActivity also removes the intent from the queue, so each call reads the
		// next one.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Taps the one control that shows this word. */
	static void tap(Activity screen, String word) {
		ArrayList<View> found = new ArrayList<>();
		screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		// Exactly one match is required, so an ambiguous word fails the test instead of tapping
		// the wrong control.
		assertEquals(word, 1, found.size());
		found.get(0).performClick();
	}

	/** The drawable resource that this name finds, as the screens find theirs by name. */
	static int drawable(Activity screen, String name) {
		return screen.getResources().getIdentifier(name, "drawable", screen.getPackageName());
	}

	/** The drawable resource this picture came from. */
	static int picture(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	static String banner(Activity screen) {
		return ((com.google.ads.AdView) screen.findViewById(R.id.avUrduQaida)).getText().toString();
	}
}
