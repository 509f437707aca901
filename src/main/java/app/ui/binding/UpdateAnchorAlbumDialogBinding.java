/*
 * Concrete binding for a root ConstraintLayout whose children are three includes, plus three views
 * found by id. It holds no variables, so its only work is to keep its includes registered,
 * invalidated, flushed and under one lifecycle owner. Its dirty bits record changes reported by
 * the includes, but they never decide what runs.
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

import chat.streammet.videocall.R;
import util.ResourceStrings;

public final class UpdateAnchorAlbumDialogBinding extends UpdateAnchorAlbumBindingBase {

    /**
     * Seven slots: 0 is the root, 1 to 3 are the includes, and 4 to 6 are the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIdMap;

    // Bits 1, 2 and 4 mark the list header, empty state and footer includes, 8 a full rebind.
    public long dirtyFlags = -1L;

    static {
        int[] includes = new int[]{1, 2, 3};
        int[] layouts = new int[]{
                R.layout.extract_include_dialog_update_anchor_album_515548679,
                R.layout.extract_include_dialog_update_anchor_album_571399478,
                R.layout.extract_include_dialog_update_anchor_album_19432249};
        String[] tags = {
                ResourceStrings.cleanString("ext$rac%t_i&ncl'ude(_di)alo*g_u+pda,te_-anc.hor/_al0bum1_512554386749"),
                ResourceStrings.cleanString("ext$rac%t_i&ncl'ude(_di)alo*g_u+pda,te_-anc.hor/_al0bum1_572139394748"),
                ResourceStrings.cleanString("ext$rac%t_i&ncl'ude(_di)alo*g_u+pda,te_-anc.hor/_al0bum1_1924323249")
        };

        // Index 0 makes the root the parent of the includes. The tags, slots and layouts arrays
        // are matched by position.
        includedLayouts.setIncludes(0,
                tags,
                includes,
                layouts);

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivClose, 4);
        viewIdMap.put(R.id.tvContent, 5);
        viewIdMap.put(R.id.tvConfirm, 6);
    }

    public UpdateAnchorAlbumDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private UpdateAnchorAlbumDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the list header include, slot 2 the footer and slot 1 the empty state. Slots
        // 4, 6 and 5 are the close image, the confirm text and the content text.
        super(bindingComponent, root, (ImageView) bindings[4], (ListHeaderBinding) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (FooterBinding2) bindings[2], (EmptyStateBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding album = this.listHeader;
        if (album != null) {
            setContainedBinding(album);
        }
        ViewDataBinding statusInclude = this.footerBinding;
        if (statusInclude != null) {
            setContainedBinding(statusInclude);
        }
        ViewDataBinding albumList = this.emptyBinding;
        if (albumList != null) {
            setContainedBinding(albumList);
        }
        // Registers this object on the root so DataBindingUtil.getBinding can find it, then
        // schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are only cleared: with no variables there is nothing to set, so each pass just
        // flushes each include's own pending bindings.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        emptyBinding.executePendingBindings();
        footerBinding.executePendingBindings();
        listHeader.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // Each include is invalidated as well, so a full rebind here also rebinds everything
        // inside them.
        emptyBinding.invalidateAll();
        footerBinding.invalidateAll();
        listHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        
        if (emptyBinding.hasPendingBindings()) return true;
        if (footerBinding.hasPendingBindings()) return true;
        if (listHeader.hasPendingBindings()) return true;
        
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a change to the whole object, marks a bit: slot 0 (the list header)
        // sets 1, slot 1 (the empty state) sets 2, and slot 2 (the footer) sets 4.
        switch (localFieldId) {
            case 0:
                ListHeaderBinding header = (ListHeaderBinding) object;
                return onChangeListHeader(fieldId);
            case 1:
                EmptyStateBinding empty = (EmptyStateBinding) object;
                return onChangeEmptyBinding(fieldId);
            case 2:
                FooterBinding2 footer = (FooterBinding2) object;
                boolean changed = false;
                if (fieldId == 0) { changed = true; synchronized (this) { dirtyFlags |= 4L; } }
                return changed;
            default:
                return false;
        }
    }

    public final boolean onChangeListHeader(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) { changed = true; synchronized (this) { dirtyFlags |= 1L; } }
        return changed;
    }

    public final boolean onChangeEmptyBinding(int fieldId) {
        boolean changed = false;
        if (fieldId == 0) { changed = true; synchronized (this) { dirtyFlags |= 2L; } }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed on to each include so their observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        emptyBinding.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
        listHeader.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id without storing anything, because this binding holds no
        // variables.
        return true;
    }
}
