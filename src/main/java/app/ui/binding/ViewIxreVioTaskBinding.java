/*
 * Binding whose only data work is driving one included child binding, headerInclude. The static
 * block registers one include at slot 1 under root slot 0, plus two id-mapped views at slots 2 and
 * 3. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each deal with this
 * binding's own flags and then forward to headerInclude. Local field 0 with fieldId 0 sets bit
 * 0x1, and invalidateAll sets bit 0x2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class ViewIxreVioTaskBinding extends HeaderLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // The include tag is paired by position with slot 1 and with the single layout resource in
        // the call below.
        String[] layoutIds = new String[]{
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*anc+hor,_re-cor.d_t/ask0_1715522368345")
        };
        // Four slots: 0 is the root, 1 the include, 2 playBtn and 3 tvDuration.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, layoutIds,
                new int[] {1},
                new int[] {R.layout.extract_include_view_anchor_record_task_1755236845});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playBtn, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
    }


    public ViewIxreVioTaskBinding(Object bindingComponent, View view, LottieItemBinding lottieItem, ImageView iconImage, LinearLayout contentLayout, TextView titleText) {
        super(bindingComponent, view, lottieItem, iconImage, contentLayout, titleText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The child runs after the flags are cleared, so a change it reports marks a new bit for
        // the next pass.
        executeBindingsOn(headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts both this binding's own flags and anything pending in the included
        // child.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is one bit above the 0x1 that onFieldChange uses, so a full invalidation and a
            // field change stay distinguishable.
            dirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so that its observers follow this binding's
        // owner.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked, and any other id returns false without touching the
        // flags. For example, localFieldId 0 with fieldId 0 sets 0x1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
