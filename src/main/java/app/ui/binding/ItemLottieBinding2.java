/*
 * Binding over a Lottie animation view that binds nothing into it. The single bit in dirtyFlags is
 * raised by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemLottieBinding2 extends LottieItemBinding {

    /**
     * Zero until invalidateAll runs, since neither this constructor nor LottieItemBinding's calls
     * it.
     */
    public long dirtyFlags;

    public ItemLottieBinding2(Object bindingComponent, View view, LottieAnimationView lottieView) {
        super(bindingComponent, view, lottieView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled even though none is stored.
        return true;
    }
}
