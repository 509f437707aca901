/*
 * Keeps a process-wide set of NIMAIListener instances and passes AI model call results to them.
 * The dispatch methods pass the result to a.d with two decoded strings, then hand it to k.a_2.a
 * wrapped in a ResultTask tagged 8 for plain calls or 7 for stream calls. The notify methods
 * instead call the registered listeners directly on the calling thread: plain results go to
 * onProxyAIModelCall and stream results to onProxyAIModelStreamCall.
 */
package com.netease.nimlib.ai;

import tasks.ResultTask;
import com.netease.nimlib.log.facade.a;
import com.netease.nimlib.sdk.ai.NIMAIListener;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;
import tasks.ResultTask;
import text.StringDecoder;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public class AiEventDispatcher {
    /**
     * Copy-on-write set: adding a listener that is already registered returns false and changes
     * nothing. Each notify loop walks a snapshot, so listeners added or removed during delivery do
     * not affect the round in progress.
     */
    private static final CopyOnWriteArraySet<NIMAIListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(NIMAIListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(NIMAIListener listener) {
        return listeners.remove(listener);
    }

    public static void notifyModelCall(NIMAIModelCallResult result) {
        notifyListeners(result);
    }

    public static void notifyModelStreamCall(NIMAIModelStreamCallResult result) {
        notifyStreamListeners(result);
    }

    public static void dispatchModelCall(NIMAIModelCallResult result) {
        a.d(StringDecoder.decode("NIM$AIN%oti&fic'ati(onC)ent*er"), StringDecoder.decode("onP$rox%yAI&Mod'elC(all), r*esu+lt:, ") + result);
        com.netease.nimlib.k.a_2.a(new ResultTask(result, 8));
    }

    private static void notifyListeners(NIMAIModelCallResult result) {
        // A listener that throws ends the loop, so listeners after it in the set get nothing for
        // this result.
        Iterator<NIMAIListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onProxyAIModelCall(result);
        }
    }

    public static void dispatchModelStreamCall(NIMAIModelStreamCallResult result) {
        a.d(StringDecoder.decode("NIM$AIN%oti&fic'ati(onC)ent*er"), StringDecoder.decode("onP$rox%yAI&Mod'elS(tre)amC*all+, r,esu-lt:. ") + result);
        com.netease.nimlib.k.a_2.a(new ResultTask(result, 7));
    }

    private static void notifyStreamListeners(NIMAIModelStreamCallResult result) {
        Iterator<NIMAIListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onProxyAIModelStreamCall(result);
        }
    }
}
