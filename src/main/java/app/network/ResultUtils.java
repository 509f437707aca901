/*
 * Helpers for reading a Result2. One returns the success payload, or null for a failure. The other
 * shows an error through LoadingDialogHelper, but only when a failure holds a NetException.
 */
package app.network;

import com.beltevik.lib.frame.network.model.NetException;

import app.misc.LoadingDialogHelper;
import kotlin.NoWhenBranchMatchedException;

public final class ResultUtils {
    public static final <T> T getDataOrNull(Result2<? extends T> result2) {
        if (result2 instanceof Result2.Failure) {
            return null;
        }
        if (result2 instanceof Result2.Success) {
            return (T) ((Result2.Success) result2).data;
        }
        // Any value that is neither Failure nor Success, null included, ends here with
        // NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }

    public static final void showErrorIfNeeded(Result2 result2) {
        if (result2 instanceof Result2.Failure) {
            Throwable th = ((Result2.Failure) result2).exception;
            if (th instanceof NetException) {
                NetException netException = (NetException) th;
                LoadingDialogHelper.handleErrorCode(netException.getCode(), netException.getMessage());
            }
        }
    }
}
