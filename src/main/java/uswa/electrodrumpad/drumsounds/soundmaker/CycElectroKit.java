/*
 * Runs a twelve-pad electronic kit screen. onCreate loads a banner ad, routes the hardware volume
 * keys to the music stream, loads twelve samples (effects, kicks, clap, hats, toms and snare) into
 * one SoundPool, and binds each pad button to play its own sample at gain vol. Unlike the other
 * kits there is no interstitial: Back only releases the pool and finishes. Whichever of Back or
 * onDestroy runs first releases the pool, and the null it leaves stops the other from releasing it
 * again.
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

public class CycElectroKit extends AppCompatActivity {

    /**
     * Pad buttons bound in onCreate to layout ids sound1 through sound12; cycButtonN plays soundN.
     */
    Button cycButton1,cycButton2,cycButton3,cycButton4,cycButton5,cycButton6,cycButton7,cycButton8,cycButton9,cycButton10,cycButton11,cycButton12;
    private AdView mAdView;

    /**
     * One pool shared by all twelve listeners; null after release.
     */
    private SoundPool soundPool;
    /**
     * Sample ids handed out by SoundPool.load in load order, each tied to this pool instance.
     */
    private int sound1,sound2,sound3,sound4,sound5,sound6,sound7,sound8,sound9,sound10,sound11,sound12;

    /**
     * The gain for both channels of every play: full level, since
     * the music stream's own level already scales every pad and follows the volume keys.
     */
    float vol;
    /**
     * Stream index and its maximum, read once at creation; play gain comes from vol.
     */
    float maxVol, actVol;
    AudioManager audioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyc_electro_kit);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Only five streams for twelve pads: when five are already sounding, a further tap stops
        // the oldest of the equal-priority streams so the new hit can play. The 0 is the quality
        // argument.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // Called once per finished sample, twelve times in all, without looking at status, so each
        // load shows the toast regardless of its outcome.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(CycElectroKit.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });
        // Loading is asynchronous: the id is valid at once, but play on it returns 0 and stays
        // silent until decoding finishes. Load priority 1 is passed on each call.
        sound1 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_fx1,1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_fx2,1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_fx3,1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_kick1,1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_clap,1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_kick2,1);
        // Kicks are spread over three resources (kick1, kick2 and kick), so pads 4, 6 and 8 each
        // get a distinct sample.
        sound7 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_hat1,1);
        sound8 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_kick,1);
        sound9 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_hat2,1);
        sound10 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_tom1,1);
        sound11 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_snare,1);
        sound12 = soundPool.load(getApplicationContext(), R.raw.cycelectrokit_tom2,1);


        // The layout activity_cyc_electro_kit must define ids sound1 to sound12, or the null from
        // findViewById makes the listener setup below throw.
        cycButton1 = findViewById(R.id.sound1);
        cycButton2 = findViewById(R.id.sound2);
        cycButton3 = findViewById(R.id.sound3);
        cycButton4 = findViewById(R.id.sound4);
        cycButton5 = findViewById(R.id.sound5);
        cycButton6 = findViewById(R.id.sound6);
        cycButton7 = findViewById(R.id.sound7);
        cycButton8 = findViewById(R.id.sound8);
        cycButton9 = findViewById(R.id.sound9);
        cycButton10 = findViewById(R.id.sound10);
        cycButton11 = findViewById(R.id.sound11);
        cycButton12= findViewById(R.id.sound12);

        cycButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays once at normal pitch: gain vol on both channels, priority 1, loop 0, rate
                // 1f. Repeat taps open new streams and count toward the five-stream limit.
                soundPool.play(sound1,vol,vol,1,0,1f);
            }
        });
        cycButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound2,vol,vol,1,0,1f);
            }
        });
        cycButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound3,vol,vol,1,0,1f);
            }
        });
        cycButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound4,vol,vol,1,0,1f);
            }
        });
        cycButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound5,vol,vol,1,0,1f);
            }
        });
        cycButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound6,vol,vol,1,0,1f);
            }
        });
        cycButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound7,vol,vol,1,0,1f);
            }
        });
        cycButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound8,vol,vol,1,0,1f);
            }
        });
        cycButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound9,vol,vol,1,0,1f);
            }
        });
        cycButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound10,vol,vol,1,0,1f);
            }
        });
        cycButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound11,vol,vol,1,0,1f);
            }
        });
        cycButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound12,vol,vol,1,0,1f);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default Back handling has already started finishing the activity; releasing here,
        // then nulling, frees the decoded samples before onDestroy runs and keeps it from
        // releasing twice.
        soundPool.release();
        soundPool = null;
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
