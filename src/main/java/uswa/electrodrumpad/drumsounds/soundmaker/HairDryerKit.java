/*
 * Drives an eight-pad screen: each button plays one hair dryer sample from a SoundPool filled in
 * onCreate. Setup runs in this order: banner and interstitial ads, volume keys tied to the music
 * stream, eight asynchronous sample loads, then a click handler per button. Back releases the pool
 * and shows the interstitial when it is ready. onDestroy releases the pool only if the field is
 * still non-null.
 */
package uswa.electrodrumpad.drumsounds.soundmaker;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Pad screen of eight hair dryer samples. Each tap plays its sample once, at the music stream's
 * current level.
 */
public class HairDryerKit extends AppCompatActivity 
{
	/**
	 * Loaded in onCreate; Back shows it if ready and then requests the next one.
	 */
	private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * One pool serves every pad; null after release, which onDestroy checks.
     */
    private SoundPool soundPool;
	/**
	 * Pool-issued sample IDs in button order.
	 */
	private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8;
	AudioManager audioManager;
	/**
	 * Gain passed to both channels of every play call; 1f means the stream's own level.
	 */
	float actVol, maxVol, vol;
    Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5, soundButton6, soundButton7, soundButton8;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hair_dryer);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Load the interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The unit ID must be in place before the first loadAd.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;
        
        // Routes the hardware volume keys to the music stream for as long as this screen is in
        // front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        // Five simultaneous streams. A sixth tap while five are sounding stops the oldest one,
        // since all plays share priority 1.
        soundPool = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
        // Fires per finished sample regardless of status, so eight toasts appear.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) 
			{
				Toast.makeText(HairDryerKit.this,"Loaded Sounds",Toast.LENGTH_SHORT).show();
			}
		});
        
        // Button N plays the Nth load in this list, so reordering these lines changes which pad
        // plays which sample.
        sound1 = soundPool.load(getApplicationContext(),R.raw.hairdryera1,1);
        sound2 = soundPool.load(getApplicationContext(),R.raw.hairdryera2,1);
        sound3 = soundPool.load(getApplicationContext(),R.raw.hairdryerc1,1);
        sound4 = soundPool.load(getApplicationContext(),R.raw.hairdryerf1,1);
        sound5 = soundPool.load(getApplicationContext(),R.raw.hairdryerf2,1);
        sound6 = soundPool.load(getApplicationContext(),R.raw.hairdryerd1,1);
        sound7 = soundPool.load(getApplicationContext(),R.raw.hairdryerg1,1);
        sound8 = soundPool.load(getApplicationContext(),R.raw.hairdryerg2,1);
        
        // All eight IDs must be present in the layout, or the listener calls below fail on null.
        soundButton1 = findViewById(R.id.sound1);
        soundButton2 = findViewById(R.id.sound2);
        soundButton3 = findViewById(R.id.sound3);
        soundButton4 = findViewById(R.id.sound4);
        soundButton5 = findViewById(R.id.sound5);
        soundButton6 = findViewById(R.id.sound6);
        soundButton7 = findViewById(R.id.sound7);
        soundButton8 = findViewById(R.id.sound8);
        
        soundButton1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// Plays once (loop 0) at normal rate, with vol on both channels.
				soundPool.play(sound1,vol,vol,1,0,1f);
			}
		});
        
        soundButton2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				soundPool.play(sound2,vol,vol,1,0,1f);
			}
		});
        
        soundButton3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				soundPool.play(sound3,vol,vol,1,0,1f);
			}
		});
        
        soundButton4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				soundPool.play(sound4,vol,vol,1,0,1f);
			}
		});
        
        soundButton5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				soundPool.play(sound5,vol,vol,1,0,1f);
			}
		});
        
        soundButton6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				soundPool.play(sound6,vol,vol,1,0,1f);
			}
		});
        
        soundButton7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				soundPool.play(sound7,vol,vol,1,0,1f);
			}
		});
        
        soundButton8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				soundPool.play(sound8,vol,vol,1,0,1f);
			}
		});
    }
	
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		
		// Runs after the default Back handling; clearing the field lets onDestroy skip its
		// release.
		soundPool.release();
		soundPool = null;

        // An ad is shown only once it has loaded, and a new one is requested in both cases.
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        else
        {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
		
		// Closes the screen; onDestroy then sees the null pool field and does nothing more with
		// it.
		finish();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Back has already released the pool; leaving any other way releases it here.
		if (soundPool != null)
		{
			soundPool.release();
			soundPool = null;
		}
	}
}
