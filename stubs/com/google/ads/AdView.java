// Stand-in for the ad SDK's banner view, which no registry here serves. No network, no real ads.
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner made from XML. It stays empty until loadAd, which shows a plain placeholder banner.
 */
public class AdView extends TextView implements Ad {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	/**
	 * Sets fixed text at once; the SDK fetches an ad.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		setText("Ad");
	}
}
