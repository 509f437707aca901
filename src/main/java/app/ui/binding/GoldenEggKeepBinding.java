/*
 * Concrete binding for a golden-egg dialog layout. The public constructor has mapBindings walk the
 * root into a nine-slot array, using INCLUDED_LAYOUTS for four includes under slot 1 and VIEW_IDS
 * for three id-only views. The private constructor casts those slots into the base fields and
 * registers each include as a contained binding. Change state lives in one long: onFieldChange
 * sets one bit per include, invalidateAll sets 16 and cascades, executeBindings clears it and runs
 * each include, and hasPendingBindings checks it and then each include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class GoldenEggKeepBinding extends DialogBaseBinding {

    /**
     * Nine is the total slot count. setIncludes(1, ...) says the includes sit inside the view in
     * slot 1 and fill slots 2 to 5, each name and layout resource paired with the slot at the same
     * array position.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        INCLUDED_LAYOUTS.setIncludes(1,
            new String[] {
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._ke/ep_030617092332"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._ke/ep_01441958252737"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._ke/ep_08461502232"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._ke/ep_01631514201833") },
            new int[] { 2, 3, 4, 5 },
            new int[] {
                R.layout.extract_include_dialog_golden_egg_keep_306709332,
                R.layout.extract_include_dialog_golden_egg_keep_1449585277,
                R.layout.extract_include_dialog_golden_egg_keep_84650232,
                R.layout.extract_include_dialog_golden_egg_keep_1635140183 }
            );
        
        // Views that have ids but no binding expressions take slots 6 to 8, so the constructor can
        // fetch them by index.
        VIEW_IDS.put(R.id.ivBg, 6);
        VIEW_IDS.put(R.id.ivClose, 7);
        VIEW_IDS.put(R.id.tvCountDownTime, 8);
    }
    
    /**
     * Starts as all ones; the invalidateAll call at the end of the constructor replaces it with
     * 16.
     */
    public long dirtyFlags = -1;

    public GoldenEggKeepBinding(View where, androidx.databinding.DataBindingComponent bindingComponent) {
        this(where, bindingComponent, mapBindings(bindingComponent, where, 9, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private GoldenEggKeepBinding(View where, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order is fixed by the tables above: 1 is the include host, 2 to 5 the includes, and
        // 7 and 8 come from VIEW_IDS. If the layout moves a view, its slot shifts and these casts
        // throw ClassCastException.
        super(bindingComponent, where, (ConstraintLayout) bindings[1],
            (ImageView) bindings[7], (DialogHeaderBinding2) bindings[3], (TextView) bindings[8],
            (SubtitleBinding) bindings[4], (TitleBinding) bindings[5], (LabelBinding3) bindings[2]);
        ImageView ivBg = (ImageView) bindings[6];
        // Clearing the tags on the host and root views drops the marker strings mapBindings used
        // to locate them.
        this.rootLayout.setTag(null);
        // Registering an include makes its field changes call back into this binding's
        // onFieldChange with that include's local field id.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        if (this.bodyBinding != null) {
            setContainedBinding(this.bodyBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.actionBinding != null) {
            setContainedBinding(this.actionBinding);
        }
        where.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives while
        // they execute sets fresh bits and is not lost.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(actionBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(bodyBinding);
        executeBindingsOn(footerBinding);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the bit just above the per-include bits 1, 2, 4 and 8 and marks a full
            // refresh. Each include is invalidated too, then requestRebind schedules
            // executeBindings.
            dirtyFlags = 16;
        }
        actionBinding.invalidateAll();
        headerBinding.invalidateAll();
        bodyBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This instance's own bits are checked first, then each include in order; the first
            // dirty one returns true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Flags the included binding at localFieldId as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one include and one bit: 0 sets 1, 1 sets 2, 2 sets 4 and 3
        // sets 8, but only when fieldId is 0. Any other combination returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 : {
                LabelBinding3 changedAction = (LabelBinding3) object;
                return markIncludeCountdown(fieldId);
            }
            case 1 : {
                TitleBinding changedFooter = (TitleBinding) object;
                return markEggTitle(fieldId);
            }
            case 2 : {
                DialogHeaderBinding2 changedHeader = (DialogHeaderBinding2) object;
                return markEggImage(fieldId);
            }
            case 3 : {
                SubtitleBinding changedBody = (SubtitleBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Any variableId is accepted and the value is discarded, so callers never see a
            // rejection.
            return true;
    }

    /**
     * fieldId 0 is the all-properties change: bit 1 is set, and true tells the base a rebind is
     * needed. Any other fieldId leaves the flags as they are.
     */
    public final boolean markIncludeCountdown(int localFieldId) {
        switch (localFieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The same owner is passed to every include so their observers follow this dialog's
        // lifecycle.
        super.setLifecycleOwner(owner);
        actionBinding.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        bodyBinding.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
    }

    /**
     * Sets bit 4 for fieldId 0. Any other id returns false with the flags unchanged.
     */
    public final boolean markEggImage(int localFieldId) {
        switch (localFieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Sets bit 2 for fieldId 0. Any other id returns false with the flags unchanged.
     */
    public final boolean markEggTitle(int localFieldId) {
        switch (localFieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
}
