/*
 * Turns nine buttons into a drum pad, and each button plays one preloaded sample through a shared
 * SoundPool. onCreate starts a banner ad and an interstitial, hands the volume keys to the music
 * stream, queues the nine sample loads, then wires each button to its sample ID. The click
 * handlers read the pool field each time they fire. The pool is released on Back, which also shows
 * the interstitial if one has loaded. Otherwise it is released in onDestroy, which skips the
 * release when Back has already cleared the field.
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

/**
 * Pad screen of nine guitar body and string hit samples. Each tap plays its sample once, at the
 * music stream's current level.
 */
public class GuitarBodyandStringHits extends AppCompatActivity
{
    /**
     * Created in onCreate and only shown from onBackPressed, after its load has finished.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Shared by all nine click handlers; set to null once released so onDestroy can tell whether a
     * release is still owed.
     */
    private SoundPool soundPool;
    /**
     * IDs handed back by the pool's load calls, not raw resource IDs; each one is passed to play
     * by its own button.
     */
    private int sound1,sound2,sound3,sound4,sound5,sound6,sound7,sound8,sound9;
    AudioManager audioManager;
    /**
     * vol is the left and right gain given to every play call, on a 0 to 1 scale of the stream's
     * level.
     */
    float actVol, maxVol, vol;
    Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5, soundButton6, soundButton7, soundButton8, soundButton9;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guitarbody_stringhit);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Load the interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID has to be set before loadAd is called on this object.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;

        // While this screen is in front, the volume keys change the music stream, the same stream
        // the pool plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // At most five samples sound at once. Tapping pads 1 to 6 in quick succession stops pad
        // 1's stream when pad 6 starts, because every play call uses priority 1 and the oldest
        // stream of equal priority is the one dropped.
        soundPool = new SoundPool(5,AudioManager.STREAM_MUSIC,0);

        // Runs once for each load that finishes and ignores the status argument, so the nine loads
        // below give nine toasts.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(GuitarBodyandStringHits.this,"Loaded Sounds",Toast.LENGTH_SHORT).show();
            }
        });

        // Each load returns its ID at once while decoding goes on in the background. Button N
        // plays the Nth ID here.
        sound1 = soundPool.load(getApplicationContext(),R.raw.guitarbodyandstringhits1,1);
        sound2 = soundPool.load(getApplicationContext(),R.raw.guitarbodyandstringhits2,1);
        sound3 = soundPool.load(getApplicationContext(),R.raw.guitarbodyandstringhits3,1);
        sound4 = soundPool.load(getApplicationContext(),R.raw.guitarbodyandstringhits4,1);
        sound5 = soundPool.load(getApplicationContext(),R.raw.guitarbodyandstringhits5,1);
        sound6 = soundPool.load(getApplicationContext(),R.raw.guitarbodyandstringhits6,1);
        sound7 = soundPool.load(getApplicationContext(),R.raw.guitarbodyandstringhits7,1);
        sound8 = soundPool.load(getApplicationContext(),R.raw.guitarbodyandstringhits8,1);
        sound9 = soundPool.load(getApplicationContext(),R.raw.guitarbodyandstringhits9,1);

        // Every one of these view IDs must exist in the layout, or setOnClickListener is called on
        // null.
        soundButton1 = findViewById(R.id.sound1);
        soundButton2 = findViewById(R.id.sound2);
        soundButton3 = findViewById(R.id.sound3);
        soundButton4 = findViewById(R.id.sound4);
        soundButton5 = findViewById(R.id.sound5);
        soundButton6 = findViewById(R.id.sound6);
        soundButton7 = findViewById(R.id.sound7);
        soundButton8 = findViewById(R.id.sound8);
        soundButton9 = findViewById(R.id.sound9);

        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Equal left and right gain vol, priority 1, loop 0 so the sample plays once, rate
                // 1f for original speed and pitch.
                soundPool.play(sound1,vol,vol,1,0,1f);
            }
        });

        soundButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound2,vol,vol,1,0,1f);
            }
        });

        soundButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound3,vol,vol,1,0,1f);
            }
        });

        soundButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound4,vol,vol,1,0,1f);
            }
        });

        soundButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound5,vol,vol,1,0,1f);
            }
        });

        soundButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound6,vol,vol,1,0,1f);
            }
        });

        soundButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound7,vol,vol,1,0,1f);
            }
        });

        soundButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound8,vol,vol,1,0,1f);
            }
        });

        soundButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound9,vol,vol,1,0,1f);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default Back handling runs first; the pool is released only after it.
        super.onBackPressed();

        soundPool.release();
        soundPool=null;

        // Shows the ad only if it has loaded. Either branch requests a fresh ad so a later Back
        // has one ready.
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        else
        {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }

        // Ends the activity, which leads to onDestroy, where the null pool field skips a second
        // release.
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
