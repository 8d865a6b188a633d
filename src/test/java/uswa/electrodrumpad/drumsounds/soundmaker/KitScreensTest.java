/*
 * Parameterized Robolectric tests, run once for each row of kits(): the launcher button's label,
 * the kit activity class and its pad count. The main test goes through the launcher. It finds the
 * button by its text, clicks it and checks the started intent, then builds the kit from that
 * intent. It taps pads sound1 to soundN, checking each one plays exactly the sample id held in the
 * kit field of the same name. It then reports a load and presses back. The other two tests open
 * the kit directly to check playback volume and pool release on destroy. All kit internals are
 * read through reflection on the private fields soundPool and soundN.
 */
package uswa.electrodrumpad.drumsounds.soundmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/**
 * Opens each kit from its launcher button, taps every pad, finishes a load and presses back.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class KitScreensTest {
    /**
     * The name pattern labels each run by its first column. Each label must equal a launcher
     * button's text exactly. The pad count must match both the R.id.soundN views and the soundN
     * fields, numbered from 1.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> kits() {
        return Arrays.asList(new Object[][] {
                {"African and Eastern Percussion", AfricanandEasternPercussion.class, 7},
                {"Band Called Yes", BandCalledYes.class, 4},
                {"Big Burundi Drum", BigBrunudiDrum.class, 10},
                {"Big Rattle Cans", BigRattleCans.class, 6},
                {"Clay Drum", ClayDrum.class, 16},
                {"Conga Kit", CongaKit.class, 6},
                {"Cyc Electro Kit", CycElectroKit.class, 12},
                {"Djembe Kit", DjembeKit.class, 7},
                {"Eight Bongos Kit", EightBonogsKit.class, 8},
                {"Electro Soul Kit", ElectroSoulKit.class, 12},
                {"Emu SP12 Kult", EmuSP12Kult.class, 20},
                {"Female Beatbox", FemaleBeatbox.class, 12},
                {"Guitar Body and String Hits", GuitarBodyandStringHits.class, 9},
                {"Hair Dryer Kit", HairDryerKit.class, 8},
                {"Hip Hop Speciality Kit", HipHopSpecialityKit.class, 20},
                {"Korg ER-1", KorgEr1.class, 12},
                {"Rattles", Rattles.class, 9},
                {"Real Life Kit", RealLifeKit.class, 16},
                {"Tabla Kit Hard", TablaKitHard.class, 10},
                {"Tabla Kit Small", TableKitSmall.class, 16},
                {"Talking Drum", TalkingDrum.class, 12},
                {"Triangle Kit", TriangleKit.class, 10},
                {"UK Hard Kit", UKHardKit.class, 12},
                {"Ultra N Box 404", UltraNBox404.class, 7},
        });
    }

    private final String label;
    private final Class<?> screen;
    private final int pads;

    /**
     * The runner passes each row's three values here, in column order.
     */
    public KitScreensTest(String label, Class<?> screen, int pads) {
        this.label = label;
        this.screen = screen;
        this.pads = pads;
    }

    @Test
    public void launcherOpensKitWhosePadsPlayTheirOwnSamples() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup screens = main.findViewById(R.id.screens);
        // The loop keeps the last child whose text matches. If none matches, button stays null and
        // performClick throws, failing the run. The cast assumes every child is a TextView.
        Button button = null;
        for (int i = 0; i < screens.getChildCount(); i++) {
            if (label.contentEquals(((TextView) screens.getChildAt(i)).getText())) {
                button = (Button) screens.getChildAt(i);
            }
        }
        button.performClick();
        // Robolectric records started activities instead of launching them. This pops the one the
        // click started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());

        // The cast is needed because screen is only Class<?>. Building from the launcher's intent
        // gives the kit what a real tap would.
        @SuppressWarnings("unchecked")
        ActivityController<android.app.Activity> controller = Robolectric.buildActivity(
                (Class<android.app.Activity>) screen, intent).setup();
        android.app.Activity kit = controller.get();
        assertTrue(kit.findViewById(R.id.adView) instanceof AdView);
        SoundPool pool = (SoundPool) field(kit, "soundPool");
        ShadowSoundPool shadowPool = shadowOf(pool);

        Map<Integer, Integer> loaded = new HashMap<>();
        for (int n = 1; n <= pads; n++) {
            // Cleared before every tap so the played map holds only that pad's playbacks.
            shadowPool.clearPlayed();
            // Resolves the view id by name through reflection. For example, n = 3 reads
            // R.id.sound3.
            kit.findViewById(R.id.class.getField("sound" + n).getInt(null)).performClick();
            Map<Integer, Integer> played = playedSamples(shadowPool);
            // The kit's soundN field holds the sample id its pool returned. The pad must have
            // played that id and no other.
            int sample = (Integer) field(kit, "sound" + n);
            assertEquals("pad " + n, Arrays.asList(sample), Arrays.asList(played.keySet().toArray()));
            loaded.putAll(played);
        }
        // Keys are sample ids, so two pads that played the same sample id shrink the map and fail
        // this count.
        assertEquals(pads, loaded.size());

        // Reports an arbitrary played pad's resource id as loaded. The kit must react by showing
        // this toast text.
        shadowPool.notifyResourceLoaded(loaded.values().iterator().next(), true);
        assertEquals("Loaded Sounds", ShadowToast.getTextOfLatestToast());

        kit.onBackPressed();
        // Runs any work posted to the main looper by the back press before the pool and finishing
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(field(kit, "soundPool"));
        assertTrue(kit.isFinishing());
        // Takes the kit through the rest of its lifecycle after the checks.
        controller.pause().stop().destroy();
    }

    @Test
    public void padsFollowTheMusicStreamRaisedAfterOpening() throws Exception {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        // Stream volume is 0 while the kit opens and 10 afterwards. The test expects full volume
        // 1f on both channels, so a kit that read the volume only at creation would play at 0 and
        // fail.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        android.app.Activity kit = open().get();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);

        ShadowSoundPool shadowPool = shadowOf((SoundPool) field(kit, "soundPool"));
        kit.findViewById(R.id.sound1).performClick();
        ShadowSoundPool.Playback playback =
                shadowPool.getResourcePlaybacks(playedSamples(shadowPool).get(field(kit, "sound1"))).get(0);
        assertEquals(1f, playback.leftVolume, 0f);
        assertEquals(1f, playback.rightVolume, 0f);
    }

    @Test
    public void leavingWithoutBackStillReleasesThePool() throws Exception {
        ActivityController<android.app.Activity> kit = open();
        // No back press here: the pool must be released by the lifecycle teardown alone.
        kit.pause().stop().destroy();
        assertNull(field(kit.get(), "soundPool"));
    }

    @SuppressWarnings("unchecked")
    private ActivityController<android.app.Activity> open() {
        // Opens the kit with a default intent, skipping the launcher.
        return Robolectric.buildActivity((Class<android.app.Activity>) screen).setup();
    }

    /** Sample id to raw resource id, for every sample played since the last clearPlayed. */
    private static Map<Integer, Integer> playedSamples(ShadowSoundPool pool) throws Exception {
        Map<Integer, Integer> played = new HashMap<>();
        // Every raw resource is scanned because the shadow indexes playbacks by resource id, not
        // by sample id.
        for (Field raw : R.raw.class.getFields()) {
            int resId = raw.getInt(null);
            for (ShadowSoundPool.Playback playback : pool.getResourcePlaybacks(resId)) {
                played.put(playback.soundId, resId);
            }
        }
        return played;
    }

    private static Object field(Object owner, String name) throws Exception {
        // Looks only at fields declared on the runtime class. A field inherited from a superclass
        // throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
