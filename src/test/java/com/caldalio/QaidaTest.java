/*
 * Robolectric tests of the number chart (Qaida) and the single-number viewer (QaidaWord), which
 * gets the number as the intent extra Id, shows alphabet_large_<n> and plays
 * Constants.SOUND_ARRAY[n - 1]. They cover tapping a chart button, next and previous with their
 * limits at 1 and 100, replaying the sound, opening practice, the interstitial at number 8 and the
 * back routes.
 */
package com.caldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class QaidaTest extends ScreenTest {

	private static QaidaWord viewerAt(int id) {
		return open(QaidaWord.class, new Intent().putExtra("Id", id));
	}

	private static int shown(QaidaWord viewer) {
		return picture(viewer.findViewById(R.id.flQaidaImage).getBackground());
	}

	/**
	 * Overload by view id, beside ScreenTest.tap, which finds a control by its text.
	 */
	private static void tap(QaidaWord viewer, int button) {
		viewer.findViewById(button).performClick();
	}

	@Test
	public void chartOpensTheViewerAtTheTappedNumberWithItsPictureAndSound() {
		Qaida chart = open(Qaida.class, new Intent());
		View numbers = chart.findViewById(android.R.id.content);
		// The chart's buttons carry their number as a string tag, up to "100".
		assertNotNull(numbers.findViewWithTag("100"));
		Button seven = numbers.findViewWithTag("7");
		assertEquals("7", seven.getText().toString());
		assertEquals("Ad", banner(chart));

		seven.performClick();
		assertTrue(chart.isFinishing());
		QaidaWord viewer = open(QaidaWord.class, opened(chart, QaidaWord.class));
		assertEquals(R.drawable.alphabet_large_7, shown(viewer));
		assertEquals(R.raw.seven_sound, sound());
		assertEquals("Ad", banner(viewer));
	}

	@Test
	public void nextAndPreviousMoveByOneAndTheEighthShowsAnInterstitial() {
		QaidaWord viewer = viewerAt(7);
		// Read by reflection: before number 8 no interstitial exists.
		assertNull(ReflectionHelpers.getField(viewer, "interstitial"));

		tap(viewer, R.id.btnNextQaidaWord);
		assertEquals(R.drawable.alphabet_large_8, shown(viewer));
		assertEquals(R.raw.eight_sound, sound());
		InterstitialAd ad = ReflectionHelpers.getField(viewer, "interstitial");
		// InterstitialAd.loadAd sets it ready and show() clears that, so false means it was both
		// loaded and shown.
		assertFalse("received and then shown", ad.isReady());

		tap(viewer, R.id.btnPreviousQaidaWord);
		assertEquals(R.drawable.alphabet_large_7, shown(viewer));
		assertEquals(R.raw.seven_sound, sound());
	}

	@Test
	public void nextWalksEveryNumberInCountingOrderAndStopsAtHundred() {
		QaidaWord viewer = viewerAt(1);
		assertEquals(View.GONE, viewer.findViewById(R.id.btnPreviousQaidaWord).getVisibility());
		// performClick works on a GONE view too, so this checks that previous at 1 really does
		// nothing.
		tap(viewer, R.id.btnPreviousQaidaWord);
		assertEquals(R.drawable.alphabet_large_1, shown(viewer));

		for (int n = 2; n <= 100; n++) {
			tap(viewer, R.id.btnNextQaidaWord);
			assertEquals("picture of " + n, drawable(viewer, "alphabet_large_" + n), shown(viewer));
			// Sounds are indexed from 0, so n = 2 expects SOUND_ARRAY[1].
			assertEquals("sound of " + n, Constants.SOUND_ARRAY[n - 1], sound());
			assertEquals(View.VISIBLE, viewer.findViewById(R.id.btnPreviousQaidaWord).getVisibility());
		}
		assertEquals(View.GONE, viewer.findViewById(R.id.btnNextQaidaWord).getVisibility());
		// At 100, next must not play anything, so the player count stays the same.
		int sounds = players.size();
		tap(viewer, R.id.btnNextQaidaWord);
		assertEquals(R.drawable.alphabet_large_100, shown(viewer));
		assertEquals(sounds, players.size());
	}

	@Test
	public void playAndTheThumbReplayTheSound() {
		QaidaWord viewer = viewerAt(7);
		tap(viewer, R.id.btnPlayQaidaWord);
		// Opening played once and Play a second time, so two players; the thumb makes three.
		assertEquals(2, players.size());
		assertEquals(R.raw.seven_sound, sound());
		tap(viewer, R.id.btnQaidaThumb_3);
		assertEquals(3, players.size());
		assertEquals(R.raw.seven_sound, sound());
	}

	@Test
	public void practiceOpensAtTheSameNumberAndBackOpensTheChart() {
		QaidaWord viewer = viewerAt(7);
		tap(viewer, R.id.btnPracticeQaidaWord);
		assertEquals(7, opened(viewer, Practice.class).getIntExtra("Id", 0));
		assertTrue(viewer.isFinishing());

		viewer = viewerAt(7);
		tap(viewer, R.id.btnBackQaidaWord);
		opened(viewer, Qaida.class);
	}

	@Test
	public void chartBackAndHardwareBackGoHome() {
		Qaida chart = open(Qaida.class, new Intent());
		tap(chart, "Back");
		opened(chart, Main.class);

		chart = open(Qaida.class, new Intent());
		// Hardware back goes home from the chart and from the viewer alike, whereas the viewer's
		// own Back opens the chart.
		chart.onBackPressed();
		opened(chart, Main.class);

		QaidaWord viewer = viewerAt(7);
		viewer.onBackPressed();
		opened(viewer, Main.class);
	}
}
