/*
 * Receives success or failure notice through two no-argument methods.
 */
package app.jsbridge.api;

public interface JsCallback {
    void onSuccess();

    void onFailure();
}
