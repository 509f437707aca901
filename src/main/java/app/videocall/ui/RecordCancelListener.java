/*
 * Dialog cancel listener whose only effect is one error log entry under a fixed tag; it changes no
 * state.
 */
package app.videocall.ui;

import android.content.DialogInterface;

import core.StringDecoder;

import app.util3.AppLogger;

public final class RecordCancelListener implements DialogInterface.OnCancelListener {
    public RecordCancelListener() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int i = VideoRecordFragment.defaultState;
        AppLogger.INSTANCE.error(StringDecoder.decode("Vid$eoR%eco&rdU'plo(adF)rag*men+t"), StringDecoder.decode("rec$ord%Now& pe'rmi(ssi)on *can+cel"));
    }
}
