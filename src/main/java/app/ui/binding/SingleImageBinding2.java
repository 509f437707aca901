/*
 * Concrete binding whose layout is a single ImageView: the constructor maps the root into a
 * one-slot array, clears the view's tag, attaches itself to the root and invalidates, and
 * afterwards one dirty bit tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class SingleImageBinding2 extends ContentBaseBinding {

    /**
     * Starts as all bits set, then the constructor's invalidateAll sets it to 1; executeBindings
     * returns it to 0.
     */
    public long dirtyFlags = -1L;

    public SingleImageBinding2(View view_rootView, DataBindingComponent bindingComponent) {
        // No include table or id map is needed because slot 0, the root, is the only bound view.
        this(view_rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view_rootView, 1, null, null));
    }
    private SingleImageBinding2(View view_rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view_rootView, 0, bindingComponent);
        ImageView layoutImageView = (ImageView) bindings[0];
        layoutImageView.setTag(null);
        view_rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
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
