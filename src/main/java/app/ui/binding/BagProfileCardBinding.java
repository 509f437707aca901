/*
 * Binds a profile card layout of six included sub-layouts and five directly id'd views.
 * mapBindings fills a fourteen-slot array: slots 0, 1 and 2 are ConstraintLayouts that each hold a
 * pair of includes (slots 3 and 8, 4 and 5, 6 and 7), and slots 9 to 13 come from viewsWithIds.
 * The private constructor casts each slot for BagProfileCardBaseBinding, which also reads inner
 * views out of the includes, then registers the includes as children and schedules the first bind.
 * dirtyFlags carries one bit per include plus a full-rebind bit, and executeBindings forwards to
 * the six includes.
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

public final class BagProfileCardBinding extends BagProfileCardBaseBinding {

    /**
     * Fourteen entries, matching the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        final String[] variations0 = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_la)you*t_b+ag_,pro-fil.e_c/ard0_1317912138354"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_la)you*t_b+ag_,pro-fil.e_c/ard0_1110982615341")};
        // Includes under slot 0's view go to slots 3 and 8, which the constructor treats as
        // viewBinding and avatarBinding.
        includes.setIncludes(0, variations0, new int[] {3, 8},
                new int[] {R.layout.extract_include_layout_bag_profile_card_1379113854,
                        R.layout.extract_include_layout_bag_profile_card_1109861541});


        final String[] variations1 = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_la)you*t_b+ag_,pro-fil.e_c/ard0_1111762335335"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_la)you*t_b+ag_,pro-fil.e_c/ard0_2011472047361")};
        // The second group sits inside slot 1, the view the constructor stores as cardLayout. It
        // fills slots 4 and 5, which become imageWidgetBinding and textBinding.
        includes.setIncludes(1, variations1, new int[] {4, 5},
                new int[] {R.layout.extract_include_layout_bag_profile_card_1117633535,
                        R.layout.extract_include_layout_bag_profile_card_2014704761});


        final String[] variations2 = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_la)you*t_b+ag_,pro-fil.e_c/ard0_1213582421387"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_la)you*t_b+ag_,pro-fil.e_c/ard0_1714802370337")};
        // The third group sits inside slot 2 and fills slots 6 and 7, which become
        // imageViewBinding and imageRowBinding.
        includes.setIncludes(2, variations2, new int[] {6, 7},
                new int[] {R.layout.extract_include_layout_bag_profile_card_1235842187,
                        R.layout.extract_include_layout_bag_profile_card_1748037037});

        // Slots 9 to 13 receive these views. The order of the puts does not matter, only the slot
        // numbers the constructor casts.
        viewsWithIds.put(R.id.cardCustomBg, 9);
        viewsWithIds.put(R.id.imgLike, 10);
        viewsWithIds.put(R.id.ivWeeklyRank, 11);
        viewsWithIds.put(R.id.tvLocation, 12);
        viewsWithIds.put(R.id.tvAge, 13);
    }
    /**
     * The value -1 keeps hasPendingBindings true until the first invalidateAll. After that, bits
     * 0x1 to 0x20 each mark one include and 0x40 marks a full rebind.
     */
    public long dirtyFlags = -1L;

    public BagProfileCardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private BagProfileCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 9
        // becomes cardCustomBg, slot 11 ivWeeklyRank, slot 13 tvAge and slot 12 tvLocation. The
        // base reads inner views from the includes, so slots 3 to 8 must be filled.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ViewBaseBinding5) bindings[3],
                (ImageView) bindings[9], (ImageWidgetBaseBinding) bindings[4], (AvatarBaseBinding) bindings[8],
                (ImageViewBaseBinding2) bindings[6], (ImageRowBaseBinding) bindings[7], (ImageView) bindings[11],
                (TextView) bindings[13], (TextView) bindings[12], (TextBaseBinding6) bindings[5]);
        // The imgLike view in slot 10 is only read into a local and is not kept as a field.
        ImageView likeImage = (ImageView) bindings[10];
        // Clears the plain tags on the container views. The binding itself is stored below under
        // the separate R.id.dataBinding key on the root.
        cardLayout.setTag(null);
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }
        if (imageWidgetBinding != null) {
            setContainedBinding(imageWidgetBinding);
        }
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        if (imageViewBinding != null) {
            setContainedBinding(imageViewBinding);
        }
        if (imageRowBinding != null) {
            setContainedBinding(imageRowBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if (textBinding != null) {
            setContainedBinding(textBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        // Execution order differs from slot order, but each include is executed once per pass.
        executeBindingsOn(viewBinding);
        executeBindingsOn(imageWidgetBinding);
        executeBindingsOn(textBinding);
        executeBindingsOn(imageViewBinding);
        executeBindingsOn(imageRowBinding);
        executeBindingsOn(avatarBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit above the six per-include bits, so a full rebind can be told
                // apart from any single include change.
                dirtyFlags = 0x40L;
        }
        viewBinding.invalidateAll();
        imageWidgetBinding.invalidateAll();
        textBinding.invalidateAll();
        imageViewBinding.invalidateAll();
        imageRowBinding.invalidateAll();
        avatarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewBinding.hasPendingBindings()) {
            return true;
        }
        if (imageWidgetBinding.hasPendingBindings()) {
            return true;
        }
        if (textBinding.hasPendingBindings()) {
            return true;
        }
        if (imageViewBinding.hasPendingBindings()) {
            return true;
        }
        if (imageRowBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case shows which include the local field id belongs to: 0 textBinding,
        // 1 imageViewBinding, 2 imageRowBinding, 3 avatarBinding, 4 imageWidgetBinding, 5
        // viewBinding. A fieldId 0 change sets 1 shifted left by that id; for example, id 4 gives
        // 0x10.
        switch (localFieldId) {
            case 0 : {
                TextBaseBinding6 changed = (TextBaseBinding6) object;
                return onChangeFieldLayoutFlag(fieldId);
            }
            case 1 : {
                ImageViewBaseBinding2 changed = (ImageViewBaseBinding2) object;
                return onChangeFieldTaskFlag(fieldId);
            }
            case 2 : {
                ImageRowBaseBinding changed = (ImageRowBaseBinding) object;
                return onChangeFieldBadgeFlag(fieldId);
            }
            case 3 : {
                AvatarBaseBinding changed = (AvatarBaseBinding) object;
                return onChangeFieldAvatarFlag(fieldId);
            }
            case 4 : {
                ImageWidgetBaseBinding changed = (ImageWidgetBaseBinding) object;
                return onChangeFieldRankFlag(fieldId);
            }
            case 5 : {
                ViewBaseBinding5 changed = (ViewBaseBinding5) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Each of these helpers ORs in one bit for fieldId 0 and otherwise returns false without
     * touching the flags.
     */
    public final boolean onChangeFieldLayoutFlag(int fieldId) {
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
    public final boolean onChangeFieldTaskFlag(int fieldId) {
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
    public final boolean onChangeFieldBadgeFlag(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFieldAvatarFlag(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFieldRankFlag(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to all six includes so they observe under the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewBinding.setLifecycleOwner(lifecycleOwner);
        imageWidgetBinding.setLifecycleOwner(lifecycleOwner);
        textBinding.setLifecycleOwner(lifecycleOwner);
        imageViewBinding.setLifecycleOwner(lifecycleOwner);
        imageRowBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
