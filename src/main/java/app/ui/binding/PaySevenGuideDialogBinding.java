/*
 * Connects an inflated dialog layout and its four included layouts to the fields declared by
 * OrderDetailBaseBinding. The static block records where the includes sit and which view ids go to
 * which slot. The public constructor runs mapBindings over the root into an 11-slot array, and the
 * private one casts those slots into the superclass fields, links the includes and marks
 * everything dirty. Afterwards onFieldChange sets dirtyFlags bits, hasPendingBindings reports them
 * or any include's pending work, and executeBindings clears them and runs each include.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class PaySevenGuideDialogBinding extends OrderDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // setIncludes(i, ...) says the container at slot i holds includes whose bindings land at
        // the listed slots, out of the 11 that mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // Include tag names are built through AppUtils.stripNoiseChars. layoutIds[k] pairs with
        // the slot and layout id in the same position of the setIncludes calls below, so the order
        // matters.
        String[] layoutIds = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_p+ay_,sev-en_.gui/de_036219662345"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_p+ay_,sev-en_.gui/de_01651600297030"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_p+ay_,sev-en_.gui/de_01091771219333"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_p+ay_,sev-en_.gui/de_024116892135")};
        INCLUDES.setIncludes(0,
            new String[] {layoutIds[0]},
            new int[] {6},
            new int[] {chat.beltevik.videocall.R.layout.extract_include_dialog_pay_seven_guide_362966345});
        // Slot 1's container holds two includes: layoutIds[1] binds into slot 3 and layoutIds[2]
        // into slot 4, matching the casts in the private constructor.
        INCLUDES.setIncludes(1,
            new String[] {layoutIds[1], layoutIds[2]},
            new int[] {3, 4},
            new int[] {chat.beltevik.videocall.R.layout.extract_include_dialog_pay_seven_guide_1656009700, chat.beltevik.videocall.R.layout.extract_include_dialog_pay_seven_guide_1097711933});
        INCLUDES.setIncludes(2,
            new String[] {layoutIds[3]},
            new int[] {5},
            new int[] {chat.beltevik.videocall.R.layout.extract_include_dialog_pay_seven_guide_241689135});
        // Views found by id take slots 7 to 10. For example, R.id.ivClose lands in slot 7 and is
        // passed to the superclass as an ImageView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivClose, 7);
        VIEW_IDS.put(R.id.tvGems, 8);
        VIEW_IDS.put(R.id.tvOriginalPrice, 9);
        VIEW_IDS.put(R.id.tvCountDownTime, 10);
    }

    // Bits of pending changes in the included bindings
    public long dirtyFlags = -1L;

    public PaySevenGuideDialogBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 11, INCLUDES, VIEW_IDS));
    }

    private PaySevenGuideDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 2 are not passed to the superclass; the constructor only clears their tags
        // below.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (ImageTileBaseBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (TextTileBaseBinding) bindings[5]
            , (TextFieldBaseBinding) bindings[6]
            , (TextBaseBinding5) bindings[3]
        );
        // The tagged containers in slots 0, 1 and 2 have their tags cleared once mapBindings has
        // used them. Null includes are skipped.
        this.rootLayout.setTag(null);
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        if (this.includeFooter != null) {
            setContainedBinding(this.includeFooter);
        }
        if (this.includeStats != null) {
            setContainedBinding(this.includeStats);
        }
        if (this.includeActions != null) {
            setContainedBinding(this.includeActions);
        }
        // Storing this binding on the root under R.id.dataBinding lets DataBindingUtil return it
        // for the same view instead of creating a new one.
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, kept apart from the per-include bits 0x1 to
                // 0x8 set in onFieldChange.
                dirtyFlags = 0x10L;
        }
        // This method, hasPendingBindings, executeBindings and setLifecycleOwner dereference all
        // four includes without a null check, so each include must exist.
        this.includeActions.invalidateAll();
        this.includeHeader.invalidateAll();
        this.includeFooter.invalidateAll();
        this.includeStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeActions.hasPendingBindings()) {
            return true;
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includeStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // All bits are cleared without being read, so any flagged change only leads to
                // re-running each include's own bindings.
                dirtyFlags = 0L;
        }
        executeBindingsOn(this.includeActions);
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeFooter);
        executeBindingsOn(this.includeStats);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets 0x1, field 1 sets 0x2, field 2 sets 0x4 and field 3 sets 0x8. Each
        // bit is set only for fieldId 0, the whole-object change, which returns true; any other
        // fieldId returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeFooterState(fieldId);
            }
            case 1: {
                return onChangeButtonState(fieldId);
            }
            case 2: {
                return onChangeTitleState(fieldId);
            }
            case 3: {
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

    public boolean onChangeFooterState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeButtonState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeTitleState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each include, so the includes observe under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeActions.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.includeFooter.setLifecycleOwner(lifecycleOwner);
        this.includeStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
