/*
 * Binds the new-call screen through the call-screen constructor of CardBaseBinding. Its three
 * include bindings live in base fields typed Object, so every method casts them back before
 * fanning out to them. headerView holds the surface view include, badgeBinding the shadow include
 * and cardBinding the connect-success include. onFieldChange sets one dirtyFlags bit per include,
 * invalidateAll sets bit 3, and executeBindings clears the mask before flushing the includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class NewCallBinding extends CardBaseBinding{

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0, so until invalidateAll runs, only the includes can make hasPendingBindings
     * true.
     */
    public long dirtyFlags;

    static {
        // Eight slots: 0 is the container of the three includes in slots 1 to 3, and the ids below
        // fill slots 4 to 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        String [] includeLayout0 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ne,w_c-all._97/4530816"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ne,w_c-all._19/386024312"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ne,w_c-all._12/1810541188")};
        INCLUDES.setIncludes(0, includeLayout0, new int[]{1, 2, 3}, new int[]{R.layout.extract_include_fragment_new_call_97453816, R.layout.extract_include_fragment_new_call_193862432, R.layout.extract_include_fragment_new_call_1218154188});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.lySurfaceView, 4);
        VIEW_IDS.put(R.id.ivShadow, 5);
        VIEW_IDS.put(R.id.lyConnectSuc, 6);
        VIEW_IDS.put(R.id.llSmallPreview, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // A wrong type in these base fields would throw ClassCastException here and in every
        // method below.
        executeBindingsOn(((SurfaceViewBinding) headerView));
        executeBindingsOn(((ShadowBinding) badgeBinding));
        executeBindingsOn(((ConnectSuccessBinding) cardBinding));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, just above the per-slot bits 0x1, 0x2 and 0x4.
            dirtyFlags = 8L;
        }
        ((SurfaceViewBinding) headerView).invalidateAll();
        ((ShadowBinding) badgeBinding).invalidateAll();
        ((ConnectSuccessBinding) cardBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((SurfaceViewBinding) headerView).hasPendingBindings()) {
            return true;
        }
        if (((ShadowBinding) badgeBinding).hasPendingBindings()) {
            return true;
        }
        if (((ConnectSuccessBinding) cardBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n when fieldId is 0: slot 0 (surface view) sets 0x1, slot 1 (connect
        // success) 0x2 and slot 2 (shadow) 0x4. From flags 8, a shadow change gives 12 and returns
        // true; any other fieldId returns false.
        switch (localFieldId) {
            case 0 : {
                SurfaceViewBinding surfaceView = (SurfaceViewBinding) object;
                return onCallerChanged(fieldId);
            }
            case 1 : {
                ConnectSuccessBinding connectSuccess = (ConnectSuccessBinding) object;
                return onPreviewChanged(fieldId);
            }
            case 2 : {
                ShadowBinding shadow = (ShadowBinding) object;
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

    public final boolean onCallerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPreviewChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing a value.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Each include gets the same owner for its LiveData observers.
        super.setLifecycleOwner(owner);
        ((SurfaceViewBinding) headerView).setLifecycleOwner(owner);
        ((ShadowBinding) badgeBinding).setLifecycleOwner(owner);
        ((ConnectSuccessBinding) cardBinding).setLifecycleOwner(owner);
    }

    public NewCallBinding(Object component, View root, SurfaceViewBinding headerView, ImageView badgeBinding, FrameLayout titleBinding, ConnectSuccessBinding contentBinding, FrameLayout decorBinding, ShadowBinding cardBinding, FrameLayout overlayBinding, ConstraintLayout rootView) {
        // Arguments pass through by position. The ImageView named badgeBinding becomes the base
        // iconView, the FrameLayout named titleBinding its contentView, the ConnectSuccessBinding
        // its cardBinding and the ShadowBinding its badgeBinding.
        super(component, root, headerView, badgeBinding, titleBinding, contentBinding, decorBinding, cardBinding, overlayBinding, rootView);
        // These typed fields point at the same three objects as headerView, cardBinding and
        // badgeBinding.
        this.surfaceViewBinding = headerView;
        this.connectSuccessBinding = contentBinding;
        this.shadowBinding = cardBinding;
    }

    /** The three includes under the names the app's data binder mapper links them back by. */
    public final SurfaceViewBinding surfaceViewBinding;
    public final ConnectSuccessBinding connectSuccessBinding;
    public final ShadowBinding shadowBinding;

}
