/*
 * Sets up a 16-pad tabla screen: onCreate loads sixteen raw samples into one SoundPool on the
 * music stream, finds sixteen buttons by ID and ties button N to sample N, so a tap plays that
 * sample once at full gain. A banner ad is loaded into the layout, and an interstitial is loaded
 * ahead of time for the back path. The pool is the state shared by the click handlers,
 * onBackPressed and onDestroy. Back releases the pool and nulls the field, and onDestroy releases
 * it only while that field is still set, so the pool is released once whichever way the screen
 * closes.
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

public class TableKitSmall extends AppCompatActivity {
    /**
     * Pad number N ties together the view ID R.id.soundN, this button field and the sample ID held
     * in soundN, so renumbering one of them means renumbering all three.
     */
    Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5;
    Button soundButton6, soundButton7, soundButton8, soundButton9, soundButton10;
    Button soundButton11, soundButton12, soundButton13, soundButton14, soundButton15, soundButton16;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Sample IDs returned by SoundPool.load; they only mean something to the pool instance that
     * issued them and go stale once that pool is released.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10;
    private int sound11, sound12, sound13, sound14, sound15, sound16;

    /**
     * Of these three values, only vol reaches playback: every play call passes it as both the left
     * and the right gain.
     */
    float actVol, maxVol, vol;//for playback volume
    AudioManager audioManager;

    /**
     * The field is set to null on release, which is how onDestroy tells whether back has already
     * freed the pool.
     */
    private SoundPool soundPool;//here soundpool is declared here so that we can access it in
    //onBackPressed also.


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabla_kit_small);

        //adView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request carries no extra settings and is loaded into the adView from the
        // layout; if that ID were missing, this call would throw.
        mAdView.loadAd(adRequest);

        //Interstitial Ad for loading on back pressed
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        //Request for Ad
        AdRequest areq = new AdRequest.Builder().build();
        //Load this Ad
        mInterstitialAd.loadAd(areq);

        //for volume control
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;

        //for setting mobile hardware volume control to music
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //soundpool object for playing the drum sounds
        soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);

        // Loading is asynchronous, so each load() below returns before its sample is decoded; this
        // callback then runs once for every sample as it finishes, whatever its status.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

                // With sixteen loads, this toast is shown once per finished sample rather than
                // once for the whole kit.
                Toast.makeText(TableKitSmall.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();

            }
        });


        //loading sound files to soundpool which supports 16 streams
        sound1 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_btu, 1);
        // Each call queues one raw resource and returns its sample ID at once; a pad tapped before
        // its own sample has finished loading plays nothing.
        sound2 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_cge, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_fke, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_lge, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_na, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_oge1, 1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_oge2, 1);
        sound8 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_ona, 1);
        sound9 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_pge1, 1);
        sound10 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_pge2, 1);
        sound11 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_sharp_tin, 1);
        sound12 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_sliding_ge, 1);
        sound13 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_sur, 1);
        sound14 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_thap, 1);
        sound15 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_tin, 1);
        sound16 = soundPool.load(getApplicationContext(), R.raw.tablakitsmall_tu, 1);

        // Each of these IDs must exist in activity_tabla_kit_small; a missing one leaves its field
        // null, and the setOnClickListener call below then throws.
        soundButton1 = findViewById(R.id.sound1);
        soundButton2 = findViewById(R.id.sound2);
        soundButton3 = findViewById(R.id.sound3);
        soundButton4 = findViewById(R.id.sound4);
        soundButton5 = findViewById(R.id.sound5);
        soundButton6 = findViewById(R.id.sound6);
        soundButton7 = findViewById(R.id.sound7);
        soundButton8 = findViewById(R.id.sound8);
        soundButton9 = findViewById(R.id.sound9);
        soundButton10 = findViewById(R.id.sound10);
        soundButton11 = findViewById(R.id.sound11);
        soundButton12 = findViewById(R.id.sound12);
        soundButton13 = findViewById(R.id.sound13);
        soundButton14 = findViewById(R.id.sound14);
        soundButton15 = findViewById(R.id.sound15);
        soundButton16 = findViewById(R.id.sound16);

        // The sixteen handlers all follow the same pattern and differ only in the sample ID they
        // pass.
        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The arguments are the sample ID, left and right gain (both vol, so 1f), priority
                // 1, loop 0 for a single play with no repeat, and rate 1f for the recorded pitch
                // and speed. Every pad uses the same priority and the pool allows 16 streams, so a
                // 17th overlapping hit stops the oldest stream still playing.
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

        soundButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound7, vol, vol, 1, 0, 1f);
            }
        });

        soundButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound8, vol, vol, 1, 0, 1f);
            }
        });

        soundButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound9, vol, vol, 1, 0, 1f);
            }
        });

        soundButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound10, vol, vol, 1, 0, 1f);
            }
        });

        soundButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound11, vol, vol, 1, 0, 1f);
            }
        });

        soundButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound12, vol, vol, 1, 0, 1f);
            }
        });

        soundButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound13, vol, vol, 1, 0, 1f);

            }
        });

        soundButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound14, vol, vol, 1, 0, 1f);

            }
        });

        soundButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound15, vol, vol, 1, 0, 1f);

            }
        });

        soundButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundPool.play(sound16, vol, vol, 1, 0, 1f);

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The base handler asks the activity to finish, but the steps below still run in this same
        // call, because finishing takes effect only after the method returns.
        super.onBackPressed();
        // Release stops any playing streams and frees all sixteen samples; nulling the field keeps
        // onDestroy from releasing the pool a second time.
        soundPool.release();
        soundPool = null;
        // An ad is shown only if it has finished loading. Both branches then issue a new load
        // request, so a load still in progress is requested again rather than shown.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        finish();//as activity closed here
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
