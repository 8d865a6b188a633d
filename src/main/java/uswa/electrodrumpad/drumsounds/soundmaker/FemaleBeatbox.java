/*
 * Turns the screen into a twelve-pad beatbox, where each button plays one named voice sample
 * through a single SoundPool on the music stream, and loads a banner ad when the screen starts.
 * onCreate builds the ad request, the volume-key binding and the pool, starts all twelve loads,
 * and then gives each button a listener that plays its matching sample ID. The listeners read the
 * pool and the IDs at tap time. The pool is released once, either on back navigation or in
 * onDestroy, which skips the release if the field is already null.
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

/**
 * soundButtonN is found by id soundN and plays soundN. The samples carry descriptive resource
 * names instead of numbers, so the pad order is set only by the sequence of load calls below.
 */
public class FemaleBeatbox extends AppCompatActivity {
    //---------AdMob --------------------
    private AdView mAdView;
    Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5,soundButton6,soundButton7,soundButton8,soundButton9,soundButton10,soundButton11,soundButton12;



    private SoundPool soundPool;
    /**
     * These sample IDs come from this pool's load calls and mean nothing to another pool instance
     * or after release.
     */
    private int sound1,sound2,sound3,sound4,sound5,sound6,sound7,sound8,sound9,sound10,sound11,sound12;

    AudioManager audioManager;
    float actVol,maxVol,vol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_female_beatbox);

        //-----------------------------------Setup Banner ad view on layout and load it
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //--- Setup stuff to control Phone's media volume
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol=1f;

        // While this screen is showing, the volume keys adjust the music stream, which is the
        // stream the pool plays on. They work even between hits.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //---Build the SoundPool

        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC,0);
        // The pool built above allows only 5 streams at once across the twelve pads. Since every
        // hit uses priority 1, a sixth overlapping sound stops an older one. The listener fires
        // once for each finished sample and ignores its arguments, so twelve toasts follow one
        // another as the loads complete.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(FemaleBeatbox.this, "Loaded Sounds",Toast.LENGTH_SHORT).show();
            }
        });

        //---- Load the soundPool with our sounds
        sound1 = soundPool.load(getApplicationContext(),R.raw.beatboxhat1b,1);
        // Loading is asynchronous: each call returns its ID at once, and a pad stays silent if it
        // is tapped before its own sample is ready.
        sound2 = soundPool.load(getApplicationContext(),R.raw.beatboxkikp,1);
        sound3 = soundPool.load(getApplicationContext(),R.raw.beatboxlowdoow,1);
        sound4 = soundPool.load(getApplicationContext(),R.raw.beatboxhatb,1);
        sound5 = soundPool.load(getApplicationContext(),R.raw.beatboxsidestickp,1);
        sound6 = soundPool.load(getApplicationContext(),R.raw.beatboxhidoow,1);
        sound7 = soundPool.load(getApplicationContext(),R.raw.beatboxtom1r,1);
        sound8 = soundPool.load(getApplicationContext(),R.raw.beatboxsnarer,1);
        sound9 = soundPool.load(getApplicationContext(),R.raw.beatboxtom2r,1);
        sound10 = soundPool.load(getApplicationContext(),R.raw.beatboxcymbalg,1);


        sound11 = soundPool.load(getApplicationContext(),R.raw.beatboxcabasag,1);
        sound12 = soundPool.load(getApplicationContext(),R.raw.beatboxbreatho,1);




        //----Point Button Variables at the layout's Buttons
        soundButton1=findViewById(R.id.sound1);
        // Each id must exist in activity_female_beatbox. Otherwise the lookup returns null and the
        // listener setup below throws a NullPointerException.
        soundButton2=findViewById(R.id.sound2);
        soundButton3=findViewById(R.id.sound3);
        soundButton4 =findViewById(R.id.sound4);
        soundButton5=findViewById(R.id.sound5);
        soundButton6=findViewById(R.id.sound6);
        soundButton7=findViewById(R.id.sound7);
        soundButton8=findViewById(R.id.sound8);
        soundButton9=findViewById(R.id.sound9);
        soundButton10=findViewById(R.id.sound10);
        soundButton11=findViewById(R.id.sound11);
        soundButton12=findViewById(R.id.sound12);

        //---Make a listener for each Button

        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call plays once (loop 0) at original speed (rate 1.0), with equal left and
                // right gain from vol. Repeated taps start new streams that overlap until the
                // 5-stream cap is reached.
                soundPool.play(sound1,vol, vol,1,0,1.0f);
            }
        });
        soundButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound2,vol, vol,1,0,1.0f);
            }
        });
        soundButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound3,vol, vol,1,0,1.0f);
            }
        });
        soundButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound4,vol, vol,1,0,1.0f);
            }
        });
        soundButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound5,vol, vol,1,0,1.0f);
            }
        });
        soundButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound6,vol, vol,1,0,1.0f);
            }
        });
        soundButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound7,vol, vol,1,0,1.0f);
            }
        });
        soundButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound8,vol, vol,1,0,1.0f);
            }
        });
        soundButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound9,vol, vol,1,0,1.0f);
            }
        });
        soundButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound10,vol, vol,1,0,1.0f);
            }
        });
        soundButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound11,vol, vol,1,0,1.0f);
            }
        });
        soundButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every pad, down to this last one, shares the same gain, priority and rate. A
                // per-pad level would mean changing only that pad's call.
                soundPool.play(sound12,vol, vol,1,0,1.0f);
            }
        });



    }

    /**
     * The pool is released here on back navigation, and in onDestroy on any other way out.
     */
    @Override
    public void onBackPressed() {
        // The base handler normally finishes the activity, and the release below runs before
        // onDestroy does.
        super.onBackPressed();

        //----Releasing soundPool before ending activity
        soundPool.release();
        // onDestroy checks this null to see that the pool is already gone, so the release is not
        // repeated.
        soundPool=null;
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
