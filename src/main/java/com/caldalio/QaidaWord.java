/*
 * Steps through items by a one-based id that indexes both LARGE_IMAGE_ARRAY and SOUND_ARRAY at id
 * minus one. onButtonClick dispatches on the clicked view: previous and next move the id, rebind
 * the picture and play its sound, the thumb and play buttons repeat the sound, and practice hands
 * the id to Practice. Each forward step that lands on a multiple of four also loads an
 * interstitial ad.
 */
package com.caldalio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

/**
 * QaidaWord
 * 
 * Displays the picture of the current item and plays its sound.
 */
public class QaidaWord extends BaseActivity {

	/**
	 * The previous and next bounds keep this within 1 to LARGE_IMAGE_ARRAY.length, and SOUND_ARRAY
	 * must have at least as many entries.
	 */
	private int mCurrentAlphabetId = 0;
    protected AdView mAdView = null;
    private boolean isplaying = false;
    private InterstitialAd interstitial;
    private int length;
    
	public void onButtonClick(View v) {
		switch (v.getId()) {			
			case R.id.btnBackQaidaWord:
				this.finish();
				navigateToActvity(Qaida.class);
				break;
			case R.id.btnPreviousQaidaWord:
				if (mCurrentAlphabetId > 1) {
					mCurrentAlphabetId = mCurrentAlphabetId - 1;	
					bindImage();
					playSound();
				}
				break;
			case R.id.btnNextQaidaWord:
				if (mCurrentAlphabetId < Constants.LARGE_IMAGE_ARRAY.length) {
					mCurrentAlphabetId = mCurrentAlphabetId + 1;	
					bindImage();
					playSound();
					// Only Next triggers this: moving from 7 to 8 loads an ad, as do arrivals at
					// 4, 12 and so on.
					if(mCurrentAlphabetId%4 == 0){
						initializeIntAd();
					}
				}
				break;	
			case R.id.btnQaidaThumb_3:
				playSound();
				break;
					
			case R.id.btnPracticeQaidaWord:
				
				Intent i = new Intent();
				i.setClass(this, Practice.class);
				
				i.putExtra("Id", mCurrentAlphabetId);
				
				startActivity(i);
				
				// This screen is finished here; Practice's back button starts it again with the
				// same id.
				finish();
				break;
				
			case R.id.btnPlayQaidaWord:
				playAlphabetSound();
				break;				
		}			
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.qaida_word);
		
		AdView adView = findViewById(R.id.avUrduQaida);				
		this.initializeAd(adView);

		Bundle b = getIntent().getExtras();
		// A missing "Id" gives 0, and bindImage then reads index -1 and throws.
		mCurrentAlphabetId = b.getInt("Id");
		
		bindImage();	
        playSound();
	}

	private void bindImage() {						
		View flQaidaImage = findViewById(R.id.flQaidaImage);
		flQaidaImage.setBackgroundResource(Constants.LARGE_IMAGE_ARRAY[mCurrentAlphabetId - 1]);				
	}

	private void playSound() {
		// Next and Previous are hidden by comparing the sound with the last and first sounds,
		// which belong to ids 100 and 1.
		int soundResourceId = Constants.SOUND_ARRAY[mCurrentAlphabetId - 1]; 
		this.playAudio(soundResourceId);
		
		if(soundResourceId==R.raw.hundred_sound){
			findViewById(R.id.btnNextQaidaWord).setVisibility(View.GONE);
		}else{
			findViewById(R.id.btnNextQaidaWord).setVisibility(View.VISIBLE);
		}
		
		if(soundResourceId==R.raw.one_sound){
			findViewById(R.id.btnPreviousQaidaWord).setVisibility(View.GONE);
		}else{
			findViewById(R.id.btnPreviousQaidaWord).setVisibility(View.VISIBLE);
		}			
	}
	
	private void playAlphabetSound() {
		this.playAudio(Constants.SOUND_ARRAY[mCurrentAlphabetId - 1]);			
	}
	
	/**
	 * Creates a new interstitial on each call, replacing the field; the listener shows it as soon
	 * as it is received and ready.
	 */
	protected void initializeIntAd(){
		interstitial = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");
		interstitial.setAdListener(new  AdListener() {
			
			@Override
			public void onReceiveAd(Ad ad) {
				if (interstitial.isReady()){
					interstitial.show();
				}
				
			}
			
			@Override
			public void onPresentScreen(Ad ad) {
				// mMediaPlayer comes from BaseActivity; the current playback position is kept in
				// length when the ad covers the screen during play.
				if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
					length = mMediaPlayer.getCurrentPosition();
				}
				
			}
			
			@Override
			public void onLeaveApplication(Ad ad) {
			}
			
			@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
			}
			
			@Override
			public void onDismissScreen(Ad ad) {
			}
		});
		AdRequest adr = new AdRequest();
		// Marks the emulator as a test device for this request.
		adr.addTestDevice(AdRequest.TEST_EMULATOR);
		interstitial.loadAd(adr);
	}
    @Override
    public void onBackPressed() {
            // The system back key goes to Main, while the on-screen back button goes to Qaida.
            navigateToActvity(Main.class);
    }

}
