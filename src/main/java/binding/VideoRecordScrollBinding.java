package binding;

import app.ui.binding.UploadLayoutBinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.databinding.e8_2;
import app.ui.binding.ScrollHeaderBinding;

/**
 * Binding of the included layout extract_include_fragment_tab_video_record_upload_1331513799,
 * which the app's data binder mapper builds from the views it maps; the layout declares no
 * variables.
 */
public final class VideoRecordScrollBinding extends ScrollHeaderBinding {
    public static final e8_2.bs sIncludes = new e8_2.bs(2);

    public long mDirtyFlags = -1L;
    public final UploadLayoutBinding includedLayout;
    public final ScrollView mboundView0;

    public VideoRecordScrollBinding(Object bindingComponent, View root, UploadLayoutBinding p0, ScrollView p1) {
        super(bindingComponent, root, p0, p1);
        this.includedLayout = p0;
        this.mboundView0 = p1;
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (includedLayout != null) {
            includedLayout.bs();
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        if (includedLayout != null) {
            includedLayout.bz();
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedLayout != null && includedLayout.fP()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 0) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        if (includedLayout != null) {
            includedLayout.kt(lifecycleOwner);
        }
    }
}
