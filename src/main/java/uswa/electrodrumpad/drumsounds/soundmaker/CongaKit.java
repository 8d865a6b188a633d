/*
 * Runs a six-pad conga screen in the same shape as the other kit activities. onCreate loads a
 * banner ad and an interstitial, routes the volume keys to the music stream, loads six conga
 * samples into a SoundPool, and binds each pad to play one of them at gain vol. The pool is
 * released either on Back, which also shows a ready interstitial, or in onDestroy when the field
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

public class CongaKit extends AppCompatActivity {

    Button congaButton1,congaButton2,congaButton3,congaButton4,congaButton5,congaButton6;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private SoundPool soundPool;
    /**
     * Sample ids from SoundPool.load, pad N to soundN, valid only while the pool is alive.
     */
    private int sound1,sound2,sound3,sound4,sound5,sound6;

    float vol;
    float maxVol, actVol;
    AudioManager audioManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conga_kit);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Five streams for six pads: with five sounds still ringing, a sixth tap makes the pool
        // stop one of the equal-priority streams, the oldest, to start the new one.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // Fires once per sample, so six toasts appear, and status is ignored, so a failed load
        // toasts too.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(CongaKit.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });
        // Each id comes back before decoding finishes; tapping a pad whose sample is not yet ready
        // plays nothing.
        sound1 = soundPool.load(getApplicationContext(), R.raw.congalowtip,1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.congamuff,1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.congaopen,1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.congashort,1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.congaslap,1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.congatip,1);


        congaButton1 = findViewById(R.id.sound1);
        congaButton2 = findViewById(R.id.sound2);
        congaButton3 = findViewById(R.id.sound3);
        congaButton4 = findViewById(R.id.sound4);
        congaButton5 = findViewById(R.id.sound5);
        congaButton6= findViewById(R.id.sound6);


        congaButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Priority 1, no loop (0) and normal rate (1f); both channel gains are vol.
                soundPool.play(sound1,vol,vol,1,0,1f);
            }
        });
        congaButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound2,vol,vol,1,0,1f);
            }
        });
        congaButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound3,vol,vol,1,0,1f);
            }
        });
        congaButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound4,vol,vol,1,0,1f);
            }
        });
        congaButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound5,vol,vol,1,0,1f);
            }
        });
        congaButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound6,vol,vol,1,0,1f);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Nulling after release is what lets onDestroy know this path already freed the pool.
        soundPool.release();
        soundPool = null;
        // show() is only attempted once the interstitial reports loaded; a new request follows in
        // either case.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        else {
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
