/*
 * Tests the tracing screen reached from the viewer at number 7: its pad shows the dotted outline
 * of 7, a finger stroke across the middle changes the middle pixel, Clear restores it, Back
 * returns to the viewer with the same Id, and the hardware back goes home.
 */
package com.caldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.caldalio.view.DrawView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics make draw() paint real pixels, which middle() reads back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeTest extends ScreenTest {

	private static void touch(View pad, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now; the trailing 0 is the meta state.
		pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** The colour the pad shows at its middle. */
	private static int middle(View pad) {
		Bitmap screen = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
		pad.draw(new Canvas(screen));
		return screen.getPixel(pad.getWidth() / 2, pad.getHeight() / 2);
	}

	@Test
	public void padShowsTheNumbersOutlineDrawsAStrokeClearsItAndGoesBack() {
		QaidaWord viewer = open(QaidaWord.class, new Intent().putExtra("Id", 7));
		viewer.findViewById(R.id.btnPracticeQaidaWord).performClick();
		Practice practice = open(Practice.class, opened(viewer, Practice.class));
		DrawView pad = practice.findViewById(R.id.dvCanvas);
		assertEquals(R.drawable.alphabet_dots_07, picture(pad.getBackground()));
		assertEquals("Ad", banner(practice));

		int outline = middle(pad);
		// A horizontal stroke from edge to edge at half height must cross the middle pixel.
		float y = pad.getHeight() / 2f;
		touch(pad, MotionEvent.ACTION_DOWN, 0, y);
		touch(pad, MotionEvent.ACTION_MOVE, pad.getWidth(), y);
		touch(pad, MotionEvent.ACTION_UP, pad.getWidth(), y);
		assertNotEquals("stroke drawn", outline, middle(pad));
		tap(practice, "Clear");
		assertEquals(outline, middle(pad));

		tap(practice, "Back");
		assertEquals(7, opened(practice, QaidaWord.class).getIntExtra("Id", 0));
		practice.onBackPressed();
		opened(practice, Main.class);
	}
}
