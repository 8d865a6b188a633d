/*
 * Turns the screen into a twelve-pad drum kit. onCreate loads twelve raw samples into one
 * SoundPool, keeps each returned sample ID in sound1 to sound12, and makes button N play sample N
 * on the music stream. A banner ad is requested when the screen opens. Every click handler shares
 * the pool field. onBackPressed releases it and sets it to null, and onDestroy releases it only
 * while it is still set, so it is freed once.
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

public class KorgEr1 extends AppCompatActivity {

    private SoundPool soundPool;

    /**
     * Sample IDs from SoundPool.load. Sound N belongs to pad N, so the order of the load calls
     * decides which sample each pad plays.
     */
    private int sound1;
    private int sound2;
    private int sound3;
    private int sound4;
    private int sound5;
    private int sound6;
    private int sound7;
    private int sound8;
    private int sound9;
    private int sound10;
    private int sound11;
    private int sound12;

    /**
     * vol is the gain for every play call, at full level:
     * the music stream's own level already scales every pad and follows the volume keys.
     */
    float vol, maxVol, actVol;

    AudioManager audioManager;

    /**
     * Found by the layout ids sound1 to sound12. A missing id leaves the field null, and its
     * setOnClickListener call then throws while the screen opens.
     */
    Button padButton1, padButton2, padButton3, padButton4, padButton5, padButton6, padButton7,
            padButton8,padButton9, padButton10, padButton11, padButton12;

    /**
     * Banner view from this layout, loaded once in onCreate with a default request.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which look up views in this layout.
        setContentView(R.layout.activity_korg_er1);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Stream levels as integer steps stored in floats, for example 7 out of 15. play uses vol,
        // so these only record the levels when the screen opened.
        actVol  = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol  = 1f;

        //the volume keys control the media volume
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // At most five samples sound together. A sixth play call makes SoundPool end an active
        // stream, so fast rolls across several pads can cut earlier hits short.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        //Add listener for load completion event, loading all the sounds
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(KorgEr1.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        // load returns a sample ID right away while decoding goes on in the background. Tapping a
        // pad before its sample is ready makes play return 0, and nothing sounds.
        sound1 = soundPool.load(getApplicationContext(), R.raw.korg_er1_bd1, 1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.korg_er1_clap, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.korg_er1_bd2, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.korg_er1_cym, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.korg_er1_ping, 1);
        // Pad 6 loads the same clap resource as pad 2, which gives a second sample ID for the same
        // sound.
        sound6 = soundPool.load(getApplicationContext(), R.raw.korg_er1_clap, 1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.korg_er1_hop, 1);
        sound8 = soundPool.load(getApplicationContext(), R.raw.korg_er1_pong, 1);
        sound9 = soundPool.load(getApplicationContext(), R.raw.korg_er1_noise, 1);
        sound10 = soundPool.load(getApplicationContext(), R.raw.korg_er1_tom1, 1);
        sound11 = soundPool.load(getApplicationContext(), R.raw.korg_er1_snare, 1);
        sound12 = soundPool.load(getApplicationContext(), R.raw.korg_er1_tom2, 1);


        padButton1 = findViewById(R.id.sound1);
        padButton2 = findViewById(R.id.sound2);
        padButton3 = findViewById(R.id.sound3);
        padButton4 = findViewById(R.id.sound4);
        padButton5 = findViewById(R.id.sound5);
        padButton6 = findViewById(R.id.sound6);
        padButton7 = findViewById(R.id.sound7);
        padButton8 = findViewById(R.id.sound8);
        padButton9 = findViewById(R.id.sound9);
        padButton10 = findViewById(R.id.sound10);
        padButton11 = findViewById(R.id.sound11);
        padButton12 = findViewById(R.id.sound12);

        //first soundpad button
        padButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments are the sample ID, equal left and right gain, priority 1, loop 0
                // to play once, and rate 1f for the recorded pitch. The other eleven handlers
                // differ only in the sample ID.
                soundPool.play(sound1, vol, vol, 1, 0, 1f);
            }
        });

        //button 2
        padButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound2, vol, vol, 1, 0, 1f);
            }
        });

        //button 3
        padButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound3, vol, vol, 1, 0, 1f);
            }
        });

        //button 4
        padButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound4, vol, vol, 1, 0, 1f);
            }
        });

        //button 5
        padButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound5, vol, vol, 1, 0, 1f);
            }
        });

        //button 6
        padButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound6, vol, vol, 1, 0, 1f);
            }
        });

        //button 7
        padButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound7, vol, vol, 1, 0, 1f);
            }
        });

        //button 8
        padButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound8, vol, vol, 1, 0, 1f);
            }
        });

        //button 9
        padButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound9, vol, vol, 1, 0, 1f);
            }
        });

        //button 10
        padButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound10, vol, vol, 1, 0, 1f);
            }
        });

        //button 11
        padButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound11, vol, vol, 1, 0, 1f);
            }
        });

        //button 12
        padButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPool.play(sound12, vol, vol, 1, 0, 1f);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releasing frees every loaded sample. Setting the field to null afterwards tells
        // onDestroy not to release it again.
        soundPool.release();
        soundPool = null;
        // finish closes the activity, which leads to onDestroy with the pool already null.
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
