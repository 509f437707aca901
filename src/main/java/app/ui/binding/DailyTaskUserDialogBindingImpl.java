/*
 * Concrete binding for the daily-task dialog. The constructor has the base class map the inflated
 * tree into ten slots, passes the five includes and the views up to the superclass, and registers
 * each non-null include as a child. One long of dirty bits holds a bit per changed include plus a
 * full-refresh bit: invalidateAll sets it, onFieldChange ORs bits in, and executeBindings clears
 * it before running the children. invalidateAll, hasPendingBindings and setLifecycleOwner fan out
 * to the same five children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class DailyTaskUserDialogBindingImpl extends DailyTaskUserDialogBinding {

    // One bit per included binding that needs a rebind
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public DailyTaskUserDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns an array of 10. Slot 0 is the root layout, slots 1 to 5 are the
        // includes listed in sIncludes, and slots 6 to 9 are the views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DailyTaskUserDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Slot order fixes which include lands in which field: 1 status, 2 header, 3 item, 4
        // footer, 5 taskHeader. Views 6, 7 and 9 become ivClose, ivBack and listTasks.
        super(bindingComponent, root, (ImageView) objs[6], (AbstractIconBinding) objs[5], (ImageView) objs[7], (RecyclerView) objs[9], (AbstractDailyTaskDialogBinding) objs[2], (AbstractSimpleTextBinding) objs[4], (AbstractTextBinding3) objs[3], (AbstractViewBinding) objs[1]);
        // All bits stay set until invalidateAll below replaces the value with 32.
        this.dirtyFlags = -1L;
        ImageView ivDesc = (ImageView) objs[8];
        // Registering each include as a contained binding makes its rebinds run through this
        // parent.
        if (this.taskHeader != null) {
            setContainedBinding(this.taskHeader);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.itemBinding != null) {
            setContainedBinding(this.itemBinding);
        }
        if (this.statusBinding != null) {
            setContainedBinding(this.statusBinding);
        }
        // Tagging the root with this object lets DataBindingUtil.getBinding(root) return it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change reported while
            // they execute sets a fresh bit and is not lost.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.statusBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.taskHeader);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is bit 5, just above the per-include bits 1, 2, 4, 8 and 16, so it marks a full
            // refresh rather than one changed include.
            this.dirtyFlags = 32L;
        }
        // All five includes must be non-null whenever this runs, including the call made at the
        // end of the constructor.
        this.statusBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.taskHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only when this object's own flags are zero. It stops at the first child that
        // still has work.
        return this.statusBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings() || this.itemBinding.hasPendingBindings() || this.footerBinding.hasPendingBindings() || this.taskHeader.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids are separate from the mapBindings slots: 0 header, 1 item, 2
        // footer, 3 status, 4 taskHeader, mapping to bits 1, 2, 4, 8 and 16. For example, a footer
        // change with fieldId 0 sets bit 4 and returns true.
        switch (localFieldId) {
            case 0:
                AbstractDailyTaskDialogBinding changedHeader = (AbstractDailyTaskDialogBinding) object;
                return onChangeTaskHeader(fieldId);
            case 1:
                AbstractTextBinding3 changedItem = (AbstractTextBinding3) object;
                return onChangeTaskItem(fieldId);
            case 2:
                AbstractSimpleTextBinding changedFooter = (AbstractSimpleTextBinding) object;
                return onChangeTaskFooter(fieldId);
            case 3:
                AbstractViewBinding changedStatus = (AbstractViewBinding) object;
                return onChangeTaskStatus(fieldId);
            case 4:
                AbstractIconBinding changedIcon = (AbstractIconBinding) object;
                // Only fieldId 0, the whole-object change, is handled. Any other id returns false
                // and leaves the flags unchanged.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeTaskHeader(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTaskItem(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTaskFooter(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTaskStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.taskHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // Included layouts and the views that carry ids
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] includeTags = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_d+ail,y_t-ask._us/er_030016192245"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_d+ail,y_t-ask._us/er_037318272874"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_d+ail,y_t-ask._us/er_01511866207737"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_d+ail,y_t-ask._us/er_040817352137"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_d+ail,y_t-ask._us/er_034513132472")};
        // Slot 0 is the root that contains the includes. The tags, the slot numbers 1 to 5 and the
        // layout ids line up by position, so reordering one array means reordering the others.
        sIncludes.setIncludes(0, includeTags,
                new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.extract_include_dialog_daily_task_user_300619245,
                R.layout.extract_include_dialog_daily_task_user_373827874,
                R.layout.extract_include_dialog_daily_task_user_1518660777,
                R.layout.extract_include_dialog_daily_task_user_408735137,
                R.layout.extract_include_dialog_daily_task_user_345313472});
        // Maps view ids to slots 6 to 9. iv_txt goes to slot 7 and so becomes ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_txt, 7);
        sViewsWithIds.put(R.id.iv_desc, 8);
        sViewsWithIds.put(R.id.list_view, 9);
    }
}
