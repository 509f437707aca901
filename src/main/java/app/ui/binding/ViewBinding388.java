package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout extract_include_fragment_dialog_enter_car_preview_602491079,
 * which the app's data binder mapper builds from the views it maps; the layout declares no
 * variables.
 */
public final class ViewBinding388 extends MeltaTecContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final ProgressBar view2;
    public final ComponentPartPw view3;
    /** Not among the includes this layout maps. */
    public androidx.databinding.ViewDataBinding includedBinding;

    public ViewBinding388(Object bindingComponent, View root, LinearLayout p0, ProgressBar p1, ComponentPartPw p2) {
        super(bindingComponent, root, p0, p2);
        this.view2 = p1;
        this.view3 = p2;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
