package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the Facebook SDK's web dialog (Facebook sign-in is an outside service that can't be
 * had here): a plain Dialog, which its close button cancels (app.ui4.DialogDismissClickRouter's
 * last case). lm is a static int of the shrunk SDK that the click reads and ignores (GUESS: 0; the
 * tree shows no value).
 */
public class WebDialog extends Dialog {

    public static int lm = 0;

    public WebDialog(Context context) {
        super(context);
    }
}
