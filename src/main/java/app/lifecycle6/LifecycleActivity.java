/*
 * A ViewModel whose cleanup hook cannot be overridden and forwards to onResumed, so subclasses
 * react to being cleared by overriding onResumed.
 */
package app.lifecycle6;

import androidx.lifecycle.ViewModel;

public abstract class LifecycleActivity extends ViewModel {

    @Override
    public final void onCleared() {
        onResumed();
    }

    /**
     * 由 onCleared() 转发的回调，子类可按需覆盖
     */
    public void onResumed() {}
}
