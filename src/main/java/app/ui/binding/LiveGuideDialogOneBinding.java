/*
 * Coordinates a dialog binding with seven included bindings and no variables of its own. When an
 * include reports a change, onFieldChange ORs that include's bit into dirtyFlags. invalidateAll
 * instead overwrites the flags with a separate bit and invalidates every include. executeBindings
 * clears the flags and then runs each include's pending work, while hasPendingBindings checks this
 * binding first and then each include. The static tables place the included layouts and one extra
 * view among ten binding slots.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class LiveGuideDialogOneBinding extends LiveGuideDialogBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIds;

    static {
        // Sized for ten binding slots, indexes 0 through 9, matching the highest slot used below.
        includeBindings = new ViewDataBinding.IncludedLayouts(10);
        // These six includes sit directly inside slot 0. The tag names, slot indexes and layout
        // ids line up by position, so the first name pairs with slot 2 and the first layout id.
        // Each tag name is whatever AppUtils.stripNoiseChars returns for its literal.
        includeBindings.setIncludes(0,
            new String[] {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._17/9050962167"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._84/816016619"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._12/4890609150"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._69/118048716"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._13/3450501148"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._15/9390536180")},
            new int[] {2, 3, 4, 6, 7, 8},
            new int[] {R.layout.extract_include_dialog_live_guide_1790596267,R.layout.extract_include_dialog_live_guide_848161669,R.layout.extract_include_dialog_live_guide_1248960950,R.layout.extract_include_dialog_live_guide_691184876,R.layout.extract_include_dialog_live_guide_1334550148,R.layout.extract_include_dialog_live_guide_1593953680});
        // One more include sits inside slot 1 and takes slot 5, which is why slot 5 is skipped in
        // the list above.
        includeBindings.setIncludes(1,
            new String[] {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._72/1740851")},
            new int[] {5},
            new int[] {R.layout.extract_include_dialog_live_guide_72174851});
        viewIds = new SparseIntArray();
        // The one plain view looked up by id takes slot 9, the last of the ten.
        viewIds.put(R.id.viewBtFive, 9);
    }
    
    /**
     * Bits 0x1 through 0x40 mark changes from local fields 0 through 6, and 0x80 marks a full
     * invalidation. For example, a full invalidation followed by a change on field 6 leaves 0xC0.
     */
    public long dirtyFlags;
    
    public LiveGuideDialogOneBinding(Object bindingComponent, View root,
    CardView cardRender, final CardBindingBase includeOne,
    final ConstraintLayout layoutRoot, final LiveGuideIncludeTwoBinding includeTwo,
    final LiveGuideAnimBaseBinding includeSvga, final LiveGuideProgressBaseBinding includeProgress,
    final LiveGuideIncludeThreeBinding includeThree, final LiveGuideIncludeFourBinding includeFour,
    final View viewTopOne, final LiveGuideIncludeFiveBinding includeFive) {
        super(bindingComponent, root, cardRender, includeOne, layoutRoot, includeTwo, includeSvga, includeProgress, includeThree, includeFour, viewTopOne, includeFive);
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a bit set while they
            // run is kept for the next pass.
            dirtyFlags = 0L;
        }
        // Each include executes its own pending work in this fixed order, whichever bit caused the
        // pass.
        executeBindingsOn(includeFive);
        executeBindingsOn(includeOne);
        executeBindingsOn(includeThree);
        executeBindingsOn(includeProgress);
        executeBindingsOn(includeSvga);
        executeBindingsOn(includeFour);
        executeBindingsOn(includeTwo);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the includes are then checked
        // one by one outside it, returning at the first one that is pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeFive.hasPendingBindings()) {
            return true;
        }
        if (includeOne.hasPendingBindings()) {
            return true;
        }
        if (includeThree.hasPendingBindings()) {
            return true;
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        if (includeSvga.hasPendingBindings()) {
            return true;
        }
        if (includeFour.hasPendingBindings()) {
            return true;
        }
        if (includeTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, so any earlier change bits are replaced: 0x41 becomes 0x80.
            dirtyFlags = 0x80L;
        }
        // Every include is invalidated as well, so a full rebind reaches each nested layout.
        includeFive.invalidateAll();
        includeOne.invalidateAll();
        includeThree.invalidateAll();
        includeProgress.invalidateAll();
        includeSvga.invalidateAll();
        includeFour.invalidateAll();
        includeTwo.invalidateAll();
        // Requested last, after all flags are set, so the scheduled pass sees the whole
        // invalidation.
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // Marks this binding dirty when the included binding at localFieldId changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // The cast in each case shows which include owns the id: 0 is includeSvga, 1 includeTwo, 2
        // includeOne, 3 includeFour, 4 includeFive, 5 includeThree and 6 includeProgress. An
        // object of any other type at an id fails the cast with ClassCastException.
        switch (localFieldId) {
            case 0 : {
                LiveGuideAnimBaseBinding binding = (LiveGuideAnimBaseBinding) object;
                return markStepOne(fieldId);
            }
            case 1 : {
                LiveGuideIncludeTwoBinding binding = (LiveGuideIncludeTwoBinding) object;
                return markStepSix(fieldId);
            }
            case 2 : {
                CardBindingBase binding = (CardBindingBase) object;
                return markStepTwo(fieldId);
            }
            case 3 : {
                LiveGuideIncludeFourBinding binding = (LiveGuideIncludeFourBinding) object;
                return markStepThree(fieldId);
            }
            case 4 : {
                LiveGuideIncludeFiveBinding binding = (LiveGuideIncludeFiveBinding) object;
                return markStepFour(fieldId);
            }
            case 5 : {
                LiveGuideIncludeThreeBinding binding = (LiveGuideIncludeThreeBinding) object;
                return markStepFive(fieldId);
            }
            case 6 : {
                LiveGuideProgressBaseBinding binding = (LiveGuideProgressBaseBinding) object;
                // Only fieldId 0 sets 0x40 and counts as a change; any other field id leaves the
                // flags alone and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Ids outside 0 to 6 are ignored and report no change.
            default:
                return false;
        }
    }
    /**
     * The mark methods share one pattern: for fieldId 0 each ORs a single bit under the lock and
     * returns true, and otherwise returns false. This one sets 0x1, markStepSix 0x2, markStepTwo
     * 0x4, markStepThree 0x8, markStepFour 0x10 and markStepFive 0x20.
     */
    public final boolean markStepOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markStepTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markStepFive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean markStepThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markStepFour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markStepSix(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then handed to every include, so all of them
        // observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeFive.setLifecycleOwner(lifecycleOwner);
        includeOne.setLifecycleOwner(lifecycleOwner);
        includeThree.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
        includeSvga.setLifecycleOwner(lifecycleOwner);
        includeFour.setLifecycleOwner(lifecycleOwner);
        includeTwo.setLifecycleOwner(lifecycleOwner);
    }
}
