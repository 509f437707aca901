/*
 * Binds a SystemCallExitDialog object into a layout made of a root FrameLayout and a
 * ConstraintLayout that holds four included layouts and four views found by id. The static block
 * tells the base class how to find the includes and views while it walks the inflated tree into a
 * ten-slot array. The private constructor casts those slots into the base's fields and registers
 * each include as a contained binding. After that, setInfo marks the info bit, and executeBindings
 * pushes the dialog into all four includes and then runs their pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.call.dialog.SystemCallExitDialog;
import chat.streammet.videocall.R;
import chat.streammet.videocall.design.component.image.RoundImageView;
import util.ResourceStrings;

public final class SysCallExitDialogBinding extends SysCallExitBindingBase {

    /**
     * Ten slots match the indices used below: 0 and 1 for the two layouts, 2 to 5 for the
     * includes, and 6 to 9 for the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIdMap;

    // Bits 1, 2, 4 and 8 mark the title, button, footer and header includes, 16 the info variable, 32 a full rebind.
    public long dirtyFlags = -1L;

    static {
        int[] includes = new int[]{2, 3, 4, 5};
        int[] layouts = new int[]{
                R.layout.extract_include_dialog_sys_call_exit_254229017,
                R.layout.extract_include_dialog_sys_call_exit_170648347,
                R.layout.extract_include_dialog_sys_call_exit_1680625652,
                R.layout.extract_include_dialog_sys_call_exit_1411170808};
        String[] tags = {
                ResourceStrings.cleanString("ext$rac%t_i&ncl'ude(_di)alo*g_s+ys_,cal-l_e.xit/_250422190127"),
                ResourceStrings.cleanString("ext$rac%t_i&ncl'ude(_di)alo*g_s+ys_,cal-l_e.xit/_170064183427"),
                ResourceStrings.cleanString("ext$rac%t_i&ncl'ude(_di)alo*g_s+ys_,cal-l_e.xit/_1608061256252"),
                ResourceStrings.cleanString("ext$rac%t_i&ncl'ude(_di)alo*g_s+ys_,cal-l_e.xit/_1401111708208")
        };

        // Index 1 makes the ConstraintLayout the parent of the includes. The tags, slots and
        // layouts arrays are matched by position, so all three must keep the same order and
        // length.
        includedLayouts.setIncludes(1,
                tags,
                includes,
                layouts);

        // The slot numbers are what the private constructor reads, so changing one here means
        // changing its cast there as well.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivLeftAvatar, 6);
        viewIdMap.put(R.id.ivUserLove, 7);
        viewIdMap.put(R.id.tvCancel, 8);
        viewIdMap.put(R.id.tvConfirm, 9);
    }

    public SysCallExitDialogBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and fills each slot with its view or include
        // binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private SysCallExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order to fit the base constructor: 2 is the header include, 5
        // the text include, 6 the left avatar, 4 the avatar include, 3 the button include, and 8
        // and 9 the cancel and confirm texts.
        super(bindingComponent, root, (LottieViewModelBindingBase) bindings[2], (PlainTextBindingBase) bindings[5], (RoundImageView) bindings[6], (RoundImageBindingBase) bindings[4], (LottieBindingBase) bindings[3], (TextView) bindings[8], (TextView) bindings[9]);
        ViewDataBinding toolbar = this.headerBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ViewDataBinding content = this.footerBinding;
        if (content != null) {
            setContainedBinding(content);
        }
        ViewDataBinding title = this.titleBinding;
        if (title != null) {
            setContainedBinding(title);
        }
        ViewDataBinding button = this.buttonBinding;
        if (button != null) {
            setContainedBinding(button);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view; invalidateAll then
        // schedules the first full pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SystemCallExitDialog viewModel = info;
        // 48 is bit 16 (info set) plus bit 32 (full rebind). Only these bits push the dialog into
        // the includes, so a change inside a single include does not reassign it.
        if ((dirty & 48L) != 0L) {
            headerBinding.setViewModel(viewModel);
            footerBinding.setViewModel(viewModel);
            titleBinding.setViewModel(viewModel);
            buttonBinding.setViewModel(viewModel);
        }
        // The includes are flushed on every pass, even when no bit was set, so their own pending
        // changes apply in this pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(buttonBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        headerBinding.invalidateAll();
        buttonBinding.invalidateAll();
        titleBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        
        if (headerBinding.hasPendingBindings()) return true;
        if (buttonBinding.hasPendingBindings()) return true;
        if (titleBinding.hasPendingBindings()) return true;
        if (footerBinding.hasPendingBindings()) return true;
        
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, sets a bit.
        // Which bit depends on the slot: for example, slot 3, the header include, sets 8.
        switch (localFieldId) {
            case 0:
                RoundImageBindingBase title = (RoundImageBindingBase) object;
                return onChangeFirstField(fieldId);
            case 1:
                LottieBindingBase button = (LottieBindingBase) object;
                return onChangeUser(fieldId);
            case 2:
                PlainTextBindingBase footer = (PlainTextBindingBase) object;
                return onChangeButton(fieldId);
            case 3:
                LottieViewModelBindingBase header = (LottieViewModelBindingBase) object;
                boolean changed = false;
                if (fieldId == 0) { changed = true; synchronized (this) { dirtyFlags |= 8L; } }
                return changed;
            default:
                return false;
        }
    }

    public final boolean onChangeFirstField(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) { changed = true; synchronized (this) { dirtyFlags |= 1L; } }
        return changed;
    }

    public final boolean onChangeUser(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) { changed = true; synchronized (this) { dirtyFlags |= 2L; } }
        return changed;
    }

    public final boolean onChangeButton(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) { changed = true; synchronized (this) { dirtyFlags |= 4L; } }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        buttonBinding.setLifecycleOwner(owner);
        titleBinding.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 3 is accepted, as the dialog object; any other id returns false.
        switch (variableId) {
            case 3:
                setInfo((SystemCallExitDialog) value);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public final void setInfo(SystemCallExitDialog dialog) {
        // Stores the dialog, sets bit 16 so the next pass forwards it, notifies observers of
        // property 3 and asks for a rebind.
        this.info = dialog;
        synchronized (this) { dirtyFlags |= 16L; }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
