package app.picker;

/**
 * picker.AuthCallback (the selector's ResultListener under the pickers' names) as the avatar
 * update screen's listener imports it; onReset is that listener's extra step, which the
 * selector does not call.
 */
public interface AuthCallback extends picker.AuthCallback {

    default void onReset() {
    }
}
