package app.dispatch2;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A task run on the game engine's GL thread. Kind 3 is app.jsbridge4.ScriptCallDispatcher's load,
 * built as (callback, 3, dispatcher, script): the script is evaluated by the engine's script bridge,
 * then the callback, when there is one, is told the evaluation ran (the engine gives no script value
 * back, so it gets null). Kind 3 is the only kind the tree builds.
 */
public final class OwnerInfo implements Runnable {
    public final Object callback;
    public final int kind;
    public final Object owner;
    public final Object argument;

    public OwnerInfo(Object callback, int kind, Object owner, Object argument) {
        this.callback = callback;
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                Function1<? super String, Unit> done = (Function1<? super String, Unit>) callback;
                Cocos2dxJavascriptJavaBridge.evalString((String) argument);
                if (done != null) {
                    done.invoke(null);
                }
                return;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
