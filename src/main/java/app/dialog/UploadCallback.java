package app.dialog;

import android.app.Dialog;

/**
 * Result hook for an upload. The code is an Integer, so implementations must accept null.
 */
public interface UploadCallback {
    /** Hands on to onSelected, the name the chat's video capture implements. */
    default void onResult(Dialog dialog, Integer code) {
        onSelected(dialog, code);
    }

    /** The result under the name the chat's video capture implements; see onResult. */
    default void onSelected(Dialog dialog, Integer code) {
    }
    void onCanceled();
}
