/*
 * Home screen: onMenuClick picks, by the tapped view's id, the number chart (Qaida) or the game
 * and swaps this screen for it; any other id does nothing.
 */
package com.caldalio;

import android.os.Bundle;
import android.view.View;

/**
 * Main
 * 
 * The home screen, where every screen's Back leads: it opens the number chart or the game.
 */
public class Main extends BaseActivity {

	public void onMenuClick(View v) {
		switch (v.getId()) {
			case R.id.btnQaidaMenu:
				navigateToActvity(Qaida.class);
				break;
			case R.id.btnGameMenu:
				navigateToActvity(Game.class);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}
}
