/*
 * Maps an inflated record screen into four slots and hands the header sub-binding and two buttons
 * to TitleBaseBinding. The header is linked as a contained binding. invalidateAll(),
 * executeBindings(), hasPendingBindings() and setLifecycleOwner() each act on this binding and
 * then on the header, so the two rebind together. Header changes arrive through onFieldChange() as
 * local field 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

/**
 * Binding for a layout with the root in slot 0, an included header in slot 1 and two text views in
 * slots 2 and 3. Dirty bits: 0x1 means the header changed, 0x2 is set by invalidateAll().
 */
public final class RecordActivityBinding extends TitleBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Sized to the four slots that mapBindings fills below.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The included layout sits under slot 0, and its binding lands in slot 1.
        includes.setIncludes(0,
                new String[]{AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_an,cho-r_r.eco/rd_01551556210939")},
                new int[]{1},
                new int[]{R.layout.extract_include_activity_anchor_record_1555561099});
        // Views with ids are placed in slots 2 and 3, which the constructor casts to TextViews.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nextBtn, 2);
        viewsWithIds.put(R.id.skipBtn, 3);
    }

    public long mDirtyFlags;

    public RecordActivityBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The views are mapped once, before the superclass is set up.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private RecordActivityBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (LinearBinding) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // All bits are set until invalidateAll() below replaces them with 0x2.
        mDirtyFlags = -1L;
        androidx.databinding.ViewDataBinding header = this.header;
        // Links the header to this binding so its rebind requests go through this one; this is
        // skipped when slot 1 held nothing.
        if (header != null)
            setContainedBinding(header);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared first, then the header's pending bindings run.
        executeBindingsOn(header);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when only the header has work, even with this binding's flags at 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, matching the count of 1 that TitleBaseBinding passes to the
        // base.
        switch (localFieldId) {
            case 0: {
                return onChangeHeader((LinearBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeader(LinearBinding header, int fieldId) {
        // Only fieldId 0 marks the header dirty. For example, after invalidateAll() the flags go from 0x2 to
        // 0x3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same owner.
        header.setLifecycleOwner(lifecycleOwner);
    }
}
