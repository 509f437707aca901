/*
 * Builds a binding straight from an inflated view. The public constructor maps the view tree into
 * a one-slot array; the private one keeps slot 0 as rootView, tags the view with this binding and
 * invalidates itself so that a first rebind is scheduled.
 */
package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.R;

/**
 * The single slot is kept in rootView. There is no include table or id map, and onFieldChange() always
 * returns false.
 */
public final class ViewHolderBinding2 extends BaseViewBinding2 {

    public final View rootView;

    public long mDirtyFlags;

    public ViewHolderBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The views are mapped once, before the superclass is set up.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, view, 1, null, null));
    }

    private ViewHolderBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, 0, bindingComponent);
        // All bits are set until invalidateAll() at the end overwrites them with 1.
        mDirtyFlags = -1L;
        rootView = (android.view.View) bindings[0];
        // Clears the tag that mapBindings read to find this view.
        rootView.setTag(null);
        // Lets the binding be found again from the view through the dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }
}
