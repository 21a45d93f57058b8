/*
 * A finger-drawing view: every touch extends one Path, which onDraw strokes in round black lines
 * over the background, and clear() resets it and redraws.
 */
package com.caldalio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * DrawView
 * 
 * The tracing pad: draws the strokes of a finger over its background, until clear().
 */
public class DrawView extends View {

	private Path mPath = new Path();
	private Paint mPaint = new Paint();

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setAntiAlias(true);
		mPaint.setColor(Color.BLACK);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		// 12 dp converted to pixels, so the line looks equally thick on every density, e.g. 24 px
		// at density 2.
		mPaint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(mPath, mPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A stroke starts where the finger goes down and follows it until it is lifted.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mPath.moveTo(event.getX(), event.getY());
		} else {
			mPath.lineTo(event.getX(), event.getY());
		}
		invalidate();
		// Claiming ACTION_DOWN is what makes the view receive the moves and the lift that follow.
		return true;
	}

	public void clear() {
		mPath.reset();
		invalidate();
	}
}
