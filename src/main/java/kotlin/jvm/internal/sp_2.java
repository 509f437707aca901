package kotlin.jvm.internal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.chatroom.CallUiHelper;

/**
 * Screen helpers: the loading dialog and the status-bar spacer.
 */
public final class sp_2 {

    private sp_2() {
    }

    /** Loading dialog with the default flags (14: message, not cancelable, bottom style). */
    public static Dialog n7(Context context) {
        return n7(context, false, 14);
    }

    /** Loading dialog; flags as in CallUiHelper.showLoadingDialog. */
    public static Dialog n7(Context context, boolean cancelable, int flags) {
        return CallUiHelper.showLoadingDialog(context, cancelable, flags);
    }

    /** Sets the spacer view's layout height to the status bar height. */
    public static void AH(View view, int statusBarHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = statusBarHeight;
        view.setLayoutParams(params);
    }
}
