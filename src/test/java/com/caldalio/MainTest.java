/*
 * Checks that the launcher intent of package com.caldalio starts Main, and that Main's Numbers and
 * Game buttons start Qaida and Game, with Main finishing on the way.
 */
package com.caldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainTest extends ScreenTest {

	@Test
	public void launcherOpensMainWhoseButtonsOpenTheChartAndTheGame() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.caldalio");
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());

		Main main = open(Main.class, launch);
		Button numbers = main.findViewById(R.id.btnQaidaMenu);
		assertEquals("Numbers", numbers.getText().toString());
		numbers.performClick();
		opened(main, Qaida.class);
		assertTrue(main.isFinishing());

		// A fresh Main, since the first one has finished.
		main = open(Main.class, launch);
		Button game = main.findViewById(R.id.btnGameMenu);
		assertEquals("Game", game.getText().toString());
		game.performClick();
		opened(main, Game.class);

		// Poem, set up with no extras, must not finish itself during creation.
		assertFalse(Robolectric.buildActivity(Poem.class).setup().get().isFinishing());
	}
}
