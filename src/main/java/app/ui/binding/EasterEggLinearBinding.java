/*
 * Binds an easter-egg linear layout whose only bound child is an included task-section binding.
 * Bit 1 of the dirty flags marks a change reported by the task section, and bit 2 marks a full
 * invalidation. executeBindings() clears both bits and hands the pass to the child, and
 * hasPendingBindings() also asks the child. setLifecycleOwner() passes the owner on, so the child
 * observes with the same lifecycle as this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class EasterEggLinearBinding extends BaseEasterEggLinearBinding {
    public long mDirtyFlags_;

    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        // Two slots: 0 is the root linear layout and 1 is the included task section.
        includes = new ViewDataBinding.IncludedLayouts(2);
        String[] layouts = { StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+ast,er_-egg._32/443004712")};
        // Index 0 places the include inside the root at slot 1, with one layout name and one
        // layout id.
        includes.setIncludes(0,
        layouts,
        new int[] { 1 },
        new int[] { R.layout.extract_include_dialog_easter_egg_324430472});
    }

    public EasterEggLinearBinding(Object component, View rootView,
        TaskSectionViewBinding taskSectionBinding,
        LinearLayout containerLayout) {
        super(component, rootView, taskSectionBinding,
        containerLayout);
    }

    @Override
    public final void executeBindings() {
        // Pending bits are cleared without being read; the update only passes executeBindingsOn() to the task
        // section.
        synchronized (this) {
            mDirtyFlags_ = 0;
        }
        executeBindingsOn(taskSectionContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags_ = 2;
        }
        // The invalidation reaches the task section before requestRebind() runs on this binding.
        taskSectionContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        if (taskSectionContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskSectionContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the task section; only field id 0 sets bit 1 and returns true. Other field ids
        // and slots return false and so cause no rebind.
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
