/*
 * Binds a layout whose root is a single DtTextView and has no variables or includes, so dirtyFlags
 * only tracks whether a rebind is pending. The public constructor maps the views, attaches the
 * binding to the root and at once requests a first pass.
 */
package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.design.component.text.DtTextView;

public final class DtTextBinding extends IncludedCardBaseBinding  {
    public long dirtyFlags;

    public DtTextBinding(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings gets one slot and no includes or id map, so objects[0] is the root, cast to
        // DtTextView.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private DtTextBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(view, 0, component);
        // The -1 is replaced by 1 when invalidateAll runs below.
        this.dirtyFlags = -1L;
        ((DtTextView) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }
}
