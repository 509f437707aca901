/*
 * Builds the anchor recording binding from an inflated root and keeps its four included child
 * bindings in step with it. mapBindings fills a nine-slot array: the root at 0, four includes
 * under it at 1 to 4, and four views found by id at 5 to 8. The private constructor casts these
 * into IxreVioBaseBinding's fields. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each fan out to the four children, and onFieldChange turns a child's
 * whole-object change into one bit of dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.AppUtils;
import chat.beltevik.videocall.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the anchor recording view with four included layouts.
 */
public final class IxreVioBinding extends IxreVioBaseBinding {
    /**
     * INCLUDES and VIEW_IDS are assigned in the static block at the end of the class. Class
     * initialisation finishes before any constructor runs, so both are set by the time mapBindings
     * reads them.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bits: 1 timeInclude, 2 iconInclude, 4 taskInclude, 8 recordingBg and 16 invalidateAll. The
     * initial -1 keeps all of them set until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public IxreVioBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private IxreVioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts place slots out of order: slot 7 becomes ivBackground, 2 recordingBg, 5
        // viewBackground, 6 bgLottie, 4 taskInclude, 1 iconInclude, 8 tvTitle and 3 timeInclude.
        // The base constructor reads views out of the includes in slots 1 to 4 before the null
        // checks below run.
        super(bindingComponent, root,
                (ImageView) bindings[7],
                (HeaderLayoutBinding) bindings[2],
                (View) bindings[5],
                (LottieAnimationView) bindings[6],
                (TextItemBinding7) bindings[4],
                (TextTitleBinding) bindings[1],
                (TextView) bindings[8],
                (LabelTextBinding2) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links each child to this binding as its container so that the child's rebind requests
        // reach this one.
        if (this.recordingBg != null) { setContainedBinding(this.recordingBg); }
        if (this.taskInclude != null) { setContainedBinding(this.taskInclude); }
        if (this.iconInclude != null) { setContainedBinding(this.iconInclude); }
        if (this.timeInclude != null) { setContainedBinding(this.timeInclude); }
        root.setTag(R.id.dataBinding, this);
        // Invalidation comes after the children are linked because it calls each of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Cleared before the children run, so a bit set during their pass is kept for the next
        // rebind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.iconInclude);
        executeBindingsOn(this.recordingBg);
        executeBindingsOn(this.timeInclude);
        executeBindingsOn(this.taskInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any child bits with the invalidation bit alone; each child is
            // invalidated next, so its own flags record the rest.
            this.dirtyFlags = 16L;
        }
        this.iconInclude.invalidateAll();
        this.recordingBg.invalidateAll();
        this.timeInclude.invalidateAll();
        this.taskInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (this.iconInclude.hasPendingBindings()) return true;
        if (this.recordingBg.hasPendingBindings()) return true;
        if (this.timeInclude.hasPendingBindings()) return true;
        if (this.taskInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts map local ids to children: 0 timeInclude, 1 iconInclude, 2 taskInclude and 3
        // recordingBg. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                LabelTextBinding2 childBinding = (LabelTextBinding2) object;
                return onChangeRecordTime(fieldId);
            }
            case 1: {
                TextTitleBinding childBinding = (TextTitleBinding) object;
                return onChangeRecordIcon(fieldId);
            }
            case 2: {
                TextItemBinding7 childBinding = (TextItemBinding7) object;
                return onChangeRecordTask(fieldId);
            }
            case 3: {
                HeaderLayoutBinding childBinding = (HeaderLayoutBinding) object;
                // Handled inline with the helpers' rule: field id 0 sets bit 8, and other ids are
                // ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.iconInclude.setLifecycleOwner(lifecycleOwner);
        this.recordingBg.setLifecycleOwner(lifecycleOwner);
        this.timeInclude.setLifecycleOwner(lifecycleOwner);
        this.taskInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Example: from dirtyFlags 0, a whole-object change on taskInclude gives 0 | 4 = 4, and
     * hasPendingBindings returns true; if iconInclude then changes too, the flags become 4 | 2 =
     * 6.
     */
    public final boolean onChangeRecordTask(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeRecordIcon(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 1 belongs only to timeInclude, so the four children never share a bit and bit 16 stays
     * reserved for invalidateAll.
     */
    public final boolean onChangeRecordTime(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    static {
        // Nine slots. Under parent slot 0, the include names, target slots 1 to 4 and layout ids
        // are matched position by position.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*anc+hor,_re-cor.d_t/ask0_191162241434"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*anc+hor,_re-cor.d_t/ask0_931157251537"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*anc+hor,_re-cor.d_t/ask0_931696290332"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*anc+hor,_re-cor.d_t/ask0_1211982770334")}, new int[]{1, 2, 3, 4}, new int[]{R.layout.extract_include_view_anchor_record_task_191624144, R.layout.extract_include_view_anchor_record_task_931575157, R.layout.extract_include_view_anchor_record_task_936969032, R.layout.extract_include_view_anchor_record_task_1219877034});
        VIEW_IDS = new SparseIntArray();
        // R.id.recordingBg fills slot 5, which becomes viewBackground, not the recordingBg field
        // (slot 2).
        VIEW_IDS.put(R.id.recordingBg, 5);
        VIEW_IDS.put(R.id.recordingBgLottie, 6);
        VIEW_IDS.put(R.id.ivRecordIcon, 7);
        VIEW_IDS.put(R.id.tvRecordTime, 8);
    }
}
