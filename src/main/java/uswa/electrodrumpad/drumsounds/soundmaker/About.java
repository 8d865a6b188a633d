/*
 * Shows the about screen: onCreate only inflates activity_about and sets up no listeners or state.
 */
package uswa.electrodrumpad.drumsounds.soundmaker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

    }
}
