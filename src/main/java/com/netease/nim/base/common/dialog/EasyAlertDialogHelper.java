package com.netease.nim.base.common.dialog;

import android.content.Context;
import android.view.View;

/** Builds EasyAlertDialogs whose buttons close the dialog and tell a listener. */
public final class EasyAlertDialogHelper {
    private EasyAlertDialogHelper() {
    }

    /** An OK/Cancel alert; not shown yet. */
    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message, boolean cancelable,
                                                       final OnDialogActionListener listener) {
        final EasyAlertDialog dialog = new EasyAlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b5(dialog, listener, view);
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.doCancelAction();
                }
            }
        });
        return dialog;
    }

    /** The OK button: closes the dialog, then the listener's OK action runs. */
    public static void b5(EasyAlertDialog dialog, OnDialogActionListener listener, View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.doOkAction();
        }
    }

    /** Hears which button closed the dialog. */
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }
}
