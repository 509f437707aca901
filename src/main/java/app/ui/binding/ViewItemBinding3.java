/*
 * Concrete ViewBaseBinding5 for a single View that binds nothing; bz sets mDirtyFlags to 1 and
 * calls j1, a7 clears it, and fP reports whether it is set.
 */
package app.ui.binding;

import android.view.View;

public final class ViewItemBinding3 extends ViewBaseBinding5 {

    public long mDirtyFlags;

    /**
     * The second View becomes the base class's view field; the first is the root.
     */
    public ViewItemBinding3(Object bindingComponent, View view,
                              View view2) {
        super(bindingComponent, view, view2);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            return mDirtyFlags != 0 ;
        }
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
