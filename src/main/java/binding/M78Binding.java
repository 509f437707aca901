package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import chat.beltevik.videocall.lib_earn.WaterMarkView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

import binding.EarnTaskBinding;

/**
 * Binding of the layout activity_earn (R.layout.m78), built by this module's data binder mapper:
 * the views found by id are handed to EarnTaskBinding; the layout binds no expressions.
 */
public final class M78Binding extends EarnTaskBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.entry_view, 1);
        sViewsWithIds.put(R.id.tip_view, 2);
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.first_task_desc, 4);
        sViewsWithIds.put(R.id.first_task_progress, 5);
        sViewsWithIds.put(R.id.second_task_desc, 6);
        sViewsWithIds.put(R.id.second_task_progress, 7);
        sViewsWithIds.put(R.id.third_task_desc, 8);
        sViewsWithIds.put(R.id.third_task_progress, 9);
        sViewsWithIds.put(R.id.fourth_task_desc, 10);
        sViewsWithIds.put(R.id.fourth_task_progress, 11);
        sViewsWithIds.put(R.id.second_entry_view, 12);
        sViewsWithIds.put(R.id.tip_button, 13);
        sViewsWithIds.put(R.id.second_action_view, 14);
        sViewsWithIds.put(R.id.bottom_button, 15);
        sViewsWithIds.put(R.id.link_text, 16);
        sViewsWithIds.put(R.id.anchor_status_text, 17);
        sViewsWithIds.put(R.id.non_member_view, 18);
        sViewsWithIds.put(R.id.non_reward_view, 19);
        sViewsWithIds.put(R.id.period_text, 20);
        sViewsWithIds.put(R.id.water_mark, 21);
    }

    public long mDirtyFlags = -1L;

    public M78Binding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private M78Binding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[2], (View) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (View) bindings[18], (View) bindings[19], (TextView) bindings[20], (WaterMarkView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // The layout's variables are plain holders: a known value is kept, and every id is accepted.
        return true;
    }
}
