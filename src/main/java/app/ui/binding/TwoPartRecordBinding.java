/*
 * Keeps two nested bindings, headerView and bodyLayout, in step with itself: each lifecycle method
 * acts on this binding, then on bodyLayout, then on headerView. onFieldChange() routes local field
 * 0 to the header and 1 to the body, and only a fieldId of 0 sets a bit. A static includes table
 * names two layouts for slots 1 and 2 under slot 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

/**
 * Binding that owns two nested bindings, headerView and bodyLayout. Dirty bits: 0x1 means the
 * header changed, 0x2 means the body changed, 0x4 is set by invalidateAll().
 */
public final class TwoPartRecordBinding extends ContainerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    static {
        // Sized for three slots: the root and the two included layouts.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
                new String[]{AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_an,cho-r_r.eco/rd_041618912871"),
                        AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_an,cho-r_r.eco/rd_01021102290033")},
                new int[]{1, 2},
                new int[]{R.layout.extract_include_activity_anchor_record_416891871,
                        R.layout.extract_include_activity_anchor_record_1021029003});
    }

    /**
     * The constructor never sets it, so it starts at 0. Bits then accumulate: invalidateAll()
     * gives 0x4, a header change makes it 0x5 and a body change 0x7, until executeBindings()
     * clears them all.
     */
    public long mDirtyFlags;

    public TwoPartRecordBinding(Object bindingComponent, View view, RootBinding headerView, BaseViewBinding2 bodyLayout, LinearLayout nextButton) {
        super(bindingComponent, view, headerView, bodyLayout, nextButton);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bodyLayout);
        executeBindingsOn(headerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        bodyLayout.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked even when this binding's flags are 0, body before header.
        if (bodyLayout.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0: {
                return onChangeHeaderView(fieldId);
            }
            case 1: {
                return onChangeBodyLayout((BaseViewBinding2) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Ignores the changed object and looks only at fieldId.
     */
    public final boolean onChangeHeaderView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBodyLayout(BaseViewBinding2 bodyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both nested bindings observe with the same owner.
        bodyLayout.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }
}
