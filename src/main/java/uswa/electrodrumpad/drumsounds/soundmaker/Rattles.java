/*
 * Runs a nine-pad rattle screen. onCreate loads a banner ad and an interstitial ad, builds a
 * SoundPool on the music stream, queues nine raw samples into it, and wires each pad button to
 * play the sample id saved for it. The pool is the state the methods share: each click handler
 * reads soundPool and its sample id only when tapped. Back releases the pool, nulls the field and
 * offers the interstitial. onDestroy releases the pool only if the field is still set, so each
 * exit path releases it once.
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

public class Rattles extends AppCompatActivity {

    /**
     * Holds the decoded samples. It is set to null right after release so that onDestroy can tell
     * whether back already freed it.
     */
    private SoundPool soundPool;
    /**
     * Sample ids returned by soundPool.load, one per pad. soundN is played by playButtonN.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9;
    Button playButton1, playButton2, playButton3, playButton4, playButton5, playButton6, playButton7, playButton8, playButton9;


    AudioManager audioManager;

    /**
     * vol is set once in onCreate and used by every pad, at full level:
     * the music stream's own level already scales every pad and follows the volume keys.
     */
    float actVol, maxVol, vol;

    //ads
    private AdView mAdView;
    /**
     * Requested in onCreate and requested again on every back press, so a later visit may find one
     * ready.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rattles);

        //bannerAd
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //interstitialAd
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before the first loadAd call below.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        //playback volume from the music stream
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;

        //volume keys control the music stream
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //sound load
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // Registered before any load call, so no completion is missed. The pool calls it once per
        // sample, so the nine loads below raise nine toasts; the status argument is not read.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(Rattles.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        // load returns a sample id at once while decoding goes on in the background. A pad tapped
        // before its sample has decoded plays nothing.
        sound1 = soundPool.load(getApplicationContext(),R.raw.rattle1,1);
        sound2 = soundPool.load(getApplicationContext(),R.raw.rattle2,1);
        sound3 = soundPool.load(getApplicationContext(),R.raw.rattle3,1);
        sound4 = soundPool.load(getApplicationContext(),R.raw.rattle4,1);
        sound5 = soundPool.load(getApplicationContext(),R.raw.rattle5,1);
        sound6 = soundPool.load(getApplicationContext(),R.raw.rattle6,1);
        sound7 = soundPool.load(getApplicationContext(),R.raw.rattle7,1);
        sound8 = soundPool.load(getApplicationContext(),R.raw.rattle8,1);
        sound9 = soundPool.load(getApplicationContext(),R.raw.rattle9,1);

        // Each id must exist in activity_rattles, or the matching setOnClickListener call below
        // throws a NullPointerException.
        playButton1 = findViewById(R.id.sound1);
        playButton2 = findViewById(R.id.sound2);
        playButton3 = findViewById(R.id.sound3);
        playButton4 = findViewById(R.id.sound4);
        playButton5 = findViewById(R.id.sound5);
        playButton6 = findViewById(R.id.sound6);
        playButton7 = findViewById(R.id.sound7);
        playButton8 = findViewById(R.id.sound8);
        playButton9 = findViewById(R.id.sound9);



        playButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments are the sample id, left and right volume, priority 1, loop 0 for a
                // single play, and rate 1f for normal speed. With the pool capped at five streams
                // and every pad at equal priority, a sixth overlapping hit stops the oldest stream
                // still playing.
                soundPool.play(sound1, vol, vol,1, 0, 1f);
            }
        });

        playButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound2, vol, vol,1, 0, 1f);
            }
        });

        playButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound3, vol, vol,1, 0, 1f);
            }
        });

        playButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound4, vol, vol,1, 0, 1f);
            }
        });

        playButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound5, vol, vol,1, 0, 1f);
            }
        });

        playButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound6, vol, vol,1, 0, 1f);
            }
        });

        playButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound7, vol, vol,1, 0, 1f);
            }
        });

        playButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound8, vol, vol,1, 0, 1f);
            }
        });

        playButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound9, vol, vol,1, 0, 1f);
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The samples are freed here on back press, or in onDestroy.
        soundPool.release();
        // Nulling the field is what lets onDestroy skip a second release.
        soundPool = null;
        //showing interstitial ad on back
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // A fresh request follows show so that the next back press can find an ad ready.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            // load ads for next ..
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
