package app.runtime;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Supplies the OnBackPressedDispatcher (androidx.activity's), which is the type TaskRunnable type 0 passes to
 * addObserverForBackInvoker.
 */
public interface PopContinueRequest extends androidx.lifecycle.LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
