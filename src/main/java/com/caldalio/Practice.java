/*
 * Shows a tracing screen for one item. onCreate reads the one-based id from the intent extra "Id",
 * puts the matching dotted drawable behind the DrawView canvas, and sets up the banner ad. The
 * Clear button wipes the canvas. The on-screen back button finishes this screen and reopens
 * QaidaWord on the same id, while the system back key goes to Main.
 */
package com.caldalio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.ads.AdView;
import com.caldalio.view.DrawView;

public class Practice extends BaseActivity {	

	/**
	 * One drawable per id, indexed by id minus one: id 1 maps to alphabet_dots_01 and id 100 maps
	 * to alphabet_dots_100.
	 */
	private int[] mPracticeAlphabets = new int[] { 
			R.drawable.alphabet_dots_01,
			R.drawable.alphabet_dots_02,
			R.drawable.alphabet_dots_03,
			R.drawable.alphabet_dots_04,
			R.drawable.alphabet_dots_05,
			R.drawable.alphabet_dots_06,
			R.drawable.alphabet_dots_07,
			R.drawable.alphabet_dots_08,
			R.drawable.alphabet_dots_09,
			R.drawable.alphabet_dots_10,				
			R.drawable.alphabet_dots_11,
			R.drawable.alphabet_dots_12,
			R.drawable.alphabet_dots_13,
			R.drawable.alphabet_dots_14,
			R.drawable.alphabet_dots_15,
			R.drawable.alphabet_dots_16,
			R.drawable.alphabet_dots_17,
			R.drawable.alphabet_dots_18,
			R.drawable.alphabet_dots_19,
			R.drawable.alphabet_dots_20,
			R.drawable.alphabet_dots_21,
			R.drawable.alphabet_dots_22,
			R.drawable.alphabet_dots_23,
			R.drawable.alphabet_dots_24,
			R.drawable.alphabet_dots_25,
			R.drawable.alphabet_dots_26,
			R.drawable.alphabet_dots_27,
			R.drawable.alphabet_dots_28,
			R.drawable.alphabet_dots_29,
			R.drawable.alphabet_dots_30,
			R.drawable.alphabet_dots_31,
			R.drawable.alphabet_dots_32,
			R.drawable.alphabet_dots_33,
			R.drawable.alphabet_dots_34,
			R.drawable.alphabet_dots_35,
			R.drawable.alphabet_dots_36,
			R.drawable.alphabet_dots_37,
			R.drawable.alphabet_dots_38,
			R.drawable.alphabet_dots_39,
			R.drawable.alphabet_dots_40,
			R.drawable.alphabet_dots_41,
			R.drawable.alphabet_dots_42,
			R.drawable.alphabet_dots_43,
			R.drawable.alphabet_dots_44,
			R.drawable.alphabet_dots_45,
			R.drawable.alphabet_dots_46,
			R.drawable.alphabet_dots_47,
			R.drawable.alphabet_dots_48,
			R.drawable.alphabet_dots_49,
			R.drawable.alphabet_dots_50,
			R.drawable.alphabet_dots_51,
			R.drawable.alphabet_dots_52,
			R.drawable.alphabet_dots_53,
			R.drawable.alphabet_dots_54,
			R.drawable.alphabet_dots_55,
			R.drawable.alphabet_dots_56,
			R.drawable.alphabet_dots_57,
			R.drawable.alphabet_dots_58,
			R.drawable.alphabet_dots_59,
			R.drawable.alphabet_dots_60,
			R.drawable.alphabet_dots_61,
			R.drawable.alphabet_dots_62,
			R.drawable.alphabet_dots_63,
			R.drawable.alphabet_dots_64,
			R.drawable.alphabet_dots_65,
			R.drawable.alphabet_dots_66,
			R.drawable.alphabet_dots_67,
			R.drawable.alphabet_dots_68,
			R.drawable.alphabet_dots_69,
			R.drawable.alphabet_dots_70,
			R.drawable.alphabet_dots_71,
			R.drawable.alphabet_dots_72,
			R.drawable.alphabet_dots_73,
			R.drawable.alphabet_dots_74,
			R.drawable.alphabet_dots_75,
			R.drawable.alphabet_dots_76,
			R.drawable.alphabet_dots_77,
			R.drawable.alphabet_dots_78,
			R.drawable.alphabet_dots_79,
			R.drawable.alphabet_dots_80,
			R.drawable.alphabet_dots_81,
			R.drawable.alphabet_dots_82,
			R.drawable.alphabet_dots_83,
			R.drawable.alphabet_dots_84,
			R.drawable.alphabet_dots_85,
			R.drawable.alphabet_dots_86,
			R.drawable.alphabet_dots_87,
			R.drawable.alphabet_dots_88,
			R.drawable.alphabet_dots_89,
			R.drawable.alphabet_dots_90,
			R.drawable.alphabet_dots_91,
			R.drawable.alphabet_dots_92,
			R.drawable.alphabet_dots_93,
			R.drawable.alphabet_dots_94,
			R.drawable.alphabet_dots_95,
			R.drawable.alphabet_dots_96,
			R.drawable.alphabet_dots_97,
			R.drawable.alphabet_dots_98,
			R.drawable.alphabet_dots_99,
			R.drawable.alphabet_dots_100
		};
	
	/**
	 * The one-based id received from the launching screen, handed back to QaidaWord when leaving.
	 */
	private int mCurrentAlphabetId;	

	public void onBackClick(View v) {
		this.finish();

		Intent i = new Intent();
		i.setClass(this, QaidaWord.class);

		// Sends the same id back so QaidaWord reopens on the item being practised.
		i.putExtra("Id", mCurrentAlphabetId);

		startActivity(i);
	}

	public void onClearClick(View v) {
		// dvCanvas in the practice layout must be a DrawView.
		DrawView dvCanvas = findViewById(R.id.dvCanvas);
		dvCanvas.clear();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.practice);
		
		// getExtras is null if the launching intent carried no extras. getInt yields 0 when "Id"
		// is missing, which makes the index below -1 and throws.
		Bundle b = getIntent().getExtras();
		mCurrentAlphabetId = b.getInt("Id");
		
		View dvPracticeCanvas = findViewById(R.id.dvCanvas); 
		// Any id outside 1 to 100 throws ArrayIndexOutOfBoundsException here.
		dvPracticeCanvas.setBackgroundResource(mPracticeAlphabets[mCurrentAlphabetId-1]);
		
		AdView adView = findViewById(R.id.avUrduQaida);				
		this.initializeAd(adView);
	}
	
	@Override
	public void onBackPressed() {
		// Goes to Main without finishing, unlike onBackClick, which returns to QaidaWord.
		navigateToActvity(Main.class);
	}

}
