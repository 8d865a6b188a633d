/*
 * Runs a 12-pad talking-drum screen: onCreate loads twelve raw samples into a SoundPool on the
 * music stream, binds button N to sample N, and plays that sample once at full gain when the
 * button is tapped. The pool is created with only five streams, so overlapping hits compete for
 * them. A banner ad loads with the layout, and an interstitial is preloaded for the back path.
 * Back releases the pool and nulls the field, and onDestroy releases it only while the field is
 * still set.
 */
package uswa.electrodrumpad.drumsounds.soundmaker;

import android.content.Context;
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

public class TalkingDrum extends AppCompatActivity {
    Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5;
    Button soundButton6, soundButton7, soundButton8, soundButton9, soundButton10;
    /**
     * Twelve pads, each linked by its number to the view ID R.id.soundN and to the sample ID in
     * the field soundN.
     */
    Button soundButton11, soundButton12;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;


    private int sound1, sound2, sound3, sound4, sound5;
    private int sound6, sound7, sound8, sound9, sound10;
    /**
     * These sample IDs are valid only for the pool that issued them and go stale once it is
     * released.
     */
    private int sound11, sound12;

    /**
     * Only vol is passed to playback, as both the left and the right gain of every play call.
     */
    float actVol, maxVol, vol; //for playback volume
    AudioManager audioManager;

    private SoundPool soundPool;//here soundpool is declared here so that we can access it in
    //onBackPressed also.


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talking_drum);

        //adView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Interstitial Ad for loading on back pressed
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        //Request for Ad
        AdRequest areq = new AdRequest.Builder().build();
        //Load this Ad
        mInterstitialAd.loadAd(areq);

        //for volume control
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;

        //for setting mobile hardware volume control to music
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //soundpool object for playing the drum sounds
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        // Runs once per finished sample, so twelve loads put up twelve toasts.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

                Toast.makeText(TalkingDrum.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });


        //loading sound files to soundpool which supports 5 streams
        sound1 = soundPool.load(getApplicationContext(), R.raw.talkingdrum1, 1);
        // Each load is asynchronous and returns the sample ID straight away; tapping a pad before
        // its sample is ready plays nothing.
        sound2 = soundPool.load(getApplicationContext(), R.raw.talkingdrum2, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.talkingdrum3, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.talkingdrum4, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.talkingdrum5, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.talkingdrum6, 1);
        // sound7 loads talkingdrum1, the same resource as sound1, so pads 1 and 7 sound the same
        // even though they hold separate sample IDs and the file is decoded twice.
        sound7 = soundPool.load(getApplicationContext(), R.raw.talkingdrum1, 1);
        sound8 = soundPool.load(getApplicationContext(), R.raw.talkingdrum7, 1);
        sound9 = soundPool.load(getApplicationContext(), R.raw.talkingdrum8, 1);
        // In the same way, sound10 repeats talkingdrum5 from sound5, so pad 10 plays the same
        // sound as pad 5.
        sound10 = soundPool.load(getApplicationContext(), R.raw.talkingdrum5, 1);
        sound11 = soundPool.load(getApplicationContext(), R.raw.talkingdrumhi, 1);
        sound12 = soundPool.load(getApplicationContext(), R.raw.talkingdrumlow, 1);


        // Each ID must exist in activity_talking_drum; a missing one leaves its field null, and
        // the listener call below then throws.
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

        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The arguments are the sample, left and right gain, priority 1, loop 0 for one
                // play, and rate 1f for normal speed. All pads share priority 1 and the pool holds
                // five streams, so a sixth overlapping hit stops the oldest stream still playing.
                // In a fast roll across pads, that can cut earlier hits short.
                soundPool.play(sound1, vol, vol, 1, 0, 1f);
            }
        });

        soundButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound2, vol, vol, 1, 0, 1f);
            }
        });

        soundButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound3, vol, vol, 1, 0, 1f);
            }
        });

        soundButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound4, vol, vol, 1, 0, 1f);
            }
        });

        soundButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound5, vol, vol, 1, 0, 1f);
            }
        });

        soundButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound6, vol, vol, 1, 0, 1f);
            }
        });

        soundButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound7, vol, vol, 1, 0, 1f);
            }
        });

        soundButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound8, vol, vol, 1, 0, 1f);
            }
        });

        soundButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound9, vol, vol, 1, 0, 1f);
            }
        });

        soundButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 soundPool.play(sound10,vol,vol,1,0,1f);
            }
        });

        soundButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound11, vol, vol, 1, 0, 1f);
            }
        });

        soundButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound12, vol, vol, 1, 0, 1f);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The base handler requests the finish first, and the cleanup below still runs in this
        // call before the activity actually closes.
        super.onBackPressed();
        // Releasing frees all twelve samples; the null that follows tells onDestroy that the pool
        // is already gone.
        soundPool.release();
        soundPool = null;
        // The ad is shown only once it has loaded, and both branches send a new load request
        // afterwards.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        finish();//as activity closed here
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
