/*
 * Binds a root ConstraintLayout holding a TitleIncludeBinding, an IncludeBinding and an
 * AvatarIncludeBinding plus three id-mapped views. The public constructor maps all seven slots in
 * one pass, hands them to the base class, links each include as a contained binding and calls
 * invalidateAll(). Lifecycle owner, invalidation, pending checks and binding passes are then
 * forwarded to the three includes in one order: title, plain include, avatar. dirtyFlags holds one
 * bit per include plus a full-rebind bit, all changed under synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.AppUtils;

import chat.streammet.videocall.R;

public final class UserInfoChangeBindingImpl extends UserInfoChangeBinding {
    /**
     * Tells mapBindings() which of the seven slots come from include tags; its size matches the 7
     * passed in the public constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three arrays line up by position: decoded tag i, slot includeIds[i] and layout
        // includeLayoutIds[i] describe one include, and the 0 given to setIncludes() places all
        // three under the root slot. The private constructor casts slot 1 to TitleIncludeBinding,
        // 2 to IncludeBinding and 3 to AvatarIncludeBinding.
        final String[] includeLayouts = new String[3];
        includeLayouts[0] = AppUtils.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_c/han0ge_132327053308");
        includeLayouts[1] = AppUtils.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_c/han0ge_11212633380946");
        includeLayouts[2] = AppUtils.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_c/han0ge_134129753803");
            final int[] includeIds = new int[3];
            includeIds[0] = 1;
            includeIds[1] = 2;
            includeIds[2] = 3;
            final int[] includeLayoutIds = new int[3];
            includeLayoutIds[0] = R.layout.extract_include_fragment_user_info_change_323705308;
            includeLayoutIds[1] = R.layout.extract_include_fragment_user_info_change_1216338096;
            includeLayoutIds[2] = R.layout.extract_include_fragment_user_info_change_341975803;
        sIncludes.setIncludes(0, includeLayouts,
              includeIds, includeLayoutIds);
        // Views found by id rather than by tag: tv_title fills slot 4, tv_good_case slot 5 and
        // iv_avatar_mask slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_good_case, 5);
        sViewsWithIds.put(R.id.iv_avatar_mask, 6);
    }    public long dirtyFlags = -1L;


    @Override
    public final void executeBindings() {
        // There are no bound expressions here, so the pass only clears the flags and then calls
        // executeBindingsOn() on each include binding.
        synchronized (this) {
            dirtyFlags = 0L;
        }

        executeBindingsOn(mBinding00);
        executeBindingsOn(mBinding);
        executeBindingsOn(mBinding0);
    }
    @Override
    public final void invalidateAll() {
        // 0x8 is the full-rebind bit and sits above the per-include bits 0x1, 0x2 and 0x4 raised
        // in onFieldChange(). Every include gets the same call before requestRebind().
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        // Each include is marked dirty as well, so the single requestRebind() below covers all
        // four bindings.
        mBinding00.invalidateAll();
        mBinding.invalidateAll();
        mBinding0.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, even when this binding's own flags
        // are all clear.
        if (mBinding00.hasPendingBindings()) {
            return true;
        }
        if (mBinding.hasPendingBindings()) {
            return true;
        }
        if (mBinding0.hasPendingBindings()) {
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mBinding00.setLifecycleOwner(lifecycleOwner);
        mBinding.setLifecycleOwner(lifecycleOwner);
        mBinding0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 the title (bit 0x1), 1 the avatar (bit 0x2), 2 the
        // plain include (bit 0x4). Any other localFieldId returns false and leaves dirtyFlags
        // unchanged.
        switch (localFieldId) {
            case 0 : {
                TitleIncludeBinding titleBinding = (TitleIncludeBinding) object;
                return onTitleChanged(fieldId);
            }
            case 1 : {
                AvatarIncludeBinding avatarBinding = (AvatarIncludeBinding) object;
                return onAvatarChanged(fieldId);
            }
            case 2 : {
                IncludeBinding includeBinding = (IncludeBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title bit; for example flags 0x8 become 0x9 and true is returned,
     * while any other fieldId returns false.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the avatar bit; for example flags 0 become 0x2 and true is returned.
     */
    public final boolean onAvatarChanged(int fieldId) {
        if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * mapBindings() walks the root once and returns seven slots: 0 the root, 1 to 3 the include
     * bindings, 4 to 6 the views in sViewsWithIds.
     */
    public UserInfoChangeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the root layout.
    private UserInfoChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IncludeBinding) bindings[2], (AvatarIncludeBinding) bindings[3],
                (ImageView) bindings[6], (TextView) bindings[5], (TitleIncludeBinding) bindings[1],
                (TextView) bindings[4]);
        // setContainedBinding() links each include to this parent; the null checks skip any slot
        // mapBindings() left empty.
        if (this.mBinding != null) {
            setContainedBinding(this.mBinding);
        }
        if (this.mBinding0 != null) {
            setContainedBinding(this.mBinding0);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.mBinding00 != null) {
            setContainedBinding(this.mBinding00);
        }

        // The root is tagged and the includes are assigned before invalidateAll(), so the first marked pass
        // sees a fully wired binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
