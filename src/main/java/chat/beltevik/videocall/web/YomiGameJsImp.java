/*
 * JavaScript bridge for a game page in a WebView: each @JavascriptInterface method logs its call
 * and acts through the GemDialogController given at construction. @Keep stops code shrinking from
 * removing or renaming the class and its methods, which the page relies on to call them by name.
 * WebView runs these calls on its own background thread, not the main thread.
 */
package chat.beltevik.videocall.web;

import app.chatroom.GameLauncher;

import app.eventbus.AppEventBus;

import app.game.bridge.GemDialogController;

import app.live.model.GameFlags;

import app.text.AppUtils;

import app.util3.AppLogger;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import chat.beltevik.videocall.lib_commons.base.BaseJsImp;

@Keep
public final class YomiGameJsImp extends BaseJsImp {
    public static final int $stable = 8;

    private final GemDialogController controller;

    public YomiGameJsImp(AppCompatActivity activity, WebView view, GemDialogController controller) {
        super(activity, view, null, 4, null);
        this.controller = controller;
    }

    @JavascriptInterface
    public final void closeGame() {
        AppLogger.instance.d(AppUtils.stripNoiseChars("Yom$iGa%me"), AppUtils.stripNoiseChars("cal$l c%los&eGa'me"));
        // Closing finishes the controller's activity only when its mode is 2; in other modes the
        // call is just logged.
        if (controller.mode == 2) {
            controller.activity.finish();
        }
    }

    @JavascriptInterface
    public final void hideSplash() {
        // Logs only; no other action is taken.
        AppLogger.instance.d(AppUtils.stripNoiseChars("Yom$iGa%me"), AppUtils.stripNoiseChars("cal$l h%ide&Spl'ash"));
    }

    @JavascriptInterface
    public final void insufficient() {
        AppLogger.instance.d(AppUtils.stripNoiseChars("Yom$iGa%me"), AppUtils.stripNoiseChars("cal$l i%nsu&ffi'cie(nt"));
        controller.openGemRecharge();
    }

    @JavascriptInterface
    public final void onClickFold() {
        AppLogger.instance.d(AppUtils.stripNoiseChars("Yom$iGa%me"), AppUtils.stripNoiseChars("cal$l o%nCl&ick'Fol(d"));
        // Folds through the controller, then posts a GameFlags event on AppEventBus for other
        // listeners.
        controller.fold();

        final String tag = GameLauncher.tag;
        AppEventBus.post(new GameFlags(false, true, 4));
    }

    private static final String TAG = "YomiGame";

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
}
