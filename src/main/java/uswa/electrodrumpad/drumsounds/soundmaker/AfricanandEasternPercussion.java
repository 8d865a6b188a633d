/*
 * Turns seven on-screen pads into percussion triggers that share one SoundPool, with a banner ad
 * and an interstitial ad around them. onCreate starts the ad SDK and requests both ads, then
 * points the volume keys at the music stream. It builds the pool, queues the seven raw samples for
 * loading and binds each soundButtonN to play soundN. Back releases the pool and shows the
 * interstitial if one has loaded; onDestroy releases the pool only when Back has not already done
 * so.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AfricanandEasternPercussion extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /**
     * actVol and maxVol hold the music stream's current and maximum level as read in onCreate; vol
     * is the gain passed for both channels in every play call.
     */
    float actVol, maxVol, vol;
    AudioManager audioManager;
    private SoundPool soundPool;
    /**
     * Sample IDs returned by SoundPool.load; soundN is played by soundButtonN, so reordering the
     * load calls reassigns pads.
     */
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7;

    Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5, soundButton6, soundButton7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_africanand_eastern_percussion);

        // The completion callback is empty, so the ad requests below go out without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial is requested at creation, so by the time Back is pressed it may already
        // report isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_Id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        actVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The pool plays on the music stream, whose level already scales every pad and follows
        // the volume keys, so the pads play at full level within it.
        vol = 1f;
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // At most five streams sound at once: a sixth overlapping hit makes SoundPool stop an
        // earlier stream by priority and then age, and since every pad plays at priority 1 the
        // oldest one stops.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Toast.makeText(AfricanandEasternPercussion.this, "Loaded Sounds", Toast.LENGTH_SHORT).show();
            }
        });

        // load is asynchronous: it returns an ID at once, and a tap before that sample finishes
        // loading plays nothing.
        sound1 = soundPool.load(getApplicationContext(), R.raw.africancajonhigh, 1);
        sound2 = soundPool.load(getApplicationContext(), R.raw.africanphi, 1);
        sound3 = soundPool.load(getApplicationContext(), R.raw.africanrattle, 1);
        sound4 = soundPool.load(getApplicationContext(), R.raw.africancajonbass, 1);
        sound5 = soundPool.load(getApplicationContext(), R.raw.africapmed, 1);
        sound6 = soundPool.load(getApplicationContext(), R.raw.africancajonlo, 1);
        sound7 = soundPool.load(getApplicationContext(), R.raw.africanplo, 1);



        // The layout must define sound1 to sound7; a missing ID gives null here, and the matching
        // setOnClickListener call throws NullPointerException.
        soundButton1 = findViewById(R.id.sound1);
        soundButton2 = findViewById(R.id.sound2);
        soundButton3 = findViewById(R.id.sound3);
        soundButton4 = findViewById(R.id.sound4);
        soundButton5 = findViewById(R.id.sound5);
        soundButton6 = findViewById(R.id.sound6);
        soundButton7 = findViewById(R.id.sound7);

        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Equal left and right gain centres the hit; priority 1 and loop 0 play it once,
                // and rate 1f keeps the original pitch.
                soundPool.play(sound1, vol, vol,1,0, 1f);
            }
        });

        soundButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound2, vol, vol,1,0, 1f);
            }
        });

        soundButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound3, vol, vol,1,0, 1f);
            }
        });
        soundButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound4, vol, vol,1,0, 1f);
            }
        });
        soundButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound5, vol, vol,1,0, 1f);
            }
        });
        soundButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound6, vol, vol,1,0, 1f);
            }
        });
        soundButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPool.play(sound7, vol, vol,1,0, 1f);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // The default Back handling runs before the pool is released and the ad logic below.
        super.onBackPressed();
        soundPool.release();
        soundPool=null;

        // Both branches issue a new request on the same InterstitialAd; the show branch does so
        // right after displaying the loaded ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // The activity is closed whether or not an ad appeared.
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
