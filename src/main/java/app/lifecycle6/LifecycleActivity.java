/*
 * Abstract activity base that turns the inherited e8 hook into an overridable onResumed callback.
 */
package app.lifecycle6;

import androidx.lifecycle.yo_2;

public abstract class LifecycleActivity extends yo_2 {

    @Override
    public final void e8() {
        onResumed();
    }

    /**
     * 由 e8() 转发的回调，子类可按需覆盖
     */
    public void onResumed() {}
}
