/*
 * Turns the screen into a twenty-pad drum kit. onCreate loads twenty raw samples into one
 * SoundPool, stores each returned sample ID in sound1 to sound20, and wires button N to play
 * sample N on the music stream. A banner ad is requested when the screen opens, and an
 * interstitial is loaded early so it can be shown when the user presses Back. Every click handler
 * shares the pool field. onBackPressed releases the pool and sets the field to null, and onDestroy
 * releases it only while the field is still set, so the pool is freed once.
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

public class HipHopSpecialityKit extends AppCompatActivity {

    private SoundPool soundPool;

    /**
     * Sample IDs returned by SoundPool.load in onCreate. Sound N is played by pad button N, so
     * reordering the load calls changes which sample each pad plays.
     */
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
    private int sound13;
    private int sound14;
    private int sound15;
    private int sound16;
    private int sound17;
    private int sound18;
    private int sound19;
    private int sound20;

    /**
     * vol is the left and right gain for every play call, at full level:
     * the music stream's own level already scales every pad and follows the volume keys.
     */
    float vol, maxVol, actVol;

    /**
     * Obtained from the audio system service in onCreate and used only there, to read the music
     * stream levels.
     */
    AudioManager audioManager;

    /**
     * Pads found by the layout ids sound1 to sound20. Each id must exist in the layout, or the
     * null result makes its setOnClickListener call throw while the screen opens.
     */
    Button padButton1, padButton2, padButton3, padButton4, padButton5, padButton6, padButton7,
            padButton8,padButton9, padButton10, padButton11, padButton12;
    Button padButton13, padButton14, padButton15, padButton16,padButton17, padButton18, padButton19, padButton20 ;

    /**
     * Banner view from this layout, loaded once in onCreate with a default request.
     */
    private AdView mAdView;
    /**
     * Full-screen ad created and first loaded in onCreate, which gives it time to finish loading
     * before onBackPressed checks isLoaded.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, since those lookups search
        // this layout.
        setContentView(R.layout.activity_hiphop_speciality_kit);

                        mAdView = findViewById(R.id.adView);
                        // An empty builder asks for an ad with no targeting, and every
                        // interstitial load below builds the same default request.
                        AdRequest adRequest = new AdRequest.Builder()
                                .build();
                        mAdView.loadAd(adRequest);


        //Initialize the InterstitialAd
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID has to be set on this instance before loadAd is called on it.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));

        //Load the Ad
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .build());

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // actVol and maxVol are integer stream steps stored in floats, for example a level of 7
        // out of 15. The play calls use vol instead, so these two only record the levels when the
        // screen opened.
        actVol  = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol  = 1f;

        //the volume keys control the media volume
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // At most sixteen samples sound together. A further play call makes SoundPool end an
        // active stream to make room, so fast rolls across many pads can cut earlier hits short.
        soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);

        //Add listener for load completion event, loading all the sounds
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(HipHopSpecialityKit.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        // load returns the sample ID at once while decoding continues in the background. A pad
        // tapped before its sample is ready gets stream ID 0 from play and stays silent.
        sound1 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_808kick, 1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_kickpunch, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_dropkick, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_bap, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_saybowbeep, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_finger, 1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_ponddrop, 1);
        sound8 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_midbap, 1);
        sound9 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_grungykick, 1);
        sound10 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_midkick, 1);
        sound11 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_noisekick, 1);
        sound12 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_thickbap, 1);
        sound13 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_snippingbeap, 1);
        sound14 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_snare, 1);
        sound15 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_tablahit, 1);
        sound16 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_trigbap, 1);
        sound17 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_roundkick, 1);
        sound18 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_thickkick, 1);
        sound19 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_thudkick, 1);
        sound20 = soundPool.load(getApplicationContext(), R.raw.hiphopspecialitykit_tudbap, 1);

        padButton1 = findViewById(R.id.sound1);
        padButton2 = findViewById(R.id.sound2);
        padButton3 = findViewById(R.id.sound3);
        padButton4 = findViewById(R.id.sound4);
        padButton5 = findViewById(R.id.sound5);
        padButton6 = findViewById(R.id.sound6);
        padButton7 = findViewById(R.id.sound7);
        padButton8 = findViewById(R.id.sound8);
        padButton9 = findViewById(R.id.sound9);
        padButton10 = findViewById(R.id.sound10);
        padButton11 = findViewById(R.id.sound11);
        padButton12 = findViewById(R.id.sound12);
        padButton13 = findViewById(R.id.sound13);
        padButton14 = findViewById(R.id.sound14);
        padButton15 = findViewById(R.id.sound15);
        padButton16 = findViewById(R.id.sound16);
        padButton17 = findViewById(R.id.sound17);
        padButton18 = findViewById(R.id.sound18);
        padButton19 = findViewById(R.id.sound19);
        padButton20 = findViewById(R.id.sound20);
        //first soundpad button
        padButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments are the sample ID, equal left and right gain, stream priority 1,
                // loop 0 so the hit plays once, and rate 1f for the recorded pitch. Every pad
                // handler below repeats this call and changes only the sample ID.
                soundPool.play(sound1, vol, vol, 1, 0, 1f);
            }
        });

        //button 2
        padButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound2, vol, vol, 1, 0, 1f);
            }
        });

        //button 3
        padButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound3, vol, vol, 1, 0, 1f);
            }
        });

        //button 4
        padButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound4, vol, vol, 1, 0, 1f);
            }
        });

        //button 5
        padButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound5, vol, vol, 1, 0, 1f);
            }
        });

        //button 6
        padButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound6, vol, vol, 1, 0, 1f);
            }
        });

        //button 7
        padButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound7, vol, vol, 1, 0, 1f);
            }
        });

        //button 8
        padButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound8, vol, vol, 1, 0, 1f);
            }
        });

        //button 9
        padButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound9, vol, vol, 1, 0, 1f);
            }
        });

        //button 10
        padButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound10, vol, vol, 1, 0, 1f);
            }
        });

        //button 11
        padButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound11, vol, vol, 1, 0, 1f);
            }
        });

        //button 12
        padButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound12, vol, vol, 1, 0, 1f);
            }
        });

        //button 13
        padButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound13, vol, vol, 1, 0, 1f);
            }
        });

        //button 14
        padButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound14, vol, vol, 1, 0, 1f);
            }
        });

        //button 15
        padButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound15, vol, vol, 1, 0, 1f);
            }
        });

        //button 16
        padButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound16, vol, vol, 1, 0, 1f);
            }
        });

        //button 17
        padButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound17, vol, vol, 1, 0, 1f);
            }
        });

        //button 18
        padButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound18, vol, vol, 1, 0, 1f);
            }
        });

        //button 19
        padButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound19, vol, vol, 1, 0, 1f);
            }
        });

        //button 20
        padButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound20, vol, vol, 1, 0, 1f);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releasing frees every loaded sample. Setting the field to null afterwards is what tells
        // onDestroy the pool is already gone.
        soundPool.release();
        soundPool = null;
        // The interstitial is shown only once a load has completed. Both branches request a fresh
        // ad, so one can be ready if this instance reaches here again.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            //Load the Ad
            mInterstitialAd.loadAd(new AdRequest.Builder()
                    .build());
        } else {
            // Load the Ad
            mInterstitialAd.loadAd(new AdRequest.Builder()
                    .build());
        }
        // finish ends the activity, which leads to onDestroy, where the null check skips the pool.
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
