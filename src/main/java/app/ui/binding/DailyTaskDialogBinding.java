/*
 * Binds the daily-task dialog, whose only bound child is the included task-item binding; the
 * dialog has no variables of its own. Bit 1 of its dirty flags marks a change reported by the task
 * item, and bit 2 marks a full invalidation. Each pass clears the flags and sends
 * executeBindingsOn() to the task item. invalidateAll() and setLifecycleOwner() are passed on the
 * same way, and hasPendingBindings() is true while either this binding or the task item has
 * pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class DailyTaskDialogBinding extends AbstractDailyTaskDialogBinding {
    public long mDirtyFlags_;

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        // Four slots: 0 is the root, 1 the included task item, 2 the title text and 3 the time
        // text.
        includes = new ViewDataBinding.IncludedLayouts(4);
        String[] layouts = { StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_d+ail,y_t-ask._us/er_032614902359")};
        // Index 0 places the single include inside the root view at slot 1, with one layout name
        // and one layout id.
        includes.setIncludes(0,
        layouts,
        new int[] { 1 },
        new int[] { R.layout.extract_include_dialog_daily_task_user_326490359});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_time, 3);
    }

    public DailyTaskDialogBinding(Object component, View rootView,
        LinearLayout containerLayoutLayout,
        AbstractDailyTaskUserBinding taskItemBinding, TextView timeTextView,
        TextView titleTextView) {
        super(component, rootView, containerLayoutLayout,
        taskItemBinding, timeTextView,
        titleTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Pending bits are dropped without being read; the only work is passing executeBindingsOn() to the
            // task item.
            mDirtyFlags_ = 0;
        }
        executeBindingsOn(taskItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The invalidation reaches the included task item before requestRebind() runs on this binding.
            mDirtyFlags_ = 2;
        }
        taskItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        if (taskItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and any id returns true.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the task item. A change with field id 0 sets bit 1 and returns true so a
        // rebind follows; any other field id or slot returns false.
        switch (localFieldId) {
        case 0: {
            AbstractDailyTaskUserBinding changedTaskItem = (AbstractDailyTaskUserBinding) object;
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
