/*
 * Runs a sixteen-pad drum kit screen. onCreate loads the banner and interstitial ads, creates one
 * SoundPool on the music stream, queues sixteen raw samples and binds button N to the id of sample
 * N. Taps only read the pool field and a stored id, so playback depends on the samples having
 * finished decoding, not on any other call order. Back releases the pool, nulls the field, shows
 * the interstitial if one has loaded and requests another. onDestroy releases the pool only when
 * back has not already done so.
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

public class RealLifeKit extends AppCompatActivity {

    /**
     * Shared by all sixteen click handlers. It is nulled once released, and that null is the only
     * signal onDestroy checks.
     */
    private SoundPool soundPool;
    /**
     * Ids handed back by load in onCreate. Each one pairs with the button of the same number, for
     * example sound13 with playButton13.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10, sound11, sound12, sound13, sound14, sound15, sound16;
    /**
     * Looked up from activity_real_life_kit by the ids sound1 to sound16. A missing id leaves its
     * field null and makes its setOnClickListener call throw.
     */
    Button playButton1, playButton2, playButton3, playButton4, playButton5, playButton6, playButton7, playButton8, playButton9, playButton10, playButton11, playButton12, playButton13, playButton14, playButton15, playButton16;

    AudioManager audioManager;

    /**
     * actVol and maxVol receive the music stream's current and maximum levels in onCreate. vol is
     * fixed at 1f and passed as both channel volumes on every tap.
     */
    float actVol, maxVol, vol;

    //ads
    private AdView mAdView;
    /**
     * Lives across the whole activity so that onBackPressed can check and show the ad that
     * onCreate requested.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_life_kit);

        //bannerAd
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //interstitialAd
        mInterstitialAd = new InterstitialAd(this);
        // Setting the ad unit id must come before loadAd on the same object.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        //playback volume from the music stream
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Stream levels are whole steps from AudioManager, widened to float by the assignment.
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;

        //volume keys control the music stream
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //sound load
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // Fires once per sample as it finishes decoding, so the sixteen loads produce sixteen
        // toasts; sampleId and status are ignored.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(RealLifeKit.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        // Each call queues a decode and returns its id straight away. The last argument, 1, is the
        // load priority.
        sound1 = soundPool.load(getApplicationContext(),R.raw.reallifecameosn,1);
        sound2 = soundPool.load(getApplicationContext(),R.raw.reallifesn1,1);
        sound3 = soundPool.load(getApplicationContext(),R.raw.reallifesn2,1);
        sound4 = soundPool.load(getApplicationContext(),R.raw.reallifetom1,1);
        sound5 = soundPool.load(getApplicationContext(),R.raw.reallifetom2,1);
        sound6 = soundPool.load(getApplicationContext(),R.raw.reallifetom3,1);
        sound7 = soundPool.load(getApplicationContext(),R.raw.reallifekick1,1);
        sound8 = soundPool.load(getApplicationContext(),R.raw.reallifegatekick,1);
        sound9 = soundPool.load(getApplicationContext(),R.raw.reallifekick2,1);
        sound10 = soundPool.load(getApplicationContext(),R.raw.reallifefam,1);
        sound11 = soundPool.load(getApplicationContext(),R.raw.reallifelam,1);
        sound12 = soundPool.load(getApplicationContext(),R.raw.reallifemam,1);
        sound13 = soundPool.load(getApplicationContext(),R.raw.reallifecrash1,1);
        sound14 = soundPool.load(getApplicationContext(),R.raw.reallifecrash2,1);
        sound15 = soundPool.load(getApplicationContext(),R.raw.realliferide,1);
        sound16 = soundPool.load(getApplicationContext(),R.raw.realliferim,1);

        // These lookups must follow setContentView, since they search the layout it inflated.
        playButton1 = findViewById(R.id.sound1);
        playButton2 = findViewById(R.id.sound2);
        playButton3 = findViewById(R.id.sound3);
        playButton4 = findViewById(R.id.sound4);
        playButton5 = findViewById(R.id.sound5);
        playButton6 = findViewById(R.id.sound6);
        playButton7 = findViewById(R.id.sound7);
        playButton8 = findViewById(R.id.sound8);
        playButton9 = findViewById(R.id.sound9);
        playButton10 = findViewById(R.id.sound10);
        playButton11 = findViewById(R.id.sound11);
        playButton12 = findViewById(R.id.sound12);
        playButton13 = findViewById(R.id.sound13);
        playButton14 = findViewById(R.id.sound14);
        playButton15 = findViewById(R.id.sound15);
        playButton16 = findViewById(R.id.sound16);



        // Each listener captures nothing but the activity, so it reads the current soundPool and
        // id fields on every tap.
        playButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays once at normal speed with priority 1. Only five streams can sound
                // together, so in a fast roll across many pads the sixth hit ends the oldest
                // stream still sounding.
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

        playButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound10, vol, vol,1, 0, 1f);
            }
        });

        playButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound11, vol, vol,1, 0, 1f);
            }
        });

        playButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound12, vol, vol,1, 0, 1f);
            }
        });

        playButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound13, vol, vol,1, 0, 1f);
            }
        });

        playButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound14, vol, vol,1, 0, 1f);
            }
        });

        playButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound15, vol, vol,1, 0, 1f);
            }
        });

        playButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last pad follows the same pattern. Adding a pad means a new sample field,
                // button field, load call, lookup and listener, with matching numbers.
                soundPool.play(sound16, vol, vol,1, 0, 1f);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back releases the pool here, which frees all sixteen decoded samples.
        soundPool.release();
        // Back releases the pool before any ad work, so the samples are freed even if showing the
        // ad fails.
        soundPool = null;
        //showing interstitial ad on back
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Requests the next interstitial right after showing this one, ready for a later back
            // press.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            // load ads for next ..
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // onDestroy follows, finds soundPool null and does no second release.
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
