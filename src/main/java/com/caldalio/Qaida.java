/*
 * Lists items as buttons. A click opens QaidaWord on that item and finishes this screen, and both
 * back paths lead to Main.
 */
package com.caldalio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.ads.AdView;

// The tag of each clicked button holds the integer id of the item to show
public class Qaida extends BaseActivity {

	public void urduAlphabetClick(View v) {

		Intent i = new Intent();
		i.setClass(this, QaidaWord.class);

		// A tag that is not an integer makes parseInt throw NumberFormatException; QaidaWord
		// treats the value as a one-based id.
		i.putExtra("Id", Integer.parseInt(v.getTag().toString()));

		startActivity(i);

		finish();
	}

	public void backButtonClick(View v) {
		this.finish();
		navigateToActvity(Main.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qaida);

		AdView adView = findViewById(R.id.avUrduQaida);
		initializeAd(adView);
	}

	@Override
	public void onBackPressed() {
		navigateToActvity(Main.class);
	}

}
