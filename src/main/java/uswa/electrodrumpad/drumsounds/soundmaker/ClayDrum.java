/*
 * Runs a sixteen-pad clay drum screen. onCreate loads a banner ad and an interstitial, ties the
 * hardware volume keys to the music stream, loads sixteen raw samples into one SoundPool, and
 * wires each pad button to play its own sample. Every pad shares that pool and the gain field vol.
 * The pool lives from onCreate until either the Back path or onDestroy releases it, and the null
 * left in the field tells onDestroy whether Back already did so. Back also shows the interstitial
 * when one has finished loading, then requests a fresh one.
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

public class ClayDrum extends AppCompatActivity {

    /**
     * Pad buttons, filled in onCreate from the layout ids sound1 through sound16; pad N plays the
     * sample id held in soundN.
     */
    Button clayButton1,clayButton2,clayButton3,clayButton4,clayButton5,
            clayButton6,clayButton7,clayButton8,clayButton9,clayButton10,
            clayButton11,clayButton12,clayButton13,clayButton14,clayButton15,clayButton16;

    private AdView mAdView;
    /**
     * Full-screen ad requested in onCreate and shown, if ready, only on the Back path.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Shared by all sixteen click listeners; set to null once released, so the null check in
     * onDestroy can tell whether it still needs releasing.
     */
    private SoundPool soundPool;
    /**
     * Sample ids returned by SoundPool.load, one per pad; they belong to this pool instance and
     * mean nothing once it is released.
     */
    private int sound1,sound2,sound3,sound4,sound5,sound6,sound7,sound8,sound9,sound10,sound11,
            sound12,sound13,sound14,sound15,sound16;


    /**
     * The gain for both channels of every play: full level, since
     * the music stream's own level already scales every pad and follows the volume keys.
     */
    float vol;
    /**
     * Current and maximum index of the music stream, read once in onCreate; the play gain comes
     * from vol instead.
     */
    float maxVol, actVol;
    AudioManager audioManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clay_drum);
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
        // Up to sixteen streams at once, one per pad, so hits on every pad can overlap; past that
        // limit the pool stops an older stream to start the new one. The last argument is the
        // sample-rate quality, left at 0.
        soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
        // Runs once per loaded sample and never checks status, so the toast appears for every one
        // of the sixteen loads, whether it succeeded or not.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(ClayDrum.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });
        // load returns a sample id at once while decoding goes on in the background; a pad tapped
        // before its sample is ready makes no sound, because play returns 0 for it. The trailing 1
        // is the load priority.
        sound1 = soundPool.load(getApplicationContext(), R.raw.clayhit_finger,1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.clayhit1,1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.clayhit2,1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.clayhit3,1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.claypop,1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.clayhit_low1,1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.clayhit_low2,1);
        sound8 = soundPool.load(getApplicationContext(), R.raw.clayhit_low3,1);
        // Same resource as pad 1, loaded a second time, so pads 1 and 9 hold separate sample ids
        // with identical audio; pads 10/12, 5/13 and 14/16 pair up the same way.
        sound9 = soundPool.load(getApplicationContext(), R.raw.clayhit_finger,1);
        sound10 = soundPool.load(getApplicationContext(), R.raw.clayhit_hard,1);
        sound11 = soundPool.load(getApplicationContext(), R.raw.clayhit_hard2,1);
        sound12 = soundPool.load(getApplicationContext(), R.raw.clayhit_hard,1);
        sound13 = soundPool.load(getApplicationContext(), R.raw.claypop,1);
        sound14 = soundPool.load(getApplicationContext(), R.raw.clayslap1,1);
        sound15 = soundPool.load(getApplicationContext(), R.raw.clayslap2,1);
        sound16 = soundPool.load(getApplicationContext(), R.raw.clayslap1,1);


        // Each id sound1 to sound16 must exist in activity_clay_drum, or findViewById returns null
        // and the setOnClickListener call below throws.
        clayButton1 = findViewById(R.id.sound1);
        clayButton2 = findViewById(R.id.sound2);
        clayButton3 = findViewById(R.id.sound3);
        clayButton4 = findViewById(R.id.sound4);
        clayButton5 = findViewById(R.id.sound5);
        clayButton6 = findViewById(R.id.sound6);
        clayButton7 = findViewById(R.id.sound7);
        clayButton8 = findViewById(R.id.sound8);
        clayButton9 = findViewById(R.id.sound9);
        clayButton10 = findViewById(R.id.sound10);
        clayButton11 = findViewById(R.id.sound11);
        clayButton12= findViewById(R.id.sound12);
        clayButton13 = findViewById(R.id.sound13);
        clayButton14 = findViewById(R.id.sound14);
        clayButton15 = findViewById(R.id.sound15);
        clayButton16 = findViewById(R.id.sound16);

        clayButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments: sample id, left and right gain (both vol, so 1f), stream priority 1,
                // loop 0 for a single shot, and rate 1f for normal pitch. Each tap starts a new
                // stream, so quick repeats layer over each other instead of restarting the sample.
                soundPool.play(sound1,vol,vol,1,0,1f);
            }
        });
        clayButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound2,vol,vol,1,0,1f);
            }
        });
        clayButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound3,vol,vol,1,0,1f);
            }
        });
        clayButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound4,vol,vol,1,0,1f);
            }
        });
        clayButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound5,vol,vol,1,0,1f);
            }
        });
        clayButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound6,vol,vol,1,0,1f);
            }
        });
        clayButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound7,vol,vol,1,0,1f);
            }
        });
        clayButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound8,vol,vol,1,0,1f);
            }
        });
        clayButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound9,vol,vol,1,0,1f);
            }
        });
        clayButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound10,vol,vol,1,0,1f);
            }
        });
        clayButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound11,vol,vol,1,0,1f);
            }
        });
        clayButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound12,vol,vol,1,0,1f);
            }
        });
        clayButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound13,vol,vol,1,0,1f);
            }
        });
        clayButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound14,vol,vol,1,0,1f);
            }
        });
        clayButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound15,vol,vol,1,0,1f);
            }
        });
        clayButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound16,vol,vol,1,0,1f);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default Back handling has already begun finishing the activity; releasing here and
        // nulling the field makes onDestroy skip a second release.
        soundPool.release();
        soundPool = null;
        // Only a loaded interstitial can be shown; both branches start a new request so that a
        // later Back may find one ready.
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
