/*
 * Robolectric tests drive MainActivity through its real lifecycle with launch(), change the edit
 * box, and read the eleven count views through counts(), which joins their texts with '|' in
 * Start.COUNTS order. They depend on the stub ad classes: the interstitial is loaded as soon as it
 * is requested, and showing it reports it closed at once. Because of this, a back press reaches
 * the quit dialog with no user step. Shared preferences written by one launch are still there for
 * the next launch in the same test.
 */
package com.lordelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its views,
     * listeners and ads are ready when it is returned.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String counts(MainActivity activity) {
        StringBuilder shown = new StringBuilder();
        for (int id : Start.COUNTS) {
            shown.append(((TextView) activity.findViewById(id)).getText()).append('|');
        }
        return shown.toString();
    }

    @Test
    public void launchShowsStartLabelsBannerAndCountsLaunches() {
        MainActivity activity = launch();
        // Before any edit, only the first three views show a zero; the other views still show
        // their bare labels, so the expected string pins the exact startup texts.
        assertEquals("Words\n0|Sentences\n0|Characters\n0|Spaces |Consonants |Vowels |Line|Character(no Spaces)|"
                + "Digits |Special Char|Alphabet |", counts(activity));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(((ViewGroup) activity.findViewById(R.id.adsView)).getChildAt(0) instanceof AdView);
        // The stub interstitial reports loaded as soon as loadAd runs, so this checks only that
        // launch requested one.
        assertTrue(activity.exit_interstitialAd.isLoaded());
        assertEquals(1, activity.getSharedPreferences("word_counter", Context.MODE_PRIVATE).getInt("splash_count", 0));
        // The second launch sees the preferences that the first launch wrote, so the counter reads
        // 2 and not 1.
        launch();
        assertEquals(2, activity.getSharedPreferences("word_counter", Context.MODE_PRIVATE).getInt("splash_count", 0));
    }

    @Test
    public void everyEditRecountsTheWholeText() {
        MainActivity activity = launch();
        activity.wordEdt.setText("Hi.. a1\nb!");
        assertEquals("Words\n3|Sentences\n1|Characters\n9|Space: 1|Consonants: 8|Vowels: 2|Lines 2|"
                + "Characters(No Spaces): 8|Digits: 1|Special Char: 2|Alphabet: 4|", counts(activity));
        // Blanks alone make no word and no line.
        activity.wordEdt.setText(" \n");
        // Each setText replaces the whole text, so the counts start over instead of adding to the
        // previous text's counts.
        assertEquals("Words\n0|Sentences\n0|Characters\n1|Space: 1|Consonants: 2|Vowels: 0|Lines 1|"
                + "Characters(No Spaces): 0|Digits: 0|Special Char: 0|Alphabet: 0|", counts(activity));
        // A pasted essay is recounted in one pass, not one pass per character.
        long start = System.nanoTime();
        activity.wordEdt.setText(String.join(" ", Collections.nCopies(6000, "word")));
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
        // This is read right after setText returns, so the recount must finish inside the edit's
        // change callback and not later.
        assertEquals("Words\n6000", activity.wordTxtView.getText().toString());
    }

    @Test
    public void shareSendsTheCountsAsPlainText() {
        MainActivity activity = launch();
        // "a  b " has 5 characters, 3 of them spaces, which gives Character 5, Character(No
        // spaces) 2 and Spaces 3 in the shared text below.
        activity.wordEdt.setText("a  b ");
        activity.findViewById(R.id.share_img).performClick();
        // Robolectric records started intents instead of launching them; this one is the send
        // intent itself and is not wrapped in a chooser.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text uses its own labels, one count per line with a trailing newline, and
        // leaves out the line count.
        assertEquals("Words: 2\nSentences: 0\nCharacter: 5\nCharacter(No spaces): 2\nSpaces: 3\nConsonants: 4\n"
                + "Vowels: 1\nDigits: 0\nSpecial Characters: 0\nAlphabet: 2\n", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearEmptiesTheTextAndZeroesEveryCount() {
        MainActivity activity = launch();
        activity.wordEdt.setText("Hi.. a1\nb!");
        activity.findViewById(R.id.clear_img).performClick();
        assertEquals("", activity.wordEdt.getText().toString());
        // Every view shows the edited form with 0 and not the startup labels, so clearing recounts
        // the empty text instead of restoring the launch layout.
        assertEquals("Words\n0|Sentences\n0|Characters\n0|Space: 0|Consonants: 0|Vowels: 0|Lines 0|"
                + "Characters(No Spaces): 0|Digits: 0|Special Char: 0|Alphabet: 0|", counts(activity));
    }

    @Test
    public void backShowsTheQuitDialogThatKeepsTheTextOrCloses() {
        MainActivity activity = launch();
        activity.wordEdt.setText("ab");
        activity.onBackPressed();
        // The interstitial was shown and closed, and the app loaded the next one.
        assertTrue(activity.exit_interstitialAd.isLoaded());
        // getLatestDialog returns the dialog shown most recently; the cast fails if the back press
        // opened a dialog of another type.
        QuitDialog dialog = (QuitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the posted dismiss message; without it, isShowing would
        // still be true.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("ab", activity.wordEdt.getText().toString());
        assertEquals("Words\n1", activity.wordTxtView.getText().toString());

        // The interstitial was reloaded, so a second back press goes through the same path and
        // shows a dialog again.
        activity.onBackPressed();
        ((QuitDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Yes calls finish(), which sets isFinishing; under Robolectric the activity is not
        // destroyed by this alone.
        assertTrue(activity.isFinishing());
    }
}
