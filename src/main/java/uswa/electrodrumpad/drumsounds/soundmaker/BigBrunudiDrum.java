/*
 * Plays ten drum samples from ten pad buttons through one SoundPool, with a banner ad under them
 * and an interstitial ad on exit. onCreate requests both ads and routes the volume keys to the
 * music stream. It builds a five-stream pool, starts the ten sample loads and wires each
 * soundButtonN to soundN. Back releases the pool, shows the interstitial if it has loaded and
 * closes the screen. onDestroy covers every other exit by releasing the pool only while the field
 * is still set.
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

public class BigBrunudiDrum extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * actVol and maxVol keep the music stream's current and maximum level from onCreate; vol is
     * the per-channel gain every pad passes to play.
     */
    float actVol, maxVol, vol;
    AudioManager audioManager;
    private SoundPool soundPool;
    /**
     * One sample ID per pad, filled in load order, so sound10 holds the last raw file loaded.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10;

    /**
     * Looked up by the IDs sound1 to sound10; soundButton10 is bound to sound10.
     */
    Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5, soundButton6, soundButton7, soundButton8, soundButton9,soundButton10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_brunudi_drum);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Requesting the interstitial here gives it the whole visit to load before onBackPressed
        // asks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // Ten pads share five streams: with five hits still ringing, a sixth stops the oldest one,
        // since all pads use priority 1.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(BigBrunudiDrum.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        // Each call returns an ID before decoding finishes; until then a tap on that pad plays
        // nothing.
        sound1 = soundPool.load(getApplicationContext(), R.raw.bigburundidist, 1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.bigburundidist1, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.bigburundilo, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.bigburundi1a, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.bigburundi3b, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.bigburundilo1, 1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.bigburundi2a, 1);
        sound8 = soundPool.load(getApplicationContext(), R.raw.bigburundi4b, 1);
        sound9 = soundPool.load(getApplicationContext(), R.raw.bigburundimid, 1);
        sound10 = soundPool.load(getApplicationContext(), R.raw.bigburundihi, 1);


        // activity_big_brunudi_drum must hold all ten IDs, or a null comes back and its
        // setOnClickListener call throws NullPointerException.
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


        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both channels at vol, priority 1, loop 0 for a single hit, rate 1f for unchanged
                // pitch.
                soundPool.play(sound1, vol, vol,1,0, 1f);
            }
        });

        soundButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound2, vol, vol,1,0, 1f);
            }
        });

        soundButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound3, vol, vol,1,0, 1f);
            }
        });
        soundButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound4, vol, vol,1,0, 1f);
            }
        });
        soundButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound5, vol, vol,1,0, 1f);
            }
        });
        soundButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound6, vol, vol,1,0, 1f);
            }
        });
        soundButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound7, vol, vol,1,0, 1f);
            }
        });
        soundButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound8, vol, vol,1,0, 1f);
            }
        });
        soundButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound9, vol, vol,1,0, 1f);
            }
        });
        soundButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound10, vol, vol,1,0, 1f);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Default Back handling comes first, then the pool is released and the ad shown.
        super.onBackPressed();
        soundPool.release();
        // Clearing the field is what makes onDestroy skip its own release after Back.
        soundPool=null;

        // A fresh request is made on either path; the show path does so right after displaying the
        // ad that had loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // Ends the activity whether or not the interstitial appeared.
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
