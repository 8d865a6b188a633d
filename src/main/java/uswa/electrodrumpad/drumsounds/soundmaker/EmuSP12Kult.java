/*
 * Turns the screen into a twenty-pad sampler, where each button plays one short sample through a
 * single SoundPool on the music stream, and loads a banner ad when the screen starts. onCreate
 * does all the setup in one pass: the ad request, binding the volume keys, building the pool,
 * starting the twenty loads, and then attaching one click listener per button. The state they
 * share is the pool plus the sample IDs that load hands back; each listener reads both at tap
 * time. The pool is released once, either on back navigation or in onDestroy, and the null check
 * there keeps the two paths from overlapping.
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
 * The pads line up by number: soundButtonN is found by id soundN and plays soundN, which is loaded
 * from emusp12kultN. Adding a pad therefore needs a matching button field, sample field, load,
 * lookup and listener, all with the same number.
 */
public class EmuSP12Kult extends AppCompatActivity {
    //---------AdMob --------------------
    private AdView mAdView;
    Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5,soundButton6,soundButton7,soundButton8,soundButton9,soundButton10,soundButton11,soundButton12,
    soundButton13,soundButton14,soundButton15,soundButton16,soundButton17,soundButton18,soundButton19,soundButton20;



    private SoundPool soundPool;
    /**
     * These sample IDs are handles the pool returns from load and are meaningful only to this pool
     * instance. After release they point at nothing, and a new pool would have to load the samples
     * again.
     */
    private int sound1,sound2,sound3,sound4,sound5,sound6,sound7,sound8,sound9,sound10,sound11,sound12,sound13,sound14,sound15,sound16,sound17,sound18,sound19,sound20;

    AudioManager audioManager;
    /**
     * vol is the gain for every play call, at full level:
     * the music stream's own level already scales every pad and follows the volume keys.
     */
    float actVol,maxVol,vol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emu_sp12_kult);

        //-----------------------------------Set up Banner ad view on layout and load it
        mAdView = findViewById(R.id.adView);
        // A builder with nothing set produces a default ad request, with no extras or targeting
        // added.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //--- Set up stuff to control Phone's media volume
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol=1f;

        // While this screen is in front, the hardware volume keys change the music stream even
        // when no pad is sounding. That is the same stream the pool plays on, so the keys act as
        // the master volume for every pad.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //---Build the SoundPool

        soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC,0);
        // The pool built just above allows at most 16 streams at once, fewer than the 20 pads.
        // Because every play call uses priority 1, a 17th overlapping hit makes the pool stop an
        // older stream to make room. The listener runs once for each sample that finishes loading
        // and ignores sampleId and status, so twenty loads produce twenty toasts in turn.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(EmuSP12Kult.this, "Loaded Sounds",Toast.LENGTH_SHORT).show();
            }
        });

        //---- Load the soundPool with our sounds
        sound1 = soundPool.load(getApplicationContext(),R.raw.emusp12kult1,1);
        // Each load only starts decoding and returns its ID right away. A pad tapped before its
        // own sample has finished loading stays silent rather than waiting for it. The trailing 1
        // is load's priority argument.
        sound2 = soundPool.load(getApplicationContext(),R.raw.emusp12kult2,1);
        sound3 = soundPool.load(getApplicationContext(),R.raw.emusp12kult3,1);
        sound4 = soundPool.load(getApplicationContext(),R.raw.emusp12kult4,1);
        sound5 = soundPool.load(getApplicationContext(),R.raw.emusp12kult5,1);
        sound6 = soundPool.load(getApplicationContext(),R.raw.emusp12kult6,1);
        sound7 = soundPool.load(getApplicationContext(),R.raw.emusp12kult7,1);
        sound8 = soundPool.load(getApplicationContext(),R.raw.emusp12kult8,1);
        sound9 = soundPool.load(getApplicationContext(),R.raw.emusp12kult9,1);
        sound10 = soundPool.load(getApplicationContext(),R.raw.emusp12kult10,1);


        sound11 = soundPool.load(getApplicationContext(),R.raw.emusp12kult11,1);
        sound12 = soundPool.load(getApplicationContext(),R.raw.emusp12kult12,1);
        sound13 = soundPool.load(getApplicationContext(),R.raw.emusp12kult13,1);
        sound14 = soundPool.load(getApplicationContext(),R.raw.emusp12kult14,1);
        sound15 = soundPool.load(getApplicationContext(),R.raw.emusp12kult15,1);
        sound16 = soundPool.load(getApplicationContext(),R.raw.emusp12kult16,1);
        sound17 = soundPool.load(getApplicationContext(),R.raw.emusp12kult17,1);
        sound18 = soundPool.load(getApplicationContext(),R.raw.emusp12kult18,1);
        sound19 = soundPool.load(getApplicationContext(),R.raw.emusp12kult19,1);
        sound20 = soundPool.load(getApplicationContext(),R.raw.emusp12kult20,1);


        //----Point Button Variables at the layout's Buttons
        soundButton1=findViewById(R.id.sound1);
        // Each id has to exist in activity_emu_sp12_kult. If a lookup returns null, the matching
        // setOnClickListener call below throws a NullPointerException when the screen opens.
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
        soundButton13=findViewById(R.id.sound13);
        soundButton14=findViewById(R.id.sound14);
        soundButton15=findViewById(R.id.sound15);
        soundButton16=findViewById(R.id.sound16);
        soundButton17=findViewById(R.id.sound17);
        soundButton18 =findViewById(R.id.sound18);
        soundButton19=findViewById(R.id.sound19);
        soundButton20=findViewById(R.id.sound20);

        //---Make a listener for each Button

        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the sample ID come left and right gain (both vol), priority 1, loop 0 for
                // a single play with no repeat, and rate 1.0 for original pitch and speed. Each
                // tap starts a new stream instead of restarting the last one, so fast taps on one
                // pad overlap each other until the 16-stream limit is reached.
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
                // The listener reads soundPool and vol when the tap happens, not when the listener
                // was created. Any change to those fields after onCreate therefore applies from
                // the next tap on.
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
                soundPool.play(sound12,vol, vol,1,0,1.0f);
            }
        });
        soundButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound13,vol, vol,1,0,1.0f);
            }
        });
        soundButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound14,vol, vol,1,0,1.0f);
            }
        });
        soundButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound15,vol, vol,1,0,1.0f);
            }
        });
        soundButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound16,vol, vol,1,0,1.0f);
            }
        });
        soundButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound17,vol, vol,1,0,1.0f);
            }
        });
        soundButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound18,vol, vol,1,0,1.0f);
            }
        });
        soundButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound19,vol, vol,1,0,1.0f);
            }
        });
        soundButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last pad uses the same call as the others, so every pad shares the same
                // gain, priority and rate. Giving one pad its own level means changing only its
                // own call.
                soundPool.play(sound20,vol, vol,1,0,1.0f);
            }
        });



    }

    /**
     * Back releases the pool's resources here; leaving any other way releases them in
     * onDestroy.
     */
    @Override
    public void onBackPressed() {
        // The base handler normally finishes the activity, and the release below still runs within
        // this same call, before onDestroy.
        super.onBackPressed();

        //----Releasing soundPool before ending activity
        soundPool.release();
        // Setting the field to null right after release is the signal onDestroy checks, and it
        // keeps the pool from being released a second time.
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
