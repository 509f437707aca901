/*
 * Binds a dialog layout of 18 view slots, nine of them included layouts with their own bindings,
 * and sets no view values itself: each pass clears its flags and runs the children. The
 * constructor maps the views, casts them into the base class fields, adopts each non-null child
 * with setContainedBinding and ends with invalidateAll, so the first pass is already scheduled.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to all nine children.
 * onFieldChange turns a whole-object change on local field n (0 to 8) into its own dirty bit 1 <<
 * n, from 0x1 up to 0x100.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class AlneVexDialogBinding extends MainContentBindingBase {

    /**
     * Says which included layouts sit under which parent slot, as parallel arrays of include
     * names, child slots and layout ids; mapBindings reads it to build each child binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by a binding tag, mapped to slots 13 to 17; the
     * constructor clears no tag on them.
     */
    public static final SparseIntArray sViewsWithIds;
    // One bit per included binding that changed, 0x200 for a full rebind.
    public long mDirtyFlags = -1L;

    static {
        // The size must equal the 18 slots passed to mapBindings, and every slot named in
        // setIncludes and sViewsWithIds must lie in 0..17; adding a view means raising both
        // counts.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 0, the root FrameLayout, contains one include, whose binding lands in slot 12.
        sIncludes.setIncludes(0, new String[]{StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,pro-mot.ion/_1606701901227")}, new int[]{12}, new int[]{R.layout.extract_include_dialog_vip_promotion_1667090127});
        // Slot 1, a ConstraintLayout, contains three includes landing in slots 4, 10 and 11; the
        // n-th name, slot and layout id belong together, so the three arrays must stay in step.
        sIncludes.setIncludes(1, new String[]{StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,pro-mot.ion/_8400621272"), StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,pro-mot.ion/_1107741407208"), StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,pro-mot.ion/_870073153329")}, new int[]{4, 10, 11}, new int[]{R.layout.extract_include_dialog_vip_promotion_84062272, R.layout.extract_include_dialog_vip_promotion_1177440708, R.layout.extract_include_dialog_vip_promotion_870735339});
        // Slot 2, the LinearLayout, contains the includes for slots 5 and 9.
        sIncludes.setIncludes(2, new String[]{StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,pro-mot.ion/_1708401035257"), StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,pro-mot.ion/_940817167225")}, new int[]{5, 9}, new int[]{R.layout.extract_include_dialog_vip_promotion_1784003557, R.layout.extract_include_dialog_vip_promotion_948176725});
        // Slot 3, the other ConstraintLayout, contains the includes for slots 6, 7 and 8.
        sIncludes.setIncludes(3, new String[]{StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,pro-mot.ion/_2104511175238"), StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,pro-mot.ion/_520789169426"), StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,pro-mot.ion/_100535135520")}, new int[]{6, 7, 8}, new int[]{R.layout.extract_include_dialog_vip_promotion_2145117538, R.layout.extract_include_dialog_vip_promotion_527896946, R.layout.extract_include_dialog_vip_promotion_105353550});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 13);
        sViewsWithIds.put(R.id.layoutDiamond, 14);
        sViewsWithIds.put(R.id.tvDiamond, 15);
        sViewsWithIds.put(R.id.viewDaily, 16);
        sViewsWithIds.put(R.id.ivClose, 17);
    }

    /**
     * mapBindings walks the inflated tree once and returns an 18-slot array holding tagged views,
     * the id-found views and the child bindings built from sIncludes.
     */
    public AlneVexDialogBinding(View rootView, DataBindingComponent bindingComponent) {
            this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 18, sIncludes, sViewsWithIds));
    }

    private AlneVexDialogBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
            // The slot order must match the base constructor's parameter order; a slot holding
            // another kind of view or binding fails its cast with ClassCastException.
            super(bindingComponent, rootView,
                    (ConstraintLayout) bindings[3],
                    (BaseInstantCardBinding) bindings[5],
                    (ImageView) bindings[17],
                    (BaseImageViewBinding) bindings[6],
                    (BaseImageBinding2) bindings[12],
                    (LinearLayout) bindings[2],
                    (DiamondBinding) bindings[9],
                    (BaseNoteBinding) bindings[11],
                    (BaseBadgeBinding) bindings[8],
                    (BaseTitleBinding2) bindings[7],
                    (BaseMessageBinding) bindings[4],
                    (TextView) bindings[15],
                    (BaseCaptionBinding) bindings[10],
                    (View) bindings[13],
                    (ImageView) bindings[16]);
            // The view is mapped now, so its binding tag is cleared.
            this.contentLayout.setTag(null);
            { 
                // A contained child sends its rebind requests through this binding, so one pass
                // covers both; the null check skips a slot mapBindings left empty.
                ViewDataBinding containedBinding0 = this.close;
                if (containedBinding0 != null) {
                    setContainedBinding(containedBinding0);
                } 
            }
            { 
                ViewDataBinding containedBinding2 = this.diamond;
                if (containedBinding2 != null) {
                    setContainedBinding(containedBinding2);
                } 
            }
            { 
                ViewDataBinding containedBinding17 = this.viewBottom;
                if (containedBinding17 != null) {
                    setContainedBinding(containedBinding17);
                } 
            }
            this.viewInclude.setTag(null);
            ((FrameLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            { 
                ViewDataBinding containedBinding4 = this.includeContent;
                if (containedBinding4 != null) {
                    setContainedBinding(containedBinding4);
                } 
            }
            { 
                ViewDataBinding containedBinding62 = this.includeDaily;
                if (containedBinding62 != null) {
                    setContainedBinding(containedBinding62);
                } 
            }
            { 
                ViewDataBinding containedBinding5 = this.includeDiamond;
                if (containedBinding5 != null) {
                    setContainedBinding(containedBinding5);
                } 
            }
            { 
                ViewDataBinding containedBinding7 = this.includeStatus;
                if (containedBinding7 != null) {
                    setContainedBinding(containedBinding7);
                } 
            }
            { 
                ViewDataBinding containedBinding9 = this.includeMessage;
                if (containedBinding9 != null) {
                    setContainedBinding(containedBinding9);
                } 
            }
            { 
                ViewDataBinding containedBinding8 = this.layoutOperate;
                if (containedBinding8 != null) {
                    setContainedBinding(containedBinding8);
                } 
            }
            // Stored under R.id.dataBinding, where DataBindingUtil.getBinding looks for the
            // binding of a root view.
            rootView.setTag(R.id.dataBinding, this);
            // Replaces the initial -1 with 0x200 and invalidates every child, so the first frame
            // runs a full pass.
            invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing before the children run means a change that arrives during their pass sets a
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings and does nothing for a child with
        // none.
        executeBindingsOn(this.includeMessage);
        executeBindingsOn(this.close);
        executeBindingsOn(this.diamond);
        executeBindingsOn(this.includeStatus);
        executeBindingsOn(this.includeDiamond);
        executeBindingsOn(this.includeContent);
        executeBindingsOn(this.layoutOperate);
        executeBindingsOn(this.includeDaily);
        executeBindingsOn(this.viewBottom);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 lies above every bit onFieldChange sets (0x1 to 0x100), so a full rebind
                // stays apart from any single child change.
                mDirtyFlags = 0x200L;
        }
        // Without invalidating the children too, their own flags would stay clear and
        // executeBindingsOn would skip them on the full pass.
        this.includeMessage.invalidateAll();
        this.close.invalidateAll();
        this.diamond.invalidateAll();
        this.includeStatus.invalidateAll();
        this.includeDiamond.invalidateAll();
        this.includeContent.invalidateAll();
        this.layoutOperate.invalidateAll();
        this.includeDaily.invalidateAll();
        this.viewBottom.invalidateAll();
        // requestRebind goes to a containing binding if there is one, otherwise it schedules a
        // pass for the next frame.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then each child in turn, returning true at
        // the first dirty one; false only when this binding and all nine children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeMessage.hasPendingBindings()) {
            return true;
        }
        if (this.close.hasPendingBindings()) {
            return true;
        }
        if (this.diamond.hasPendingBindings()) {
            return true;
        }
        if (this.includeStatus.hasPendingBindings()) {
            return true;
        }
        if (this.includeDiamond.hasPendingBindings()) {
            return true;
        }
        if (this.includeContent.hasPendingBindings()) {
            return true;
        }
        if (this.layoutOperate.hasPendingBindings()) {
            return true;
        }
        if (this.includeDaily.hasPendingBindings()) {
            return true;
        }
        if (this.viewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed slot, and fieldId 0 is data binding's whole-object id
        // (BR._all); any other fieldId returns false, so no rebind is requested. For example slot
        // 3 with fieldId 0 sets 0x8 and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContent(fieldId);
            case 1 :
                return onChangeViewBottom(fieldId);
            case 2 :
                return onChangeIncludeDaily(fieldId);
            case 3 :
                return onChangeIncludeStatus(fieldId);
            case 4 :
                return onChangeLayoutOperate(fieldId);
            case 5 :
                return onChangeIncludeMessage(fieldId);
            case 6 :
                return onChangeIncludeDiamond(fieldId);
            case 7 :
                return onChangeClose(fieldId);
            case 8 :
                // Slot 8 has no helper; it sets 0x100, which is 1 << 8.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Every onChange helper follows this pattern: only fieldId 0 sets the slot's bit under the
     * lock and returns true, which makes data binding request a rebind. This one serves slot 0,
     * bit 0x1.
     */
    public final boolean onChangeIncludeContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // super records the owner for this binding, and each child gets the same owner so LiveData
        // they observe follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeMessage.setLifecycleOwner(lifecycleOwner);
        this.close.setLifecycleOwner(lifecycleOwner);
        this.diamond.setLifecycleOwner(lifecycleOwner);
        this.includeStatus.setLifecycleOwner(lifecycleOwner);
        this.includeDiamond.setLifecycleOwner(lifecycleOwner);
        this.includeContent.setLifecycleOwner(lifecycleOwner);
        this.layoutOperate.setLifecycleOwner(lifecycleOwner);
        this.includeDaily.setLifecycleOwner(lifecycleOwner);
        this.viewBottom.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Serves slot 2; 0x4 is 1 << 2.
     */
    public final boolean onChangeIncludeDaily(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 7; 0x80 is 1 << 7.
     */
    public final boolean onChangeClose(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 3; 0x8 is 1 << 3.
     */
    public final boolean onChangeIncludeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 6; 0x40 is 1 << 6.
     */
    public final boolean onChangeIncludeDiamond(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 1; 0x2 is 1 << 1.
     */
    public final boolean onChangeViewBottom(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 5; 0x20 is 1 << 5.
     */
    public final boolean onChangeIncludeMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 4; 0x10 is 1 << 4.
     */
    public final boolean onChangeLayoutOperate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
