/*
 * Concrete binding over LottieViewBinding with no expressions of its own; a single dirty bit
 * records whether a rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieItemBinding2 extends LottieViewBinding {

    /**
     * 1 after invalidateAll, 0 after executeBindings; accessed only inside synchronized blocks.
     */
    public long dirtyFlags;

    public LottieItemBinding2(Object viewBindingComponent, View view, LottieAnimationView lottieView) {
        super(viewBindingComponent, view, lottieView); 
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        } requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        } return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
