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
 * Pad screen for this kit: seven buttons, each mapped to one of seven samples in a shared
 * SoundPool, plus banner and interstitial ads.
 */
public class UltraNBox404 extends AppCompatActivity {

    //Sound buttons
    Button soundButton1;
    Button soundButton2;
    Button soundButton3;
    Button soundButton4;
    Button soundButton5;
    Button soundButton6;
    Button soundButton7;

    //Ids of the loaded sounds
    private int sound1;
    private int sound2;
    private int sound3;
    private int sound4;
    private int sound5;
    private int sound6;
    private int sound7;

    //Soundpool that plays the sounds
    private SoundPool soundPool;

    //Audio manager
    AudioManager audioManager;

    //Make volume variables
    float actVol, maxVol, vol;

    //AdMob
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold adView and sound1 through sound7, because a missing id makes
        // findViewById return null and the listener setup throw.
        setContentView(R.layout.activity_ulta_nbox_404);

        //AdMob
        // Load an ad into the AdMob banner view.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Create the interstitial.
        mInterstitialAd = new InterstitialAd(this);
        // The ad is requested now so it can be ready when onBackPressed tries to show it.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        // Request an interstitial ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //Create AudioManager object
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        //Get the relative volume
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;

        //Allow the volume to be controlled using their physical volume buttons
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //Initialize soundpool, max 5 streams allowed at a time
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        //When sounds have loaded
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // This is called once per sample, so the toast appears seven times.
                Toast.makeText(UltraNBox404.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        //Load sounds
        sound1 = soundPool.load(getApplicationContext(), R.raw.ultranboxbass, 1);
        // Each load call returns its id at once, but play does nothing for that id until its
        // sample has finished loading.
        sound2 = soundPool.load(getApplicationContext(), R.raw.ultranboxbeat, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.ultranboxclip, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.ultranboxsnare, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.ultranboxtomlow, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.ultranboxtomlow_double, 1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.ultranboxtomlow_plus, 1);

        //Reference sounds buttons
        soundButton1 = findViewById(R.id.sound1);
        soundButton2 = findViewById(R.id.sound2);
        soundButton3 = findViewById(R.id.sound3);
        soundButton4 = findViewById(R.id.sound4);
        soundButton5 = findViewById(R.id.sound5);
        soundButton6 = findViewById(R.id.sound6);
        soundButton7 = findViewById(R.id.sound7);

        soundButton1.setOnClickListener(new View.OnClickListener() { //sound 1
            public void onClick(View v) {
                // Both channels play at vol, with priority 1, once, at normal speed. The pool
                // plays at most five streams at a time.
                soundPool.play(sound1, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton2.setOnClickListener(new View.OnClickListener() { //sound 2
            public void onClick(View v) {
                soundPool.play(sound2, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton3.setOnClickListener(new View.OnClickListener() { //sound 3
            public void onClick(View v) {
                soundPool.play(sound3, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton4.setOnClickListener(new View.OnClickListener() { //sound 4
            public void onClick(View v) {
                soundPool.play(sound4, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton5.setOnClickListener(new View.OnClickListener() { //sound 5
            public void onClick(View v) {
                soundPool.play(sound5, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton6.setOnClickListener(new View.OnClickListener() { //sound 6
            public void onClick(View v) {
                soundPool.play(sound6, vol, vol, 1, 0, 1.0f);
            }
        });
        soundButton7.setOnClickListener(new View.OnClickListener() { //sound 7
            public void onClick(View v) {
                soundPool.play(sound7, vol, vol, 1, 0, 1.0f);
            }

        });
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // This releases the samples, and the field is then set to null.
        soundPool.release();
        soundPool = null;
        //AdMob interstitial Ad
        if (mInterstitialAd.isLoaded()) {
            // After showing the ad, another one is requested. Without a loaded ad, only the
            // request is made.
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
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
