package app.call2;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import chat.beltevik.videocall.lib_commons.base.BaseWebView;

import java.lang.ref.WeakReference;

/**
 * Binds a web view to a dialog and tracks whether it is showing.
 */
public interface WebDialogHandler {
    /**
     * The activity is held weakly, so this handler does not keep it alive.
     */
    void attachWebView(WeakReference<AppCompatActivity> activity, BaseWebView webView, Dialog dialog);
    void dismiss();
    boolean isShowing();
    void openUrl(Context context, String url);
}
