/*
 * Binding for a layout whose mapBindings call fills eight slots: the root at 0, three included
 * layouts at 1 to 3 and four id-mapped views at 4 to 7, which the constructor casts onto the base
 * fields. The three included bindings are linked as children, and every invalidation, pending
 * check, lifecycle owner and execution on this binding is forwarded to them. Its own dirty word
 * uses 0x1, 0x2 and 0x4 for the base's three local fields and 0x8 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class GroupVoiceDialogBinding2 extends GroupVoiceBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * The -1 value is overwritten with 0x8 by the constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        // the three included layouts sit at binding indexes 1, 2 and 3
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Three include layout names, each passed through AppUtils.stripNoiseChars. Entry i pairs
        // with slot INCLUDES_1[i] and layout id INCLUDES_2[i].
        String[] INCLUDES_0 = new String[]{AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+rou,p_v-oic.e_2/01007941543"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+rou,p_v-oic.e_1/31501261602"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+rou,p_v-oic.e_2/0880377160")};
        int[] INCLUDES_1 = new int[]{1, 2, 3};
        int[] INCLUDES_2 = new int[]{R.layout.extract_include_dialog_group_voice_2010794543, R.layout.extract_include_dialog_group_voice_1315126602, R.layout.extract_include_dialog_group_voice_208837760};
        // Index 0 makes all three includes children of the root view in slot 0.
        sIncludes.setIncludes(0, INCLUDES_0, INCLUDES_1, INCLUDES_2);

        // Maps four view ids to slots 4 to 7, continuing after the include slots, for eight slots
        // in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivPic, 5);
        sViewsWithIds.put(R.id.tvBottom, 6);
        sViewsWithIds.put(R.id.groupSend, 7);
    }


    public GroupVoiceDialogBinding2(View root,  DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GroupVoiceDialogBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes includeVoice1, slot 2 becomes includeVoice3 and slot 3 becomes
        // includeVoice2, so slot order differs from the field numbering.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            , (Group) bindings[7]
            , (ImageView) bindings[5]
            , (ProgressBinding) bindings[1]
            , (TextView) bindings[6]
            , (BaseVoiceTextBinding) bindings[3]
            , (HintBinding) bindings[2]
            , (TextView) bindings[4]
            );
        this.root.setTag(null);
        // link the included bindings to this one
        if (this.includeVoice1 != null) {
            // Links each child to this binding as its containing binding, and the link is skipped
            // when that slot came back empty.
            setContainedBinding(this.includeVoice1);
        }
        if (this.includeVoice2 != null) {
            setContainedBinding(this.includeVoice2);
        }
        if (this.includeVoice3 != null) {
            setContainedBinding(this.includeVoice3);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last because it calls into each included binding, which must already be assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending field bits with the single full-invalidation bit
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        // Children are visited in slot order 1, 2, 3, which is voice1, voice3, voice2, and every
        // forwarding method below keeps this order.
        includeVoice1.invalidateAll();
        includeVoice3.invalidateAll();
        includeVoice2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVoice1.hasPendingBindings()) {
            return true;
        }
        if (includeVoice3.hasPendingBindings()) {
            return true;
        }
        if (includeVoice2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeVoice1.setLifecycleOwner(lifecycleOwner);
        includeVoice3.setLifecycleOwner(lifecycleOwner);
        includeVoice2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, localFieldId 1 with fieldId 0 goes to onChangeVoiceFlag, which ORs in 0x2
        // and returns true. Any other fieldId, or a localFieldId above 2, returns false and leaves
        // the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFlag(fieldId);
            case 1 :
                return onChangeVoiceFlag(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeVoiceFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All four own bits are cleared at once, and then each child runs its own pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeVoice1);
        executeBindingsOn(includeVoice3);
        executeBindingsOn(includeVoice2);
    }
}
