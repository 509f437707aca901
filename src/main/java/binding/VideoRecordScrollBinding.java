package binding;

import app.ui.binding.UploadLayoutBinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ScrollHeaderBinding;

/**
 * Binding of the included layout extract_include_fragment_tab_video_record_upload_1331513799,
 * which the app's data binder mapper builds from the views it maps; the layout declares no
 * variables.
 */
public final class VideoRecordScrollBinding extends ScrollHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    public long mDirtyFlags = -1L;
    public final UploadLayoutBinding includedLayout;
    public final ScrollView mboundView0;

    public VideoRecordScrollBinding(Object bindingComponent, View root, UploadLayoutBinding p0, ScrollView p1) {
        super(bindingComponent, root, p0, p1);
        this.includedLayout = p0;
        this.mboundView0 = p1;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (includedLayout != null) {
            executeBindingsOn(includedLayout);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        if (includedLayout != null) {
            includedLayout.invalidateAll();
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
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (includedLayout != null) {
            includedLayout.setLifecycleOwner(lifecycleOwner);
        }
    }
}
