/*
 * Lets a caller hand over one JsCallback through a single setter.
 */
package app.jsbridge.api;

public interface JsCallbackRegistry {
    void setCallback(JsCallback callback);
}
