/*
 * Concrete binding over one LottieAnimationView, with no includes or variables. The dirtyFlags
 * word is its only state: bz sets it to 1 before calling j1, a7 resets it to 0, and fP returns
 * true while it is nonzero.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieItemBinding2 extends LottieViewBinding {

    public long dirtyFlags;

    public LottieItemBinding2(Object viewBindingComponent, View view, LottieAnimationView lottieView) {
        super(viewBindingComponent, view, lottieView); 
    }
    @Override
    public final void a7() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 1;
        } j1();
    }
    @Override
    public final boolean fP() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        } return false;
    }
    /**
     * Returns true whatever id and value arrive, and keeps nothing.
     */
    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }
    /**
     * Returns false for every id and never touches dirtyFlags.
     */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
