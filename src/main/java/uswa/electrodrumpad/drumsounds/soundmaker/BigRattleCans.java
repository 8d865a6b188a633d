/*
 * Plays six rattle-can samples from six pad buttons through one SoundPool, with a banner ad and an
 * interstitial ad. onCreate requests both ads, routes volume keys to the music stream, then builds
 * a ten-stream pool, starts the six loads and binds soundButtonN to soundN. Back releases the
 * pool, shows the interstitial when ready and closes the screen; onDestroy releases the pool only
 * if Back did not.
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

public class BigRattleCans extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * actVol and maxVol store the music stream's levels at creation; vol is the gain every pad
     * passes for both channels.
     */
    float actVol, maxVol, vol;
    AudioManager audioManager;
    private SoundPool soundPool;
    /**
     * Sample IDs from load, numbered to match the six pad buttons.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6;

    Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5, soundButton6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_ratal_cans);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Asked for at creation so it can finish loading before Back checks isLoaded.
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


        // Ten streams for six pads: all six can ring at once, and fast repeats of one pad layer
        // until ten sound together, after which the oldest stream is stopped.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(BigRattleCans.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        // Loads are asynchronous; a pad tapped before its sample is ready stays silent.
        sound1 = soundPool.load(getApplicationContext(), R.raw.bigcanlong, 1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.bigcansmall1, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.bigcantall1, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.bigcantall2, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.bigcanlong1, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.bigcansmall2, 1);


        // activity_big_ratal_cans must define sound1 to sound6, or the lookup gives null and the
        // listener setup below throws.
        soundButton1 = findViewById(R.id.sound1);
        soundButton2 = findViewById(R.id.sound2);
        soundButton3 = findViewById(R.id.sound3);
        soundButton4 = findViewById(R.id.sound4);
        soundButton5 = findViewById(R.id.sound5);
        soundButton6 = findViewById(R.id.sound6);

        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Centred gain, priority 1, one play with no loop, original pitch at rate 1f.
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

    }

    @Override
    public void onBackPressed() {
        // The default Back handling runs before the pool is released below.
        super.onBackPressed();
        soundPool.release();
        // With the field cleared, onDestroy's null check skips a second release.
        soundPool = null;

        // Both paths send a new interstitial request; the loaded ad is shown first when there is
        // one.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // Closes the activity whether or not an ad was shown.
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
