/*
 * Binds a sign-in entry effect view. It declares one include at slot 1 and two views found by id,
 * lottieEnter at slot 2 and svgaEnter at slot 3. It passes a Lottie view, the root layout, an
 * included AvatarFrameBinding and an AnimEffectView to AnimEffectBinding. It binds no variables;
 * invalidation, pending checks, binding execution and the lifecycle owner are forwarded to
 * contentInclude.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import presenter.StringCodec;

import com.airbnb.lottie.LottieAnimationView;

public final class SignInEnterBinding extends AnimEffectBinding {
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(4);

    static {
        String[] includedlayout = {
                StringCodec.transform("ext$rac%t_i&ncl'ude(_vi)ew_*sig+in_,in_-ent.er_/1320398175821"),
        };
        // Pairs the single transformed tag with slot 1 and its layout resource.
        includes.setIncludes(0,
                includedlayout,
                new int[]{1,  },
                new int[]{R.layout.extract_include_view_sigin_in_enter_1323987581,  }
        );
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.lottieEnter, 2);
        viewIds.put(R.id.svgaEnter, 3);
    }

    /**
     * Starts at 0 because it has no initializer; invalidateAll sets 0x2 and a change from the
     * included child sets 0x1.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        contentInclude.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b10;
        }
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included AvatarFrameBinding, is handled; for it only field id 0
        // sets 0x1 and returns true.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        AvatarFrameBinding frame = (AvatarFrameBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        contentInclude.setLifecycleOwner(lifecycle_owner);
    }

    /**
     * Only hands the views to the superclass; unlike the other constructors here it calls neither
     * mapBindings nor invalidateAll.
     */
    public SignInEnterBinding(Object containerDataBindingComponent, View view, LottieAnimationView lottieEffect, ConstraintLayout clRoot, AvatarFrameBinding contentInclude, AnimEffectView svgaEffect) {
        super(containerDataBindingComponent, view, lottieEffect, clRoot, contentInclude, svgaEffect);
    }
}
