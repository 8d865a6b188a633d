/*
 * Shows the launcher layout and gives each child of its screens group a click listener that starts
 * one activity, chosen by the child's position. The position-to-class mapping lives only in
 * SCREENS, so layout order and array order must be kept in step.
 */
package uswa.electrodrumpad.drumsounds.soundmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. Button i of the screens list in activity_main opens SCREENS[i].
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Entry i is opened by child i of the screens group. The loop calls getChildAt for every
     * entry, so the layout needs at least this many children. A missing child comes back null and
     * setOnClickListener then throws. Extra children get no listener.
     */
    private static final Class<?>[] SCREENS = {
            AfricanandEasternPercussion.class,
            BandCalledYes.class,
            BigBrunudiDrum.class,
            BigRattleCans.class,
            ClayDrum.class,
            CongaKit.class,
            CycElectroKit.class,
            DjembeKit.class,
            EightBonogsKit.class,
            ElectroSoulKit.class,
            EmuSP12Kult.class,
            FemaleBeatbox.class,
            GuitarBodyandStringHits.class,
            HairDryerKit.class,
            HipHopSpecialityKit.class,
            KorgEr1.class,
            Rattles.class,
            RealLifeKit.class,
            TablaKitHard.class,
            TableKitSmall.class,
            TalkingDrum.class,
            TriangleKit.class,
            UKHardKit.class,
            UltraNBox404.class,
            About.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewGroup screens = findViewById(R.id.screens);
        for (int i = 0; i < SCREENS.length; i++) {
            // Copied into a final local so each anonymous listener keeps its own iteration's
            // class.
            final Class<?> screen = SCREENS[i];
            screens.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Explicit intent with this activity as context. Each click starts a new
                    // instance of the captured class.
                    startActivity(new Intent(MainActivity.this, screen));
                }
            });
        }
    }
}
