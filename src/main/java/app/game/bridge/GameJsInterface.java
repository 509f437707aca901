/*
 * Methods the web game page can call through the JavaScript bridge, each of which logs the call.
 * Depending on mode, closeGame either finishes the host activity or asks the controller to close
 * the game and posts a GameFlags event. pay opens gem recharge through the controller. Calls from
 * the page arrive on the WebView's bridge thread, not the main thread.
 */
package app.game.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.chatroom.GameLauncher;
import app.eventbus.EventBus;
import app.live.model.GameFlags;
import app.text.StringDecoder;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.base.BaseJsImp;
import chat.beltevik.videocall.lib_commons.base.BaseWebView;

public final class GameJsInterface extends BaseJsImp {

    public final GemDialogController controller;
    /**
     * Fixed at construction. In closeGame, 2 selects finishing the activity and any other value
     * selects the controller path.
     */
    public final int mode;


    @JavascriptInterface
    public final void closeGame() {
        AppLogger.instance.d(
                StringDecoder.stripNoiseChars("Lin$gXi%anG&ame"),
                StringDecoder.stripNoiseChars("cal$l c%los&eGa'me")
        );

        if (mode == 2) {
            Activity activity = getActivity();
            // getActivity may return null, in which case closeGame does nothing further.
            if (activity != null) {
                activity.finish();
            }
        } else {
            controller.closeGame();
            String tag = GameLauncher.tag;
            // Posted after the controller has been asked to close the game.
            EventBus.post(new GameFlags(false, true, 4));
        }
    }

    /**
     * Only logs; the page's load signal triggers no other work here.
     */
    @JavascriptInterface
    public final void loadComplete() {
        AppLogger.instance.d(
                StringDecoder.stripNoiseChars("Lin$gXi%anG&ame"),
                StringDecoder.stripNoiseChars("cal$l l%oad&Com'ple(te")
        );
    }

    @JavascriptInterface
    public final void pay() {
        AppLogger.instance.d(
                StringDecoder.stripNoiseChars("Lin$gXi%anG&ame"),
                StringDecoder.stripNoiseChars("cal$l p%ay")
        );
        controller.openGemRecharge();
    }

    public GameJsInterface(androidx.appcompat.app.AppCompatActivity appCompatActivity,
                           BaseWebView baseWebView,
                           GemDialogController gemDialogController,
                           int mode) {
        // The controller and mode are assigned after the base constructor returns, so they are
        // still unset while it runs.
        super(appCompatActivity, baseWebView, null, 4, null);
        this.controller = gemDialogController;
        this.mode = mode;
    }
}
