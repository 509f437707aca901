/*
 * A data binding for a ConstraintLayout root (view 0) with one image view, ivCrushGift, at view
 * index 1. It accepts a GiftResultDialog as variable id 3 and keeps it in the inherited untyped
 * dataItem field. It evaluates no expressions, so executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import anchor.reward.GiftResultDialog;

import chat.beltevik.videocall.R;

public final class ZenleVexBinding extends BaseViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to -1 in the constructor, then to 2 by invalidateAll.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 3 returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (3 != i) {
            return false;
        }
        // The value is stored without marking the binding dirty or requesting a rebind.
        this.dataItem = (GiftResultDialog) obj;
        return true;
    }

    static {
        sViewsWithIds.put(R.id.ivCrushGift, 1);
    }

    public ZenleVexBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps two views and passes no includes.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ZenleVexBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(view, 0, bindingComponent);
        // The image view goes into the inherited untyped imageView field.
        this.imageView = (ImageView) views[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
