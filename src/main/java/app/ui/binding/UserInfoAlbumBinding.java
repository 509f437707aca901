/*
 * Binds a user-info album item with three slots: the root FrameLayout at 0, an included
 * ImageHolderBinding4 at 1 and an ImageView found by R.id.ivPlay at 2. It binds no variables.
 * Invalidation, binding execution, pending checks and the lifecycle owner are forwarded to the
 * included child. A change reported by that child sets bit 0x1 so this binding rebinds.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import chat.beltevik.videocall.R;
import presenter.StringCodec;

public final class UserInfoAlbumBinding extends AlbumBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(3);

    static {
        String[] includedlayout = {
                StringCodec.transform("ext$rac%t_i&ncl'ude(_it)em_*msg+_us,er_-inf.o_a/lbu0m_1103428373698"),
        };
        // Pairs the single transformed tag with slot 1 and its layout resource.
        includes.setIncludes(0,
                includedlayout,
                new int[]{1,  },
                new int[]{R.layout.extract_include_item_msg_user_info_album_1034837698,  }
        );
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivPlay, 2);
    }

    /**
     * Bit 0x1 means the included child changed and 0x2 means full invalidation. It is -1 until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        included.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b10;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included holder, is handled; field id 0 sets 0x1 and returns
        // true.
        if (localFieldId != 0) {
            return false;
        }
        ImageHolderBinding4 holder = (ImageHolderBinding4) object;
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
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        included.setLifecycleOwner(lifecycle_owner);
    }

    public UserInfoAlbumBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private UserInfoAlbumBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes included and slot 2 becomes ivPhoto; AlbumBaseBinding then takes ivThumb
        // from the included binding.
        super(bindingComponent, view,
                (ImageHolderBinding4) bindings[1],
                (ImageView) bindings[2]
        );
        // The child is linked only if found, so its rebind requests go through this binding.
        if (this.included != null) {
            setContainedBinding(this.included);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 initial mask with 0x2, invalidates the child and schedules the first
        // rebind.
        invalidateAll();
    }
}
