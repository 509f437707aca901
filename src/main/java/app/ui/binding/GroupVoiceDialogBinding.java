/*
 * Concrete data binding for a voice dialog with one included layout and a close image, built on
 * VoiceRoomBaseBinding. The public constructor has mapBindings fill three slots: 0 for the root
 * ConstraintLayout, 1 for the included binding and 2 for the ivClose view. The included binding is
 * registered as a child, its change notices set bit 0x1, and executeBindings clears the flags and
 * runs that child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class GroupVoiceDialogBinding extends VoiceRoomBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includeLayouts = new ViewDataBinding.IncludedLayouts(3);
        String[] includeNames0 = {StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+rou,p_v-oic.e_8/7660169124")};
        // The include under the view in slot 0 is stored at slot 1 together with its layout
        // resource.
        includeLayouts.setIncludes(0, includeNames0, new int[]{1}, new int[]{R.layout.extract_include_dialog_group_voice_876616924});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivClose, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(groupBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is 0x2, the bit above the single child bit 0x1, and it replaces whatever was set.
            mDirtyFlags = 2L;
        }
        groupBinding.invalidateAll();
        requestRebind();
    }

    public long mDirtyFlags = -1L;

    public GroupVoiceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeLayouts, viewIdMap));
    }

    private GroupVoiceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The ImageView at slot 2 becomes closeButton in the superclass.
        super(bindingComponent, root
                , (GroupVoiceBaseBinding) objects[1]
                , (ImageView) objects[2]
                );
        if (groupBinding != null) {
            setContainedBinding(groupBinding);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (groupBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked; with fieldId 0 the flags gain 0x1
        // and true is returned, and any other id or fieldId returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        GroupVoiceBaseBinding voiceBinding = (GroupVoiceBaseBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        groupBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variable id while storing nothing.
        return true;
    }
}
