/*
 * ScriptLoader that hands each script, with its result callback and this loader, to an OwnerInfo
 * task run through the Cocos2dx surface view's runOnGlThread, so script loading happens on the GL
 * thread.
 */
package app.jsbridge4;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.dispatch2.OwnerInfo;

import app.bridge3.ScriptLoader;

public final class ScriptCallDispatcher implements ScriptLoader {
    public final Cocos2dxGLSurfaceView view;

    public ScriptCallDispatcher(Cocos2dxGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public final void load(final String script, Function1<? super String, Unit> callback) {
        view.runOnGlThread(new OwnerInfo(callback, 3, this, script));
    }
}
