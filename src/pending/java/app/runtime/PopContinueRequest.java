/*
 * A lifecycle owner that also exposes its back-press dispatcher object.
 */
package app.runtime;

public interface PopContinueRequest extends androidx.lifecycle.LifecycleOwner {
    InsertUserInfosCallable getOnBackPressedDispatcher();
}
