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

/**
 * Pad screen with seven buttons, each playing one djembe sample through a single SoundPool on the
 * music stream.
 */
public class DjembeKit extends AppCompatActivity {


    AudioManager audioManager;
    /**
     * vol is the gain for every play call, at full level:
     * the music stream's own level already scales every pad and follows the volume keys.
     */
    float actVol, maxVol, vol;
    private AdView mAdView;


    /**
     * Built with maxStreams 5: a sixth overlapping sound stops one already playing, and since
     * every play uses priority 1 the oldest one is cut.
     */
    private SoundPool soundPool;
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7;

    Button djembeButton1, djembeButton2, djembeButton3, djembeButton4, djembeButton5, djembeButton6, djembeButton7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_djembe_kit);


        //AdView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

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
                // Runs once per sample, so a toast appears for each of the seven loads as it
                // finishes.
                Toast.makeText(DjembeKit.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });


        // Each returned ID pairs by number with button soundN below. Reordering these lines
        // changes which pad plays which sample.
        sound1 = soundPool.load(getApplicationContext(), R.raw.djembebighit1, 1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.djembebighit2, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.djemberolla, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.djembebighit3, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.djemberollb, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.djembebighit4, 1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.djembebighit5, 1);


        // Ids sound1 to sound7 must all exist in activity_djembe_kit, or the listener setup below
        // throws on a null button.
        djembeButton1 = findViewById(R.id.sound1);
        djembeButton2 = findViewById(R.id.sound2);
        djembeButton3 = findViewById(R.id.sound3);
        djembeButton4 = findViewById(R.id.sound4);
        djembeButton5 = findViewById(R.id.sound5);
        djembeButton6 = findViewById(R.id.sound6);
        djembeButton7 = findViewById(R.id.sound7);


        // The play arguments are left and right volume, priority 1, loop 0 (play once) and rate 1f
        // (normal speed). A tap before its sample has loaded plays nothing.
        djembeButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound1, vol, vol, 1, 0, 1f);

            }
        });

        djembeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound2, vol, vol, 1, 0, 1f);

            }
        });


        djembeButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound3, vol, vol, 1, 0, 1f);

            }
        });

        djembeButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound4, vol, vol, 1, 0, 1f);

            }
        });

        djembeButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound5, vol, vol, 1, 0, 1f);

            }
        });

        djembeButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound6, vol, vol, 1, 0, 1f);

            }
        });

        djembeButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play the sound
                soundPool.play(sound7, vol, vol, 1, 0, 1f);

            }
        });


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Release the resources used by the SoundPool
        soundPool.release();
        // Release frees every loaded sample, and clearing the field goes with it; after this no
        // pad can play.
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
