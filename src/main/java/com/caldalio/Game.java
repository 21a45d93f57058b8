/*
 * Runs a listen-and-pick quiz one round at a time. startGame draws three distinct indices, makes
 * one of them the answer in mCurrentAlphabetIndex, puts those items' images and tags on the choice
 * buttons, and plays the answer's sound. onChoiceClick accepts only the first click of a round: it
 * shows the chosen item's picture, updates the right or wrong count, and calls startGame again two
 * seconds later.
 */
package com.caldalio;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Game
 * 
 *  Game shows 3 random choices and plays the sound of one of them.
 *  The user listens to the sound and needs to select the matching choice.
 */
public class Game extends BaseActivity {

	/**
	 * Holds 0 to n-1, where n is the length of Constants.SOUND_ARRAY, so every pick is a valid
	 * sound index.
	 */
	private int[] mGameAlphabetIndexArray;
	private int mCurrentAlphabetIndex;
	/**
	 * These totals last for the life of this activity; no shown code resets them or saves them in
	 * the instance state.
	 */
	private int mRightScore;
	private int mWrongScore;
	/**
	 * Set by the first choice click and cleared only by startGame, so clicks during the two-second
	 * pause are ignored.
	 */
	private boolean mChoiceSelected = false;
	
	public void onChoiceClick(View v) {
		if (!mChoiceSelected) {
			mChoiceSelected = true;
			
			View llGameChoices = findViewById(R.id.llGameChoices);
			llGameChoices.setEnabled(false);
			
			// The tag is the Integer set in renderChoiceButtons, so toString and parseInt give
			// back the item's zero-based index.
			int selectedIndex = Integer.parseInt(v.getTag().toString());
			
			// Picture names are one-based: selected index 4 looks up drawable game_alpha5.
			String imgName = "game_alpha" + String.valueOf(selectedIndex + 1);
			int imgResourceId = getResources().getIdentifier(imgName, "drawable", getPackageName());
	
			View llSelectedGameAlphabet = findViewById(R.id.llSelectedGameAlphabet);
			llSelectedGameAlphabet.setVisibility(View.VISIBLE);
			llSelectedGameAlphabet.setBackgroundResource(imgResourceId);
			
			if (selectedIndex == mCurrentAlphabetIndex) {
				mRightScore = mRightScore + 1;			
				playRightAnswerSound();				
			} else {
				mWrongScore = mWrongScore + 1;			
				playWrongAnswerSound();				
			}
			
			TextView tvRightScore = findViewById(R.id.tvRightScore);
			tvRightScore.setText("Right " + mRightScore);
			
			TextView tvWrongScore = findViewById(R.id.tvWrongScore);
			tvWrongScore.setText("Wrong " + mWrongScore);
			
			// A Handler made on this thread posts back to it, so startGame runs on the UI thread
			// after 2000 ms, unless the screen has been left by then.
			Handler handler = new Handler(); 
		    handler.postDelayed(new Runnable() { 
		         public void run() { 
		        	 if (!isFinishing()) {
		        		 startGame();
		        	 }
		         } 
		    }, 2000);  
		}
	}

	public void onReplayClick(View v) {
		playSound();
	}

	public void onBackClick(View v) {
		stopAudio();
		this.finish();
		navigateToActvity(Main.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		setContentView(R.layout.game);
		AdView adView = findViewById(R.id.avUrduQaida);
		initializeAd(adView);
		
		// Builds the identity list, e.g. {0, 1, 2, 3, 4} for five sounds; pickNRandom needs at
		// least three entries here.
		mGameAlphabetIndexArray = new int[Constants.SOUND_ARRAY.length];		
		for (int index = 0; index < Constants.SOUND_ARRAY.length; index++)
			mGameAlphabetIndexArray[index] = index;
		
		startGame();
	}

	public void startGame() {
		mChoiceSelected = false;
		
		View llGameChoices = findViewById(R.id.llGameChoices);
		llGameChoices.setEnabled(true);
		
		// These are distinct because pickNRandom takes different positions of a shuffled copy of
		// an array with no repeats.
		int[] choiceNumberArray = pickNRandom(mGameAlphabetIndexArray, 3);
		// Draws the answer from the three shown, e.g. choices {12, 3, 40} can give 3. It must be
		// set before playSound reads it.
		mCurrentAlphabetIndex = pickNRandom(choiceNumberArray, 1)[0];
		renderChoiceButtons(choiceNumberArray);
		playSound();
		
		View llSelectedGameAlphabet = findViewById(R.id.llSelectedGameAlphabet);		
		llSelectedGameAlphabet.setVisibility(View.GONE);			
	}
	
	private void renderChoiceButtons(int[] choiceNumberArray) {
		for (int index = 0; index < choiceNumberArray.length; index++) {
			// Buttons are found by the names btnGameChoice0 to btnGameChoice2, matching their
			// positions in choiceNumberArray.
			String btnName ="btnGameChoice"  + String.valueOf(index);
			int btnId = getResources().getIdentifier(btnName, "id", getPackageName());

			Button btnView = findViewById(btnId);
			
			StateListDrawable sld = new StateListDrawable();
			
			// Drawable names are one-based: choice value 7 uses alphabet8_active.
			String imgStateDefaultName = "alphabet" + String.valueOf(choiceNumberArray[index] + 1) + "_active";
			int imgStateDefaultId = getResources().getIdentifier(imgStateDefaultName, "drawable", getPackageName());
			Drawable defaultDrawable = getResources().getDrawable(imgStateDefaultId);
			
			sld.addState(new int[] {}, defaultDrawable);
			
			String imgStateDepressedName = "alphabet" + String.valueOf(choiceNumberArray[index] + 1) + "_active";
			int imgStateDepressedResourceId = getResources().getIdentifier(imgStateDepressedName, "drawable", getPackageName());
			Drawable pressedDrawable = getResources().getDrawable(imgStateDepressedResourceId);
			
			sld.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
			
			btnView.setBackgroundDrawable(sld);
			
			btnView.setTag(choiceNumberArray[index]);
		}		
		
	}

	private void playSound() {
		this.playAudio(Constants.SOUND_ARRAY[mCurrentAlphabetIndex]);
	}
	
	private void playRightAnswerSound() {	
		this.playAudio(R.raw.clapping_right);
	}
	
	private void playWrongAnswerSound() {	
		this.playAudio(R.raw.boo_wrong);
	}

	/**
	 * Shuffles a list copy and returns its first numberOfPicks entries, so the caller's array is
	 * untouched. Zero picks give an empty array, and more picks than elements make copy.get throw
	 * IndexOutOfBoundsException.
	 */
	public static int[] pickNRandom(int[] array, int numberOfPicks) {
	    List<Integer> copy = new ArrayList<Integer>(array.length);

	    for( int i : array ) {
	        copy.add(i);
	    }
	    Collections.shuffle(copy);

	    int picks[] = new int[numberOfPicks];
	    for(int j = 0; j < numberOfPicks; j ++) {
	        picks[j] = copy.get(j);
	    }
	    return picks;
	}
	
	/**
	 * Goes to Main without calling super, stopping audio or finishing, unlike onBackClick.
	 */
	@Override
	public void onBackPressed() {
		navigateToActvity(Main.class);
	}
}
