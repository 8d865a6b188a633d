/*
 * Runs a ten-pad tabla screen. onCreate loads a banner and an interstitial ad, creates a SoundPool
 * on the music stream, queues ten raw samples and ties each button to the sample with the same
 * number. Every click handler plays from the shared soundPool field using the id saved at load
 * time. Back releases the pool and sets the field to null, then shows the interstitial if one is
 * ready and requests the next. onDestroy releases the pool only if that field is still set, so
 * either exit path frees the samples exactly once.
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

public class TablaKitHard extends AppCompatActivity {

    /**
     * Owned by this activity from onCreate until the first of onBackPressed or onDestroy releases
     * it.
     */
    private SoundPool soundPool;
    /**
     * Ids returned by load, one per tabla sample; soundN is played by playButtonN.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10;
    Button playButton1, playButton2, playButton3, playButton4, playButton5, playButton6, playButton7, playButton8, playButton9, playButton10;

    AudioManager audioManager;

    /**
     * vol is set to 1f in onCreate and sent as both left and right volume on each tap. actVol and
     * maxVol hold the music stream's levels as read in onCreate.
     */
    float actVol, maxVol, vol;

    //ads
    private AdView mAdView;
    /**
     * Kept as a field so that onBackPressed can reach the ad that onCreate requested.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabla_kit_hard);

        //bannerAd
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //interstitialAd
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be assigned before loadAd is called on this object.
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
        // The pool calls this once for each sample, so ten loads give ten toasts; the status
        // argument is not checked.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(TablaKitHard.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        // Decoding runs in the background after load returns its id; a tap that arrives before its
        // sample is ready plays nothing.
        sound1 = soundPool.load(getApplicationContext(),R.raw.tablakithard_clg,1);
        sound2 = soundPool.load(getApplicationContext(),R.raw.tablakithard_lge,1);
        sound3 = soundPool.load(getApplicationContext(),R.raw.tablakithard_oge,1);
        sound4 = soundPool.load(getApplicationContext(),R.raw.tablakithard_ona,1);
        sound5 = soundPool.load(getApplicationContext(),R.raw.tablakithard_pge,1);
        sound6 = soundPool.load(getApplicationContext(),R.raw.tablakithard_sge,1);
        sound7 = soundPool.load(getApplicationContext(),R.raw.tablakithard_sur,1);
        sound8 = soundPool.load(getApplicationContext(),R.raw.tablakithard_te,1);
        sound9 = soundPool.load(getApplicationContext(),R.raw.tablakithard_thap,1);
        sound10 = soundPool.load(getApplicationContext(),R.raw.tablakithard_tin,1);

        // Each lookup needs a view with that id in activity_tabla_kit_hard; otherwise the field
        // stays null and the setOnClickListener call below throws.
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




        playButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Priority 1, loop 0 and rate 1f play the sample once at its recorded speed. With
                // only five streams in the pool, a sixth hit while five still ring stops the
                // oldest of them.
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
                // Pad ten closes the list. A new pad needs its own sample field, button field,
                // load call, lookup and listener with matching numbers.
                soundPool.play(sound10, vol, vol,1, 0, 1f);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back releases the pool here; any other way out releases it in onDestroy.
        soundPool.release();
        // After this line the field reads null, which tells onDestroy the samples are already
        // freed.
        soundPool = null;
        //showing interstitial ad on back
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // A new request is made right after showing, so a later back press can find an ad
            // ready.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            // load ads for next ..
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // onDestroy comes next and skips its release because soundPool is already null.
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
