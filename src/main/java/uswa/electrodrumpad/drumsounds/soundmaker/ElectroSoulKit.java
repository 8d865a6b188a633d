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

/**
 * Pad screen with twelve electro samples sharing one SoundPool, plus an interstitial ad offered on
 * back.
 */
public class ElectroSoulKit extends AppCompatActivity {


    AudioManager audioManager;
    /**
     * vol is the gain for every play call, at full level:
     * the music stream's own level already scales every pad and follows the volume keys.
     */
    float actVol, maxVol, vol;
    private AdView mAdView;
    /**
     * Loaded in onCreate and shown, if ready, only from onBackPressed.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * maxStreams is 5 for twelve pads. Playing a sixth sound at once stops the oldest, since every
     * play uses priority 1, so fast rolls can cut off long tails such as crash or ride.
     */
    private SoundPool soundPool;
    /**
     * sound1 to sound12 hold the IDs returned by load; each matches the button with the same
     * number.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10, sound11, sound12;

    Button electroSoulButton1, electroSoulButton2, electroSoulButton3, electroSoulButton4, electroSoulButton5, electroSoulButton6,
            electroSoulButton7, electroSoulButton8, electroSoulButton9, electroSoulButton10, electroSoulButton11, electroSoulButton12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById below depends on this layout already being set.
        setContentView(R.layout.activity_electro_soul_kit);


        //AdView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // interestial ad
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID comes from a string resource and must be set before loadAd.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        // Request a new interstitial ad
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // AudioManager audio settings for adjusting the volume
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Current volume Index of particular stream type.
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Get the maximum volume index for a particular stream type.
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;

        // Suggests an audio stream which is whose volume should be changed by the hardware volume controls.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // SoundPool(int maxStreams, int streamType, int srcQuality)
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);


        // will be called when the sounds are loaded
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // The listener fires per sample, so the toast can appear twelve times, once per
                // finished load.
                Toast.makeText(ElectroSoulKit.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        // The order defines the pads: button N plays the resource loaded into soundN. Changing a
        // line here remaps a pad.
        sound1 = soundPool.load(getApplicationContext(), R.raw.electrosoulkitbongohi, 1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.electrosoulkitcabasa, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.electrosoulkitclone1, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.electrosoulkitcowclone, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.electrosoulkitcrash, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.electrosoulkithhclone, 1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.electrosoulkitride, 1);
        sound8 = soundPool.load(getApplicationContext(), R.raw.electrosoulkitrock, 1);
        sound9 = soundPool.load(getApplicationContext(), R.raw.electrosoulkitsdclone, 1);
        sound10 = soundPool.load(getApplicationContext(), R.raw.electrosoulkitsnip, 1);
        sound11 = soundPool.load(getApplicationContext(), R.raw.electrosoulkittamb, 1);
        sound12 = soundPool.load(getApplicationContext(), R.raw.electrosoulkitwind, 1);


        // Ids sound1 to sound12 must all be in activity_electro_soul_kit, or setting a listener on
        // the missing button throws.
        electroSoulButton1 = findViewById(R.id.sound1);
        electroSoulButton2 = findViewById(R.id.sound2);
        electroSoulButton3 = findViewById(R.id.sound3);
        electroSoulButton4 = findViewById(R.id.sound4);
        electroSoulButton5 = findViewById(R.id.sound5);
        electroSoulButton6 = findViewById(R.id.sound6);
        electroSoulButton7 = findViewById(R.id.sound7);
        electroSoulButton8 = findViewById(R.id.sound8);
        electroSoulButton9 = findViewById(R.id.sound9);
        electroSoulButton10 = findViewById(R.id.sound10);
        electroSoulButton11 = findViewById(R.id.sound11);
        electroSoulButton12 = findViewById(R.id.sound12);


        // The rate is passed as int 1, which Java widens to 1.0f (normal speed). Loop 0 plays
        // once. A tap before loading completes plays nothing.
        electroSoulButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound1, vol, vol, 1, 0, 1);


            }
        });

        electroSoulButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound2, vol, vol, 1, 0, 1);

            }
        });

        electroSoulButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound3, vol, vol, 1, 0, 1);

            }
        });

        electroSoulButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound4, vol, vol, 1, 0, 1);

            }
        });

        electroSoulButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound5, vol, vol, 1, 0, 1);

            }
        });

        electroSoulButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound6, vol, vol, 1, 0, 1);

            }
        });

        electroSoulButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound7, vol, vol, 1, 0, 1);

            }
        });

        electroSoulButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound8, vol, vol, 1, 0, 1);

            }
        });
        electroSoulButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound9, vol, vol, 1, 0, 1);

            }
        });
        electroSoulButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound10, vol, vol, 1, 0, 1);

            }
        });
        electroSoulButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound11, vol, vol, 1, 0, 1);

            }
        });
        electroSoulButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound12, vol, vol, 1, 0, 1);

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Release the resources used by the SoundPool
        soundPool.release();
        // Release drops all twelve samples, and the field is cleared with it.
        soundPool = null;
        // interestial Ad
        if (mInterstitialAd.isLoaded()) {
            // Shows only an ad that has finished loading. Either way a fresh request follows, so
            // the next back press may have one ready.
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
