/*
 * Runs a card dialog binding with six included bindings and four plain views, holding no
 * variables. Changes from the includes reach onFieldChange, which sets one dirtyFlags bit per
 * include. invalidateAll instead sets bit 0x40 and invalidates every include before asking for a
 * rebind. executeBindings clears the flags and then executes each include, and hasPendingBindings
 * reports true if this binding or any include still has pending work. The static tables place the
 * includes and views among eleven binding slots.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class LiveGuideDialogThreeBinding extends LiveGuideCardBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIds;

    static {
        // Eleven binding slots, 0 through 10: slot 0, which contains the includes, then six
        // includes and four views found by id.
        includeBindings = new ViewDataBinding.IncludedLayouts(11);
        // All six includes sit inside slot 0 and take slots 1 to 6 in the order listed. Names,
        // slots and layout ids pair by position, and each name is AppUtils.stripNoiseChars applied
        // to its literal.
        includeBindings.setIncludes(0,
            new String[] {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._22/664097216"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._38/099012119"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._20/8970401160"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._18/8600334157"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._11/7030826158"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._18/5160041129")},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.extract_include_dialog_live_guide_226649726,R.layout.extract_include_dialog_live_guide_380991219,R.layout.extract_include_dialog_live_guide_2089740160,R.layout.extract_include_dialog_live_guide_1886033457,R.layout.extract_include_dialog_live_guide_1170382658,R.layout.extract_include_dialog_live_guide_1851604129});
        viewIds = new SparseIntArray();
        // Views looked up by id fill the remaining slots, 7 to 10.
        viewIds.put(R.id.viewLiveOne, 7);
        viewIds.put(R.id.tvNameLiveOne, 8);
        viewIds.put(R.id.cardRender, 9);
        viewIds.put(R.id.tvGoBtn, 10);
    }
    
    /**
     * Bits 0x1 through 0x20 track local fields 0 through 5, and 0x40 marks a full invalidation.
     * For instance, a change on field 3 after invalidateAll gives 0x48.
     */
    public long dirtyFlags;
    
    public LiveGuideDialogThreeBinding(Object bindingComponent, View root, final CardIncludeBaseBinding includeTitle, CardView cardRender, ConstraintLayout layoutRoot, final BaseLottieBinding includeGoButton, final ImageHolderBaseBinding includeImage, final TextCardBaseBinding includeProgress, TextView tvNameLiveOne, TextView tvGoBtn, final ViewHolderBaseBinding includeButton, View viewLiveOne, final ViewBaseBinding4 includeView) {
        super(bindingComponent, root, includeTitle, cardRender, layoutRoot, includeGoButton, includeImage, includeProgress, tvNameLiveOne, tvGoBtn, includeButton, viewLiveOne, includeView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes execute, so a bit set while they run is
            // kept for the next pass.
            dirtyFlags = 0L;
        }
        // Includes run in this fixed order regardless of which bits were set.
        executeBindingsOn(includeProgress);
        executeBindingsOn(includeView);
        executeBindingsOn(includeImage);
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeGoButton);
        executeBindingsOn(includeButton);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags under the lock, then each include in turn, returning at the first
        // one that is pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        if (includeView.hasPendingBindings()) {
            return true;
        }
        if (includeImage.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeGoButton.hasPendingBindings()) {
            return true;
        }
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so earlier change bits are dropped: 0x21 becomes 0x40.
            dirtyFlags = 0x40L;
        }
        // Every include is invalidated too, so each nested layout is rebound on the next pass.
        includeProgress.invalidateAll();
        includeView.invalidateAll();
        includeImage.invalidateAll();
        includeTitle.invalidateAll();
        includeGoButton.invalidateAll();
        includeButton.invalidateAll();
        // The rebind is requested only after this binding and all of its includes are marked.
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
        // Judging by the cast types, id 0 is includeGoButton, 1 includeTitle, 2 includeProgress, 3
        // includeView, 4 includeButton and 5 includeImage. An object of another type at an id
        // fails the cast.
        switch (localFieldId) {
            case 0 : {
                BaseLottieBinding binding = (BaseLottieBinding) object;
                return markLiveGo(fieldId);
            }
            case 1 : {
                CardIncludeBaseBinding binding = (CardIncludeBaseBinding) object;
                return markLiveText(fieldId);
            }
            case 2 : {
                TextCardBaseBinding binding = (TextCardBaseBinding) object;
                return markLiveTwo(fieldId);
            }
            case 3 : {
                ViewBaseBinding4 binding = (ViewBaseBinding4) object;
                return markLiveView(fieldId);
            }
            case 4 : {
                ViewHolderBaseBinding binding = (ViewHolderBaseBinding) object;
                return markLiveButton(fieldId);
            }
            case 5 : {
                boolean changed = true;
                ImageHolderBaseBinding binding = (ImageHolderBaseBinding) object;
                // Only fieldId 0 sets 0x20 and counts as a change; the else branch reports false
                // for every other field id.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        // Ids past 5 fall through the switch and report no change.
        return false;
    }
    /**
     * Each mark method ORs one bit under the lock for fieldId 0 and returns true, and otherwise
     * returns false. This one sets 0x2, markLiveGo 0x1, markLiveTwo 0x4, markLiveView 0x8 and
     * markLiveButton 0x10.
     */
    public final boolean markLiveText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markLiveTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markLiveView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markLiveButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markLiveGo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to each include, so all of them observe
        // with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeProgress.setLifecycleOwner(lifecycleOwner);
        includeView.setLifecycleOwner(lifecycleOwner);
        includeImage.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeGoButton.setLifecycleOwner(lifecycleOwner);
        includeButton.setLifecycleOwner(lifecycleOwner);
    }
}
