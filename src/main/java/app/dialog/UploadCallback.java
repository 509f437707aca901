package app.dialog;

import android.app.Dialog;

/**
 * Result hook for an upload. The code is an Integer, so implementations must accept null.
 */
public interface UploadCallback {
    void onResult(Dialog dialog, Integer code);
    void onCanceled();
}
