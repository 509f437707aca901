/*
 * Binds a dialog layout whose root FrameLayout holds a ConstraintLayout with five included layouts
 * and four views found by id, and feeds one MissedCallDialog value into all five includes. setInfo
 * stores the value, sets a dirty bit and schedules a pass. executeBindings then pushes the value
 * down to each include and runs each include's own pass. mDirtyFlags is shared state guarded by
 * synchronized(this): 0x1 to 0x10 record changes reported through onFieldChange, 0x20 records a
 * new info value and 0x40 records a full invalidation. The constructor must finish its mapping and
 * link the includes before invalidateAll runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.call.dialog.MissedCallDialog;

import chat.streammet.videocall.R;
import chat.streammet.videocall.design.component.image.RoundImageView;

public final class MissedCallDialogBinding extends UserInfoDialogBindingBase  {

    /**
     * Describes where the include tags sit in the layout, so mapBindings can create a child
     * binding for each and put it in a numbered slot.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that mapBindings finds by id rather than by
     * include.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        String[] o = new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_s+ys_,cal-l_m.iss/ed_01351139222133"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_s+ys_,cal-l_m.iss/ed_055513122052"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_s+ys_,cal-l_m.iss/ed_076412542316"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_s+ys_,cal-l_m.iss/ed_01651176240638"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_s+ys_,cal-l_m.iss/ed_062014222976")};
        // 11 is the total number of binding slots (0 to 10), the same count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The first argument, 1, makes mapBindings look for these includes inside the view at slot
        // 1, the inner ConstraintLayout, not the root at slot 0.
        sIncludes.setIncludes(1, o, new int[]{2,3,4,5,6}, new int[]{R.layout.extract_include_dialog_sys_call_missed_1351392213, R.layout.extract_include_dialog_sys_call_missed_555312052, R.layout.extract_include_dialog_sys_call_missed_764254316, R.layout.extract_include_dialog_sys_call_missed_1651764068, R.layout.extract_include_dialog_sys_call_missed_620422976});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 7 to 10, after the five include slots, so no slot index is shared.
        sViewsWithIds.put(R.id.tvMissedCall, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvLocation, 10);
    }

    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    public MissedCallDialogBinding(View w, androidx.databinding.DataBindingComponent rootNode) {
        // mapBindings walks the view tree under w once and returns an Object[] of 11 entries,
        // indexed as the static tables above describe.
        this(w, rootNode, androidx.databinding.ViewDataBinding.mapBindings(rootNode, w, 11, sIncludes, sViewsWithIds));
    }
    // Maps the layout's views once and hands them to the base class.
    private MissedCallDialogBinding(View w, androidx.databinding.DataBindingComponent rootNode, Object[] bindings) {
        super(rootNode, w, ((ImageViewModelBindingBaseB) bindings[3]), ((RoundImageView) bindings[8]), ((ImageBindingBase3) bindings[5]), ((CallTimeBinding) bindings[4]), ((CallAvatarBinding) bindings[6]), ((TextView) bindings[10]), ((ActionBinding) bindings[2]), ((TextView) bindings[9]));
        // Each include is linked as a contained binding only when its slot was filled, so its own
        // rebind requests go through this binding; this must happen before invalidateAll at the
        // end.
        androidx.databinding.ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        androidx.databinding.ViewDataBinding nameBinding = this.nameBinding;
        if (nameBinding != null) {
            setContainedBinding(nameBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        androidx.databinding.ViewDataBinding detailBinding = this.detailBinding;
        if (detailBinding != null) {
            setContainedBinding(detailBinding);
        }
        androidx.databinding.ViewDataBinding actionBinding = this.actionBinding;
        if (actionBinding != null) {
            setContainedBinding(actionBinding);
        }
        androidx.databinding.ViewDataBinding actionButton = this.actionButton;
        if (actionButton != null) {
            setContainedBinding(actionButton);
        }
        // Stores this binding on the root view, so library lookups from that view return this
        // object.
        w.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Takes a copy of the bits and clears them under the lock, so a change that arrives during
        // the pass sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MissedCallDialog callDialog1 = info;
        // 0x60 is 0x20 (setInfo) plus 0x40 (invalidateAll). After construction the bits are 0x40,
        // and 0x40 & 0x60 = 0x40, so info is pushed even if it is still null; a pass started only
        // by bits 0x1 to 0x10 skips this block.
        if ((dirtyFlags & 0x60L) != 0) {
            this.toolbarBinding.setInfo(callDialog1);
            this.nameBinding.setInfo(callDialog1);
            this.detailBinding.setInfo(callDialog1);
            this.actionBinding.setInfo(callDialog1);
            this.actionButton.setInfo(callDialog1);
        }
        // The includes run only after the value has been handed to them, so their passes see the
        // current info.
        executeBindingsOn(this.actionButton);
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.detailBinding);
        executeBindingsOn(this.nameBinding);
        executeBindingsOn(this.actionBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 (0x40) rather than OR-ing drops any older bits; a full pass covers them
            // anyway.
            mDirtyFlags = 64L;
        }
        this.actionButton.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.detailBinding.invalidateAll();
        this.nameBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each include in turn; the first one with work
            // pending ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionButton.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.detailBinding.hasPendingBindings()) {
            return true;
        }
        if (this.nameBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field slot 0 to 4 sets its own bit 0x1, 0x2, 0x4, 0x8 or 0x10; returning
        // true tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMissedTitle(fieldId);
            case 1 :
                return onChangeCallTime(fieldId);
            case 2 :
                return onChangeAvatar(fieldId);
            case 3 :
                return onChangeStatus(fieldId);
            case 4 :
                // Only fieldId 0, the library's id for a change to the whole object, marks the
                // slot dirty; other field ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeMissedTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCallTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not set.
        if (3 == variableId) {
            setInfo((MissedCallDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any LiveData it observes follows the same lifecycle
        // as this binding.
        this.actionButton.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.detailBinding.setLifecycleOwner(lifecycleOwner);
        this.nameBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setInfo(MissedCallDialog Info) {
        this.info = Info;
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new value; notifyPropertyChanged(3) uses the same id that setVariable accepts.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
