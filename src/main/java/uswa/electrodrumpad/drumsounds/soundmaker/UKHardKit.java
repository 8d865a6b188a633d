/*
 * Runs a twelve-pad drum screen: onCreate shows a banner ad, requests an interstitial, builds a
 * SoundPool on the music stream, loads twelve samples and ties each button to one sample id. The
 * click listeners read the shared soundPool and sample-id fields, so they depend on onCreate
 * having filled them. Back releases the pool, sets the field to null, then shows the interstitial
 * if one is ready and requests another. onDestroy releases the pool only when the field is still
 * non-null, so the pool is released once whichever way the screen closes.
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

public class UKHardKit extends AppCompatActivity {

    //Sound buttons
    Button soundButton1;
    Button soundButton2;
    Button soundButton3;
    Button soundButton4;
    Button soundButton5;
    Button soundButton6;
    Button soundButton7;
    Button soundButton8;
    Button soundButton9;
    Button soundButton10;
    Button soundButton11;
    Button soundButton12;

    //Ids of the loaded sounds
    private int sound1;
    private int sound2;
    private int sound3;
    private int sound4;
    private int sound5;
    private int sound6;
    private int sound7;
    private int sound8;
    private int sound9;
    private int sound10;
    private int sound11;
    private int sound12;

    //Soundpool that plays the sounds
    private SoundPool soundPool;

    //Audio manager
    AudioManager audioManager;

    //Make volume variables
    float actVol, maxVol, vol;

    //AdMob
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find no
        // views and the later setOnClickListener calls fail.
        setContentView(R.layout.activity_ukhard_kit);

        //AdMob
        // Load an ad into the AdMob banner view.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is set before the first loadAd call, because the request is made for that
        // unit.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        // Request an interstitial ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //Create AudioManager object
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        //Get the relative volume
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;

        //Allow the volume to be controlled using their physical volume buttons
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //Initialize soundpool, max 5 streams allowed at a time
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        //When sounds have loaded
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(UKHardKit.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        //Load sounds
        sound1 = soundPool.load(getApplicationContext(), R.raw.ukhardkit1b, 1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.ukhardkit2g, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.ukhardkit3g, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.ukhardkit4g, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.ukhardkit5b, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.ukhardkit6o, 1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.ukhardkit7o, 1);
        sound8 = soundPool.load(getApplicationContext(), R.raw.ukhardkit8o, 1);
        // This resource is the same one loaded for pad 5, so pads 5 and 9 sound alike but hold
        // separate sample ids; pads 1 and 10 share a resource the same way.
        sound9 = soundPool.load(getApplicationContext(), R.raw.ukhardkit5b, 1);
        sound10 = soundPool.load(getApplicationContext(), R.raw.ukhardkit1b, 1);
        sound11 = soundPool.load(getApplicationContext(), R.raw.ukhardkitlowr, 1);
        sound12 = soundPool.load(getApplicationContext(), R.raw.ukhardkitmediumr, 1);

        //Reference sounds buttons
        soundButton1 = findViewById(R.id.sound1);
        soundButton2 = findViewById(R.id.sound2);
        soundButton3 = findViewById(R.id.sound3);
        soundButton4 = findViewById(R.id.sound4);
        soundButton5 = findViewById(R.id.sound5);
        soundButton6 = findViewById(R.id.sound6);
        soundButton7 = findViewById(R.id.sound7);
        soundButton8 = findViewById(R.id.sound8);
        soundButton9 = findViewById(R.id.sound9);
        soundButton10 = findViewById(R.id.sound10);
        soundButton11 = findViewById(R.id.sound11);
        soundButton12 = findViewById(R.id.sound12);

        soundButton1.setOnClickListener(new View.OnClickListener() { //sound 1
            public void onClick(View v) {
                // The arguments are left and right volume (both vol, 1.0), priority 1, loop 0 for
                // a single play with no repeat, and rate 1.0 for the recorded pitch; each tap
                // starts a new stream, so quick taps overlap up to the pool's five-stream limit.
                soundPool.play(sound1, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton2.setOnClickListener(new View.OnClickListener() { //sound 2
            public void onClick(View v) {
                soundPool.play(sound2, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton3.setOnClickListener(new View.OnClickListener() { //sound 3
            public void onClick(View v) {
                soundPool.play(sound3, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton4.setOnClickListener(new View.OnClickListener() { //sound 4
            public void onClick(View v) {
                soundPool.play(sound4, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton5.setOnClickListener(new View.OnClickListener() { //sound 5
            public void onClick(View v) {
                soundPool.play(sound5, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton6.setOnClickListener(new View.OnClickListener() { //sound 6
            public void onClick(View v) {
                soundPool.play(sound6, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton7.setOnClickListener(new View.OnClickListener() { //sound 7
            public void onClick(View v) {
                soundPool.play(sound7, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton8.setOnClickListener(new View.OnClickListener() { //sound 8
            public void onClick(View v) {
                soundPool.play(sound8, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton9.setOnClickListener(new View.OnClickListener() { //sound 9
            public void onClick(View v) {
                soundPool.play(sound9, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton10.setOnClickListener(new View.OnClickListener() { //sound 10
            public void onClick(View v) { soundPool.play(sound10, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton11.setOnClickListener(new View.OnClickListener() { //sound 11
            public void onClick(View v) {
                soundPool.play(sound11, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton12.setOnClickListener(new View.OnClickListener() { //sound 12
            public void onClick(View v) {
                soundPool.play(sound12, vol, vol, 1, 0, 1.0f);
            }
        });
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Setting the field to null after release lets onDestroy tell that the pool is already
        // gone and skip a second release.
        soundPool.release();
        soundPool = null;

        //AdMob Interstitial Ad
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back has already released the pool; leaving any other way releases it here.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
