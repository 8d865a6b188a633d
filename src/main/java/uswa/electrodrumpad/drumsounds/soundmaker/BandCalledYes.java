/*
 * Plays four drum-kit samples from four pad buttons through one SoundPool, with a banner ad and an
 * interstitial ad. onCreate initializes the ad SDK, requests both ads and sends volume-key presses
 * to the music stream. It then creates the pool, starts the four sample loads and binds
 * soundButtonN to soundN. Back releases the pool, shows the interstitial when it is ready and
 * closes the screen; onDestroy releases the pool only if it is still set.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class BandCalledYes extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * actVol and maxVol store the music stream's levels read at creation; vol is the gain each pad
     * sends for both channels.
     */
    float actVol, maxVol, vol;
    AudioManager audioManager;
    private SoundPool soundPool;
    /**
     * IDs from SoundPool.load, matched by number to the four pad buttons.
     */
    private int sound1, sound2, sound3, sound4;

    Button soundButton1, soundButton2, soundButton3, soundButton4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_called_yes);

        // The empty callback means the ad loads below do not wait for initialization to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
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

        // A five-stream pool lets all four pads ring together with one stream spare; a further
        // overlapping hit stops the oldest stream, because every pad plays at priority 1.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(BandCalledYes.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        // Loading runs in the background; tapping a pad before its sample is ready produces no
        // sound.
        sound1 = soundPool.load(getApplicationContext(), R.raw.yeskick, 1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.yessnare, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.yestom1, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.yestom2, 1);




        // Each ID must exist in activity_band_called_yes, or the lookup returns null and the
        // listener setup below throws.
        soundButton1 = findViewById(R.id.sound1);
        soundButton2 = findViewById(R.id.sound2);
        soundButton3 = findViewById(R.id.sound3);
        soundButton4 = findViewById(R.id.sound4);

        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gain on both channels, priority 1, no loop and normal playback rate.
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

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        soundPool.release();
        soundPool=null;

        // A new interstitial request is sent in both branches; only a loaded ad is shown.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // Closes the screen whichever branch ran.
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
