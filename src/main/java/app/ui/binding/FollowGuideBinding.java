/*
 * Binds a layout with a root FrameLayout whose inner ConstraintLayout (slot 1) holds three
 * includes, and three views found by id. The includes are tagged under slot 1 rather than slot 0,
 * so mapBindings looks for them inside the inner layout, and the private constructor passes them
 * to ExchangeListBinding, which exposes them as includeHeader, includeFooter and includeItem.
 * Changes on local ids 0, 1 and 2 set bits 0x1, 0x2 and 0x4, invalidateAll sets 0x8, and
 * invalidation, pending checks, execution and the lifecycle owner go to the includes in the order
 * header, footer, item.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.AppUtils;

public final class FollowGuideBinding extends ExchangeListBinding {

    /**
     * Index 1 names the view whose children are the includes; their tags go to slots 2, 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;
    static {
        includes.setIncludes(
            1,
            new String[]{AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_f+oll,ow_-gui.de_/7030233199"), AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_f+oll,ow_-gui.de_/1450821122324"), AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_f+oll,ow_-gui.de_/11506901320")},
            new int[]{2, 3, 4},
            new int[]{chat.beltevik.videocall.R.layout.extract_include_dialog_follow_guide_70323399, chat.beltevik.videocall.R.layout.extract_include_dialog_follow_guide_1458212234, chat.beltevik.videocall.R.layout.extract_include_dialog_follow_guide_115690320});
        viewIds = new SparseIntArray();
        // Slots 5 to 7 hold the avatar image, the follow text and the close image.
        viewIds.put(chat.beltevik.videocall.R.id.avatarIv, 5);
        viewIds.put(chat.beltevik.videocall.R.id.tvFollow, 6);
        viewIds.put(chat.beltevik.videocall.R.id.closeIv, 7);
    }
    // one bit per included binding; the highest bit requests a full rebind
    public long dirtyFlags = -1L;

    public FollowGuideBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 8-element array holds the two layouts, three includes and three id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private FollowGuideBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots go in base-constructor order: 5 and 7 images, 2 header include, 6 text, 4 label
        // include, 3 footer include.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (ExchangeListHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (BaseTextLabelBinding) bindings[4]
            , (ExchangeListFooterBinding) bindings[3]
            );
        // Each include is null-checked and registered as contained, so it rebinds and unbinds with
        // this binding.
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        if (this.includeItem != null) {
            setContainedBinding(this.includeItem);
        }
        if (this.includeFooter != null) {
            setContainedBinding(this.includeFooter);
        }
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        // The first bind is scheduled only after every include is set, since invalidateAll calls
        // into each.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a change during execution
        // is kept for a later pass.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeItem);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three change bits 0x1, 0x2 and 0x4.
                dirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
        includeFooter.invalidateAll();
        includeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include that reports pending work.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 1 with fieldId 0 reaches onBodyChanged and sets 0x2; with any
        // other fieldId it returns false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged(fieldId);
            case 1 :
                return onBodyChanged(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks 0x1 only for fieldId 0.
     */
    public final boolean onHeaderChanged(int fieldId) {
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
    /**
     * Marks 0x2 only for fieldId 0.
     */
    public final boolean onBodyChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same owner as this binding.
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
        includeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
