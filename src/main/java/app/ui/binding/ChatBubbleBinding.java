/*
 * Binds a chat bubble layout. The root ConstraintLayout in slot 0 holds two includes (slots 1 and
 * 2) and three id'd views (slots 3 to 5). The constructor hands these to ChatBubbleBaseBinding,
 * registers both includes as children, tags the root with this binding and schedules the first
 * pass. Executing only forwards to the includes, and dirtyFlags uses 0x1 and 0x2 for the two
 * includes and 0x4 for a full rebind.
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

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class ChatBubbleBinding extends ChatBubbleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        final String[] variations0 = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_la)you*t_c+hat,_bu-bbl.e_1/66106751753"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_la)you*t_c+hat,_bu-bbl.e_4/3420812125")};
        // The first tag maps to slot 1, the image-card include, and the second to slot 2, the
        // image-tab include, each with its own layout resource.
        includes.setIncludes(0, variations0, new int[] {1, 2},
                new int[] {R.layout.extract_include_layout_chat_bubble_1661675753,
                        R.layout.extract_include_layout_chat_bubble_434281225});


        // These slot numbers decide the casts in the private constructor: slot 3 is the text and
        // slots 4 and 5 are the top corner images.
        viewsWithIds.put(R.id.bubbleText,3);
        viewsWithIds.put(R.id.bubbleLeftTop,4);
        viewsWithIds.put(R.id.bubbleRightTop,5);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1L;

    public ChatBubbleBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ChatBubbleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the order 1, 4, 2, 5, 3 to fit the base constructor's parameter
        // list.
        super(bindingComponent, root, (ImageCardBaseBinding) bindings[1], (ImageView) bindings[4],
                (ImageTabBaseBinding) bindings[2], (ImageView) bindings[5], (TextView) bindings[3]);
        if (imageCardBinding != null) {
            setContainedBinding(imageCardBinding);
        }
        if (imageTabBinding != null) {
            setContainedBinding(imageTabBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        executeBindingsOn(imageCardBinding);
        executeBindingsOn(imageTabBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Discards any per-include bits, keeps only the full-rebind bit, then invalidates
                // both includes before scheduling a pass.
                dirtyFlags = 0x4L;
        }
        imageCardBinding.invalidateAll();
        imageTabBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (imageCardBinding.hasPendingBindings()) {
            return true;
        }
        if (imageTabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the image-card include and goes through onChangeFieldTextFlag to
            // bit 0x1. Local field 1, the image-tab include, sets 0x2 inline. Both act only on
            // fieldId 0.
            case 0 : {
                ImageCardBaseBinding changed = (ImageCardBaseBinding) object;
                return onChangeFieldTextFlag(fieldId);
            }
            case 1 : {
                ImageTabBaseBinding changed = (ImageTabBaseBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeFieldTextFlag(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to both includes so they observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        imageCardBinding.setLifecycleOwner(lifecycleOwner);
        imageTabBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
