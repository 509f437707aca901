/*
 * Concrete UploadLayoutBinding built from an eight-slot array that mapBindings() fills from the
 * inflated root. Slot 0 is the root ConstraintLayout, slots 1 to 3 are included layouts that
 * become the content, name and tag bindings, and slots 4 to 7 are views found by id.
 * invalidateAll(), executeBindings(), hasPendingBindings() and setLifecycleOwner() each pass
 * through to all three includes. onFieldChange() records which include reported a change as a
 * dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class VideoRecordUploadBinding extends UploadLayoutBinding {

    /**
     * Tells mapBindings() which include tags inside slot 0 fill slots 1, 2 and 3, and which layout
     * each one uses.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 7, which the constructor casts to the icon and the three text
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    // bits 0x1, 0x2 and 0x4 mark the included layouts as changed, 0x8 the whole binding
    public long mDirtyFlags = -1L;
    static {
        String[] includedLayoutsTags = new String[]{StringDecoder.AppUtils.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_v-ide.o_r/eco0rd_1upl2oad3_244600515365"),StringDecoder.AppUtils.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_v-ide.o_r/eco0rd_1upl2oad3_1345565039680"),StringDecoder.AppUtils.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_v-ide.o_r/eco0rd_1upl2oad3_684919524160")};
        
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The tag, slot and layout arrays are read position by position, so the first tag fills
        // slot 1 with the first layout.
        sIncludes.setIncludes(0, 
            includedLayoutsTags,
            new int[]{1, 2, 3}, new int[]{R.layout.extract_include_fragment_tab_video_record_upload_246001535, R.layout.extract_include_fragment_tab_video_record_upload_1355603980, R.layout.extract_include_fragment_tab_video_record_upload_689192410});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUploadCover, 4);
        sViewsWithIds.put(R.id.tvUploadTips, 5);
        sViewsWithIds.put(R.id.tvAgreeUpload, 6);
        sViewsWithIds.put(R.id.tvUploading, 7);
    }

    /**
     * Own flags are cleared under the lock; the executeBindingsOn() calls on the includes run after it is
     * released.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // The includes run after this binding's flags are reset, so a bit set while they run
        // survives until the next pass.
        executeBindingsOn(contentLayout);
        executeBindingsOn(nameLayout);
        executeBindingsOn(tagLayout);
    }
    /**
     * Overwrites the flags with 0x8 alone, dropping any include bits, then calls invalidateAll() on each
     * include before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so the next pass still rebinds them even though
        // their bits were just dropped.
        contentLayout.invalidateAll();
        nameLayout.invalidateAll();
        tagLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own flags are clear, one include with pending work is enough for the
        // whole binding to report true.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (nameLayout.hasPendingBindings()) {
            return true;
        }
        if (tagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 for content, 1 for name and 2 for tag. Only fieldId 0 sets a bit; for
        // example, a name change while the flags are 0x8 gives 0xA. Any other fieldId or slot
        // returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 : {
                // If the object has the wrong type, the cast throws ClassCastException before any
                // flag changes.
                TextContentBinding contentBinding = (TextContentBinding) object;
                return onContentChanged(fieldId);
            }
            case 1 : {
                NameTextBinding nameBinding = (NameTextBinding) object;
                return onNameChanged(fieldId);
            }
            case 2 : {
                TextTagBinding2 tagBinding = (TextTagBinding2) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public VideoRecordUploadBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings() walks root and returns the eight-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoRecordUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 4 is the icon, 6 agree, 2 name, 1 content, 3
        // tag, 5 tips and 7 uploading.
        super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[6], (NameTextBinding) bindings[2], (TextContentBinding) bindings[1], (TextTagBinding2) bindings[3], (TextView) bindings[5], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each include found is registered as a contained binding of this one; a null slot is
        // skipped.
        if (nameLayout != null) {
            setContainedBinding(nameLayout);
        }
        if (contentLayout != null) {
            setContainedBinding(contentLayout);
        }
        if (tagLayout != null) {
            setContainedBinding(tagLayout);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field is assigned, because invalidateAll() reaches all three includes.
        invalidateAll();
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so its observers follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
        nameLayout.setLifecycleOwner(lifecycleOwner);
        tagLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called for slot 1. Only fieldId 0 sets bit 0x2 and returns true.
     */
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 0. Only fieldId 0 sets bit 0x1, so flags of 0x8 become 0x9.
     */
    public final boolean onContentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
