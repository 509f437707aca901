/*
 * Loads something for a URL and passes a string result to a callback.
 */
package app.bridge3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ScriptLoader {

    void load(String url, Function1<? super String, Unit> callback);
}
