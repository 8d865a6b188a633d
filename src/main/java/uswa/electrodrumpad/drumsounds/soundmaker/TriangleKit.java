/*
 * Runs a 10-pad triangle screen: onCreate loads ten raw samples into a five-stream SoundPool on
 * the music stream and binds button N to sample N, so a tap plays that sample once at full gain.
 * Only a banner ad is loaded here, and back closes the screen without an interstitial. Back
 * releases the pool and nulls the field, and onDestroy releases it only while that field is still
 * set, so the pool is released once on either exit path.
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

public class TriangleKit extends AppCompatActivity {

    /**
     * Ten pads, each linked by its number to the view ID R.id.soundN and to the sample ID in
     * soundN.
     */
    Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5;
    Button soundButton6, soundButton7, soundButton8, soundButton9, soundButton10;

    private AdView mAdView;


    private int sound1, sound2, sound3, sound4, sound5;
    /**
     * These sample IDs come from load() and are valid only while this pool instance is alive.
     */
    private int sound6, sound7, sound8, sound9, sound10;

    /**
     * vol is the gain passed for both channels in each play call.
     */
    float actVol, maxVol, vol; //for playback volume
    AudioManager audioManager;

    private SoundPool soundPool;//here soundpool is declared here so that we can access it in
    //onBackPressed also.


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triangle_kit);

        //adView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /**for volume control**/
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;

        //for setting mobile hardware volume control to music
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //soundpool object for playing the triangle sounds
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        // The callback fires once per finished sample, so ten loads show ten toasts.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

                Toast.makeText(TriangleKit.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        //loading sound files to soundpool
        sound1 = soundPool.load(getApplicationContext(), R.raw.triangle1, 1);
        // Loads are asynchronous: the sample ID comes back at once, but a pad tapped before its
        // sample is decoded plays nothing.
        sound2 = soundPool.load(getApplicationContext(), R.raw.triangle2, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.triangle3, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.triangle4, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.triangle5, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.triangle6, 1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.triangle7, 1);
        sound8 = soundPool.load(getApplicationContext(), R.raw.triangle8, 1);
        sound9 = soundPool.load(getApplicationContext(), R.raw.triangle9, 1);
        sound10 = soundPool.load(getApplicationContext(), R.raw.triangle10, 1);


        // Each ID must exist in activity_triangle_kit; otherwise the field stays null and its
        // setOnClickListener call below throws.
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

        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The arguments are the sample, left and right gain, priority 1, loop 0 for a
                // single play, and rate 1f for normal speed. The pool holds five streams at equal
                // priority, so a sixth overlapping hit stops the oldest stream still sounding.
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
    }


    @Override
    public void onBackPressed() {
        // The base handler requests the finish, and the release below still runs before the
        // activity is torn down.
        super.onBackPressed();
        // Release stops any playing streams and frees the ten samples; nulling the field is what
        // makes onDestroy skip a second release.
        soundPool.release();
        soundPool = null;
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
