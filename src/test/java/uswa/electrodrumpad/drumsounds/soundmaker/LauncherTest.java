/*
 * Checks that the package's launch intent resolves to MainActivity. Every launcher child must
 * start an activity, and all 25 starts must name different classes. The last button must be About,
 * whose screen shows a title and the about text.
 */
package uswa.electrodrumpad.drumsounds.soundmaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void appStartsOnLauncherWhoseButtonsEachOpenAScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup screens = main.findViewById(R.id.screens);
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < screens.getChildCount(); i++) {
            screens.getChildAt(i).performClick();
            // A child without a listener starts nothing, so getNextStartedActivity returns null
            // and this line throws.
            opened.add(shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // 25 is the number of SCREENS entries. A class listed twice collapses in the set and
        // lowers the count.
        assertEquals(25, opened.size());
    }

    @Test
    public void aboutButtonOpensAboutWithItsText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup screens = main.findViewById(R.id.screens);
        // The last child is taken because About is the final SCREENS entry.
        TextView button = (TextView) screens.getChildAt(screens.getChildCount() - 1);
        assertEquals("About", button.getText().toString());
        button.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(About.class.getName(), intent.getComponent().getClassName());

        About about = Robolectric.buildActivity(About.class, intent).setup().get();
        // android.R.id.content holds the view set by setContentView; its first child is the layout
        // root. That root's children 0 and 1 are expected to be the title and body text views.
        ViewGroup content = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Electro Drum Pad", ((TextView) content.getChildAt(0)).getText().toString());
        // Compared against the string resource, so the text check follows edits to about_text.
        assertEquals(about.getString(R.string.about_text), ((TextView) content.getChildAt(1)).getText().toString());
    }
}
