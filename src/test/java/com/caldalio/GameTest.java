/*
 * Robolectric tests of the game screen and of Game.pickNRandom. The helpers read a round off the
 * screen: each of the three choice buttons carries its 0-based number as its tag, and the answer
 * is the one whose Constants.SOUND_ARRAY entry is the sound last started. The round test then
 * covers scoring, the reset, Replay and Back.
 */
package com.caldalio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class GameTest extends ScreenTest {

	private static View choice(Game game, int index) {
		// Looks the button up by resource name, so index 1 finds btnGameChoice1.
		return game.findViewById(game.getResources().getIdentifier("btnGameChoice" + index, "id",
				game.getPackageName()));
	}

	private static String score(Game game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	/** Checks the round's three choices and returns the one whose sound played. */
	private View answer(Game game) {
		Set<Integer> numbers = new HashSet<>();
		View answer = null;
		for (int index = 0; index < 3; index++) {
			View button = choice(game, index);
			int number = (Integer) button.getTag();
			numbers.add(number);
			StateListDrawable look = (StateListDrawable) button.getBackground();
			// Tags are 0-based but drawable names 1-based: tag 4 must show alphabet5_active as its
			// current state.
			assertEquals(drawable(game, "alphabet" + (number + 1) + "_active"),
					picture(look.getCurrent()));
			if (Constants.SOUND_ARRAY[number] == sound()) {
				answer = button;
			}
		}
		assertEquals("three different choices", 3, numbers.size());
		assertTrue("the sound is one of the choices", answer != null);
		return answer;
	}

	private View wrong(Game game, View answer) {
		// Any choice but the answer: button 0, or button 1 when 0 is the answer.
		return choice(game, 0) != answer ? choice(game, 0) : choice(game, 1);
	}

	@Test
	public void roundsScoreTheFirstTapAndStartAgainTwoSecondsLater() {
		Game game = open(Game.class, new Intent());
		assertEquals("Ad", banner(game));
		View panel = game.findViewById(R.id.llSelectedGameAlphabet);
		assertEquals(View.GONE, panel.getVisibility());

		View answer = answer(game);
		answer.performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(drawable(game, "game_alpha" + ((Integer) answer.getTag() + 1)), picture(panel.getBackground()));
		assertEquals("Right 1", score(game, R.id.tvRightScore));
		assertEquals(R.raw.clapping_right, sound());
		// A second tap in the same round must change neither score nor sound; the clapping player
		// stays the last one started.
		wrong(game, answer).performClick();
		assertEquals("Wrong 0", score(game, R.id.tvWrongScore));
		assertEquals(R.raw.clapping_right, sound());

		// Moving the main looper two seconds on must bring the next round, with the panel hidden
		// and a round sound playing.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(View.GONE, panel.getVisibility());
		answer = answer(game);
		int roundSound = sound();
		tap(game, "Replay");
		assertEquals(roundSound, sound());
		wrong(game, answer).performClick();
		assertEquals("Wrong 1", score(game, R.id.tvWrongScore));
		assertEquals("Right 1", score(game, R.id.tvRightScore));
		assertEquals(R.raw.boo_wrong, sound());

		tap(game, "Back");
		// END is the state a shadow player reaches after release(), so Back must have released the
		// sound.
		assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
		opened(game, Main.class);

		// A fresh, fully set-up screen checks the hardware back key, then checks that destroy also
		// releases its player.
		ActivityController<Game> screen = Robolectric.buildActivity(Game.class).setup();
		screen.get().onBackPressed();
		opened(screen.get(), Main.class);
		screen.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
	}

	@Test
	public void pickNRandomPicksDistinctPositionsAndLeavesItsInputAlone() {
		int[] numbers = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		Set<Integer> seen = new HashSet<>();
		// With 200 rounds of 3 out of 10, missing any value is vanishingly unlikely.
		for (int round = 0; round < 200; round++) {
			int[] picks = Game.pickNRandom(numbers, 3);
			assertEquals(3, picks.length);
			assertEquals(3, Arrays.stream(picks).distinct().count());
			for (int pick : picks) {
				assertTrue(pick >= 0 && pick <= 9);
				seen.add(pick);
			}
		}
		assertEquals("every value can be picked", 10, seen.size());
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 }, numbers);
		// Picks are positions, not values: equal inputs come back as they are.
		assertArrayEquals(new int[] { 5, 5 }, Game.pickNRandom(new int[] { 5, 5 }, 2));
		try {
			Game.pickNRandom(new int[] { 1, 2 }, 3);
			fail("more picks than values");
		} catch (IndexOutOfBoundsException expected) {
		}
	}
}
