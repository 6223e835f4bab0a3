/*
 * Shows a two-button alert built from string resources. It takes the agree action as a Kotlin
 * Function0, so a Kotlin lambda can be passed directly.
 */
package com.solrovo.wedgit.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.solrovo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to accept the service terms and the privacy policy.
 */
public class PrivacyDialog {
    private final Context context;

    public PrivacyDialog(Context context) {
        this.context = context;
    }

    /**
     * @param onAgree runs when the user accepts; declining only closes the dialog
     */
    public void show(final Function0<Unit> onAgree) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setPositiveButton(R.string.privacy_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AlertDialog buttons dismiss the dialog themselves, so onAgree does not
                        // have to close it.
                        onAgree.invoke();
                    }
                })
                .setNegativeButton(R.string.privacy_disagree, null)
                .show();
    }
}
