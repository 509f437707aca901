package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.BasePlainBinding;
import chat.beltevik.videocall.R;

/**
 * Binding of activity_dev_function, which the app's data binder mapper builds from the views it maps
 * (layout 5; AuthCallback is the name the mapper gives it): slot 0 the root, 1 the title bar, 2 the
 * included binding, 3 the list. The layout declares no variables.
 */
public final class AuthCallback extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The slot, layout and name arrays are parallel.
        INCLUDES.setIncludes(0, new String[]{"extract_include_activity_dev_function_1278385448"},
                new int[]{2},
                new int[]{R.layout.extract_include_activity_dev_function_1278385448});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.titleBar, 1);
        VIEW_IDS.put(R.id.recyclerView, 3);
    }

    public final BasePlainBinding includedLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final View titleBar;
    /** Set to -1 by the mapper before it calls invalidateAll. */
    public long dirtyFlags = -1L;

    public AuthCallback(Object bindingComponent, View root, BasePlainBinding includedLayout, ConstraintLayout rootLayout, RecyclerView recyclerView, View titleBar) {
        super(bindingComponent, root, 1);
        this.includedLayout = includedLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (includedLayout != null) {
            executeBindingsOn(includedLayout);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        if (includedLayout != null) {
            includedLayout.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedLayout != null && includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 0) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (includedLayout != null) {
            includedLayout.setLifecycleOwner(lifecycleOwner);
        }
    }
}
