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
 * Pad screen with eight bongo samples on one SoundPool, plus an interstitial ad offered when
 * leaving with back.
 */
public class EightBonogsKit extends AppCompatActivity {


    AudioManager audioManager;
    /**
     * vol is the gain for every play call, at full level:
     * the music stream's own level already scales every pad and follows the volume keys.
     */
    float actVol, maxVol, vol;
    private AdView mAdView;

    /**
     * Created and requested in onCreate so that an ad can finish loading while the pads are in
     * use.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * maxStreams is 5 with eight pads: a sixth overlapping sound stops the oldest, because all
     * plays share priority 1.
     */
    private SoundPool soundPool;
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8;

    Button eightBongosButton1, eightBongosButton2, eightBongosButton3, eightBongosButton4, eightBongosButton5, eightBongosButton6, eightBongosButton7, eightBongosButton8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which read from this layout.
        setContentView(R.layout.activity_eight_bonogs_kit);


        //AdView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // interestial ad
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID has to be set before the first loadAd call below.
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
                // Called for each sample, so up to eight toasts show while the kit loads.
                Toast.makeText(EightBonogsKit.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        // The IDs pair by number with buttons sound1 to sound8. The raw resource order sets which
        // pad plays what.
        sound1 = soundPool.load(getApplicationContext(), R.raw.eightbongos1, 1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.eightbongos2, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.eightbongos3, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.eightbongos4, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.eightbongos5, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.eightbongos6, 1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.eightbongos7, 1);
        sound8 = soundPool.load(getApplicationContext(), R.raw.eightbongos8, 1);


        // Each id sound1 to sound8 must exist in activity_eight_bonogs_kit, or a null button
        // throws when its listener is set.
        eightBongosButton1 = findViewById(R.id.sound1);
        eightBongosButton2 = findViewById(R.id.sound2);
        eightBongosButton3 = findViewById(R.id.sound3);
        eightBongosButton4 = findViewById(R.id.sound4);
        eightBongosButton5 = findViewById(R.id.sound5);
        eightBongosButton6 = findViewById(R.id.sound6);
        eightBongosButton7 = findViewById(R.id.sound7);
        eightBongosButton8 = findViewById(R.id.sound8);


        // The play arguments are equal left and right volume, priority 1, loop 0 (play once) and
        // rate 1f. Taps before a load completes play nothing.
        eightBongosButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound1, vol, vol, 1, 0, 1f);

            }
        });

        eightBongosButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound2, vol, vol, 1, 0, 1f);

            }
        });


        eightBongosButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound3, vol, vol, 1, 0, 1f);

            }
        });

        eightBongosButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound4, vol, vol, 1, 0, 1f);

            }
        });

        eightBongosButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound5, vol, vol, 1, 0, 1f);

            }
        });

        eightBongosButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound6, vol, vol, 1, 0, 1f);

            }
        });

        eightBongosButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound7, vol, vol, 1, 0, 1f);

            }
        });

        eightBongosButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound8, vol, vol, 1, 0, 1f);

            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Release the resources used by the SoundPool
        soundPool.release();
        // After release the pool holds no samples; the field is cleared with it.
        soundPool = null;

        // interestial Ad
        if (mInterstitialAd.isLoaded()) {
            // Shown only if a load has finished. Both branches start a new request, so a later
            // back press may find one ready.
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
