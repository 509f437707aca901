/*
 * Abstracts a game surface that exposes an Android View, takes several listeners and handlers, and
 * lets callers invoke a named script method with a parameter map.
 */
package app.game4;

import android.view.View;

import com.beltevik.lib.game.model.bridge.CallBackEntity;

import listeners.NativeCallHandler;
import app.jsbridge.WebBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import listeners.ReportListener;
import listeners.SoundEventListener;

public interface GameView {

    View getView();

    void setLoadListener(SoundEventListener listener);

    void setEventHandler(Function1<? super CallBackEntity, Unit> handler);

    void setStateListener(WebBridge listener);

    void setCompletionListener(ReportListener listener);

    void setResourceListener(NativeCallHandler listener);

    /**
     * The params map is passed as given, keyed by parameter name.
     */
    void callJavaScript(String methodName, HashMap<String, Object> params);

    GameCallback getCallback();
}
