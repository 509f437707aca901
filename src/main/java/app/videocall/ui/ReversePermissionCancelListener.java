/*
 * Dialog cancel listener that only writes an error log line under a fixed tag; it changes no
 * state.
 */
package app.videocall.ui;

import android.content.DialogInterface;

import core.StringDecoder;

import app.util3.AppLogger;

public final class ReversePermissionCancelListener implements DialogInterface.OnCancelListener {
    public ReversePermissionCancelListener() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        AppLogger.INSTANCE.error(StringDecoder.decode("Vid$eoR%eco&rdU'plo(adF)rag*men+t"), StringDecoder.decode("rev$ers%e p&erm'iss(ion) ca*nce+l"));
    }
}
