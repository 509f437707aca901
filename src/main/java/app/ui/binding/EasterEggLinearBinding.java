package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e8_2;

import chat.beltevik.videocall.R;
import text.StringDecoder;

/**
 * Dirty bits: 1 means the task section include changed, 2 a full invalidation.
 */
public final class EasterEggLinearBinding extends BaseEasterEggLinearBinding {
    public long mDirtyFlags_;

    public static final e8_2.bs includes;

    static {
        // Two slots, with the include in slot 1; no view id map is kept for this layout.
        includes = new e8_2.bs(2);
        String[] layouts = { StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+ast,er_-egg._32/443004712")};
        includes.b5(0,
        new int[] { 1 },
        new int[] { R.layout.extract_include_dialog_easter_egg_324430472},
        layouts);
    }

    public EasterEggLinearBinding(Object component, View rootView,
        TaskSectionViewBinding taskSectionBinding,
        LinearLayout containerLayout) {
        super(component, rootView, taskSectionBinding,
        containerLayout);
    }

    @Override
    public final void a7() {
        // Pending bits are cleared without being read; the update only passes bs() to the task
        // section.
        synchronized (this) {
            mDirtyFlags_ = 0;
        }
        taskSectionContainer.bs();
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags_ = 2;
        }
        // The invalidation reaches the task section before j1() runs on this binding.
        taskSectionContainer.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        if (taskSectionContainer.fP()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to the task section as well.
        super.kt(lifecycleOwner);
        taskSectionContainer.kt(lifecycleOwner);
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the task section, is observed; field id 0 sets bit 1.
        switch (localFieldId) {
        case 0: {
            TaskSectionViewBinding changedTaskSection = (TaskSectionViewBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags_ |= 1;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

}
