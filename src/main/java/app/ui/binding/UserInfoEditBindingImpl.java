/*
 * Binds a layout with two include bindings, a TitleTextBinding5 and an EditIncludeBinding, plus
 * id-mapped views, and forwards invalidation, pending checks, lifecycle owner and each binding
 * pass to both includes. Its one constructor takes views already built and only passes them up, so
 * it maps nothing and sets no tags itself. dirtyFlags keeps one bit per include and the
 * full-rebind bit 0x4, all changed under synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUtils;

import chat.streammet.videocall.R;

public final class UserInfoEditBindingImpl extends UserInfoEditBinding {
    /**
     * Six slots: the includes at 1 and 2 and the id-mapped views at 3 to 5, leaving slot 0 for the
     * root that the 0 in setIncludes() names as parent.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Decoded tag i, slot includeIds[i] and layout includeLayoutIds[i] together describe one
        // include.
        final String[] includeLayouts = new String[2];
        includeLayouts[0] = AppUtils.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_e/dit0_1613922793330");
        includeLayouts[1] = AppUtils.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_e/dit0_461740274539");
            final int[] includeIds = new int[2];
            includeIds[0] = 1;
            includeIds[1] = 2;
            final int[] includeLayoutIds = new int[2];
            includeLayoutIds[0] = R.layout.extract_include_fragment_user_info_edit_1639279330;
            includeLayoutIds[1] = R.layout.extract_include_fragment_user_info_edit_467407459;
        sIncludes.setIncludes(0, includeLayouts,
              includeIds, includeLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGalleryTitle, 3);
        sViewsWithIds.put(R.id.ivContentDelete, 4);
        sViewsWithIds.put(R.id.rvContent, 5);
    }    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        // There are no bound expressions here, so the pass only clears the flags and calls executeBindingsOn() on
        // both includes.
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // The edit include runs its pass before the title include; each brings its own views up to
        // date.
        executeBindingsOn(mBinding);
        executeBindingsOn(mBinding0);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-rebind bit and sits above 0x1 (title) and 0x2 (edit include),
                // which onFieldChange() raises.
                dirtyFlags = 0x4L;
        }
        // Marking both includes dirty lets the one requestRebind() below cover all three bindings.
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
        // A pending include makes this binding pending even when its own flags are 0.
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
        mBinding.setLifecycleOwner(lifecycleOwner);
        mBinding0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the title include (bit 0x1 through onTitleChanged()), 1 the edit include (bit 0x2).
        // For example fieldId 0 on case 1 turns 0x4 into 0x6 and returns true; other fieldIds
        // return false.
        switch (localFieldId) {
            case 0 : {
                TitleTextBinding5 titleBinding = (TitleTextBinding5) object;
                return onTitleChanged(fieldId);
            }
            case 1 : {
                EditIncludeBinding editBinding = (EditIncludeBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x2L;
                            changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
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
     * Views arrive already resolved and go up unchanged; the constructor calls neither
     * invalidateAll() nor requestRebind(), so dirtyFlags stays 0 until one of the flag-raising
     * methods runs.
     */
    public UserInfoEditBindingImpl(Object bindingComponent, View root, final EditIncludeBinding mBinding,
           final ImageView ivContentDelete, final ConstraintLayout layoutContent,
           final RecyclerView rvContent, final TitleTextBinding5 mBinding0, final TextView tvGalleryTitle) {
        super(bindingComponent, root, mBinding, ivContentDelete, layoutContent, rvContent, mBinding0,
                tvGalleryTitle);
    }
}
