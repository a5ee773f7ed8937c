/*
 * Sets its message and both buttons in the constructor, so a caller only has to show it; the Yes
 * listener captures the activity passed in and finishes exactly that one.
 */
package com.lordelio;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Asks whether to quit: "Yes" finishes the activity, "No" only closes the dialog.
 */
public class QuitDialog extends AlertDialog {

    public QuitDialog(final Activity activity) {
        super(activity);
        setMessage("Do you want to quit?");
        setButton(BUTTON_POSITIVE, "Yes", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                activity.finish();
            }
        });
        // A null listener still closes the dialog, because AlertDialog dismisses itself after any
        // button click.
        setButton(BUTTON_NEGATIVE, "No", (OnClickListener) null);
    }
}
