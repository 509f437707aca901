/*
 * Data binding for the send-gift dialog layout. It maps the root, an included header binding and a
 * gift FrameLayout, and passes the SendGiftDialog view model down to the header. Dirty flags
 * record pending work: 0x1 is a header field change, 0x2 a new view model, 0x4 a full invalidate.
 * executeBindings takes and clears the flags under the lock, passes the model on when 0x2 or 0x4
 * is set, then runs the header's own bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import anchor.reward.SendGiftDialog;
import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class GiftDialogBinding extends AbstractDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // There are three binding slots; the include found in slot 0 (the root) fills slot 1.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        String layoutName = StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_c+rus,h_s-end._gi/ft_01861983279935");
        String[] layoutNames = new String[] { layoutName };
        includes.setIncludes(0, layoutNames, new int[] { 1 }, new int[] { R.layout.extract_include_dialog_crush_send_gift_1869837995 });
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        // giftViewLayout fills slot 2, which the constructor casts to FrameLayout.
        viewsWithIds.put(R.id.giftViewLayout, 2);
        sViewsWithIds = viewsWithIds;
    }

    public GiftDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /** Inflates dialog_crush_send_gift (the layout this binding maps), as SendGiftDialog creates it. */
    public static GiftDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves attaching the root to the dialog.
        return new GiftDialogBinding(inflater.inflate(R.layout.dialog_crush_send_gift, null, false), null);
    }

    private GiftDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[2], (BaseGiftBinding) bindings[1]);
        // invalidateAll at the end of the constructor overwrites this with 0x4.
        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ViewDataBinding header = this.includedHeader;
        if (header != null) {
            // Registering the header lets it rebind and follow lifecycle changes together with
            // this binding.
            setContainedBinding(header);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means any change made during this pass
        // sets new flags and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendGiftDialog viewModel = mViewModel;
        // 0x6 tests the view-model and invalidate bits. Right after construction the flags are
        // 0x4, so the model, possibly still null, is pushed once.
        if ((dirtyFlags & 0x6L) != 0) {
            includedHeader.setViewModel(viewModel);
        }
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full rebind reaches its views.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts even when this binding's own flags are clear.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                BaseGiftBinding header = (BaseGiftBinding) object;
                // Only field id 0 marks this binding dirty, and 0x1 fails the 0x6 test, so on its
                // own it passes nothing to the header.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id is rejected by returning false.
        if (3 == variableId) {
            setViewModel((SendGiftDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SendGiftDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Setting 0x2 makes the next executeBindings pass the new model to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
