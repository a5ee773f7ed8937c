/*
 * Finds the launcher activity through the package's launch intent at run time instead of naming a
 * class, then reads each count view by id. MainActivityTest's counts helper also uses COUNTS, so
 * reordering it changes that test's expected strings.
 */
package com.lordelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's part under Robolectric, not a test: starts the app's launcher activity, types the
 * text of -Dtext into the edit box and prints the eleven counts. mvn test -Dtest=Start -Dtext=...
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** The eleven count views, in the order that the screen shows them. */
    static final int[] COUNTS = {R.id.word_count, R.id.sentences_count, R.id.char_with_space_count,
            R.id.space_count, R.id.consonats_count, R.id.vowels_count, R.id.lines_count,
            R.id.char_without_space_count, R.id.digit_count, R.id.special_char_count, R.id.alphabet_count};

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the launcher class is not an Activity; setup() brings the activity
        // to resumed so its views can be found.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ((EditText) activity.findViewById(R.id.edt_txt)).setText(System.getProperty("text", ""));
        for (int id : COUNTS) {
            // Newlines become spaces so each count prints on one line, for example "Words\n3"
            // prints as "Words 3".
            System.out.println(((TextView) activity.findViewById(id)).getText().toString().replace('\n', ' '));
        }
    }
}
