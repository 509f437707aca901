/*
 * Binds one entry of a mic gift list. A MicGiftUserInfo (variable 6) gives the avatar, a position
 * label and the data for an included MicGiftBinding. A MicGiftListAdapter (variable 1) is passed
 * to that include as its handler. The user object is registered as observable local field 0, so
 * its field-0 changes mark bit 0x1 through onFlagChanged, while setSource marks 0x4 without
 * registering the adapter. executeBindings snapshots the flags, derives the label text and
 * visibility from the user, writes them to the views and the include, then runs the include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import avatar.AvatarBase;
import chat.streammet.videocall.R;
import chat.beltevik.videocall.live.data.MicGiftUserInfo;
import gift.ui.MicGiftListAdapter;
import strings.StringDecoder;
import app.ui.adapters.BindingTextAdapter;

public final class GiftMicListItemBinding extends ComposedBinding {

    public GiftMicListItemBinding(final View _root, final androidx.databinding.DataBindingComponent _bindingComponent) {
        // The id map is null, so only the schema and the layout's own binding tags fill the four
        // slots.
        this(_bindingComponent, _root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 4, SCHEMA, null));
    }

    private GiftMicListItemBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // Slot 1 is the avatar ImageView and slot 3 the include; slot 2, the position TextView, is
        // kept in nameView below.
        super(_bindingComponent, _root, (ImageView) _bindings[1], (MicGiftBinding) _bindings[3]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        this.nameView = (TextView) _bindings[2];
        this.nameView.setTag(null);
        ((ImageView) this.imageBinding).setTag(null);
        androidx.databinding.ViewDataBinding sourceBinding = (MicGiftBinding) this.sourceBinding;
        if (sourceBinding != null) {
            setContainedBinding(sourceBinding);
        }
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts SCHEMA = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

    static {
        String[] layoutNames = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*gif+t_m,ic_-lis.t_2/4340507194")};
        // The include hangs under slot 0 and fills slot 3.
        SCHEMA.setIncludes(0, layoutNames, new int[]{3}, new int[]{R.layout.extract_include_item_gift_mic_list_243450794});
    }

    public final TextView nameView;

    /**
     * Bit 0x1 marks the user, 0x2 an include change, 0x4 the adapter and 0x8 the invalidateAll() call. The -1
     * is overwritten by the constructor's invalidateAll() call.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MicGiftUserInfo firstBinding = (MicGiftUserInfo) this.firstBinding;
        final MicGiftListAdapter thirdBinding = (MicGiftListAdapter) this.thirdBinding;
        // 0x9 means the user changed (0x1) or invalidateAll() ran (0x8).
        long userFlags = dirtyFlags & 0x9L;
        String firstBindingPositionString = null;
        // 0 is View.VISIBLE; only an owner changes it to GONE below.
        int nameVisibility = 0;
        String firstBindingAvatarUrl;
        if (userFlags != 0L) {
            boolean firstBindingIsOwner;
            int firstBindingPosition;
            if (firstBinding != null) {
                firstBindingIsOwner = firstBinding.isOwner();
                firstBindingAvatarUrl = firstBinding.getAvatarUrl();
                firstBindingPosition = firstBinding.getPosition();
            } else {
                // A null user still yields output: position 0 becomes "0", the label stays visible
                // and the avatar URL is null.
                firstBindingAvatarUrl = null;
                firstBindingIsOwner = false;
                firstBindingPosition = 0;
            }
            if (userFlags != 0L) {
                // Bits 0x20 and 0x10 are written only to the local copy, and none of the masks
                // used below include them.
                dirtyFlags |= firstBindingIsOwner ? 0x20L : 0x10L;
            }
            // the position label is hidden for the owner
            if (firstBindingIsOwner) {
                nameVisibility = View.GONE;
            }
            // Example: a getPosition() of 3 gives the label "3".
            firstBindingPositionString = String.valueOf(firstBindingPosition);
        } else {
            firstBindingAvatarUrl = null;
        }
        // 0xc means the adapter was set (0x4) or invalidateAll() ran (0x8).
        long handlerFlags = 0xcL & dirtyFlags;
        // All four user-driven updates run together, including handing the same user to the
        // include.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingTextAdapter.setText(this.nameView, firstBindingPositionString);
            this.nameView.setVisibility(nameVisibility);
            AvatarBase.loadAvatar((ImageView) this.imageBinding, firstBindingAvatarUrl);
            ((MicGiftBinding) this.sourceBinding).setMicGiftUser(firstBinding);
        }
        // Only an adapter change or a full invalidate refreshes the include's handler; a user
        // change alone does not.
        if (handlerFlags != 0) {
            ((MicGiftBinding) this.sourceBinding).setHandler(thirdBinding);
        }
        // Runs after the include has been given both the user and the handler.
        executeBindingsOn(((MicGiftBinding) this.sourceBinding));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        ((MicGiftBinding) this.sourceBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((MicGiftBinding) this.sourceBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MicGiftUserInfo info = (MicGiftUserInfo) object;
                // Local field 0 is the user registered in setVariable(); onFlagChanged turns its
                // field-0 notice into bit 0x1.
                return this.onFlagChanged(fieldId);
            }
            case 1 : {
                MicGiftBinding sourceChanged = (MicGiftBinding) object;
                boolean changed = false;
                // Local field 1, the include, marks 0x2 on fieldId 0. That bit is in neither 0x9
                // nor 0xc, so on its own it only leads to executeBindingsOn.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    /**
     * Shared by onFieldChange case 0; returns true only for fieldId 0, and only a true result
     * marks the binding for a rebind.
     */
    public final boolean onFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            MicGiftUserInfo flag = (MicGiftUserInfo) variable;
            // Moves the observer from any previous user to this one, so later changes of the new
            // object reach onFieldChange with local id 0.
            updateRegistration(0, flag);
            this.firstBinding = flag;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variableId) {
            // Id 1 goes through setSource, so direct callers and setVariable mark the same bit.
            setSource((MicGiftListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike the user, the adapter is not registered for changes; only calling this again marks
     * 0x4.
     */
    public final void setSource(final MicGiftListAdapter Source) {
        this.thirdBinding = Source;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((MicGiftBinding) this.sourceBinding).setLifecycleOwner(lifecycleOwner);
    }

}
