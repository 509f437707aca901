/*
 * Binds a BottomListAction and a checked flag to a row made of a TextView and an included
 * BottomListBaseBinding header. Setters record dirty bits under the object lock and request a
 * rebind. executeBindings then reads and clears those bits, writes the action's text to the
 * TextView, forwards the checked value to the header, and finally flushes the header's own pending
 * bindings. The bits are 1 for a header field change, 2 for the action, 4 for checked and 8 for a
 * full invalidation.
 */
package app.bottomlist;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.TextBindingAdapter;
import app.text.StringDecoder;
import app.ui.binding.TabContentBindingBase;

import chat.streammet.videocall.R;
import chat.streammet.videocall.lib_commons.model.dialog.BottomListAction;

public final class BottomListActionBinding extends TabContentBindingBase {
    public static final ViewDataBinding.IncludedLayouts bindingInfo;
    public long dirtyFlags;

    static {
        // Three bound views; index 0 declares one include at view index 2 with the given layout,
        // and that include becomes the header binding the constructor receives.
        bindingInfo = new ViewDataBinding.IncludedLayouts(3);
        String[] strArr = new String[1];
        strArr[0] = StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*bot+tom,_li-st_.703/481007");
        bindingInfo.setIncludes(0, strArr, new int[]{2}, new int[]{R.layout.extract_include_item_bottom_list_70348107});
    }

    public BottomListActionBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, bindingInfo, null));
    }

    private BottomListActionBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // mapBindings returns views by index: 0 is the root LinearLayoutCompat, 1 the body
        // TextView and 2 the included header binding.
        super(dataBindingComponent, view, (BottomListBaseBinding) bindings[2], (TextView) bindings[1]);
        // Overwritten with 8 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;

        //o layout incluído passa a pertencer a este binding
        BottomListBaseBinding baseBinding = (BottomListBaseBinding) this.headerBinding;
        if (baseBinding != null) {
            // Registering the header as contained ties its rebinds and lifecycle to this binding.
            setContainedBinding(baseBinding);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ((TextView) this.bodyBinding).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean checked = (Boolean) this.itemBinding;
        BottomListAction action = (BottomListAction) this.extraBinding;
        // Covers bits 2 and 8. After setVariable(6, action) the flags are 2, so 2 & 10 = 2 updates
        // the text while 2 & 12 = 0 leaves the header's checked state alone. After invalidateAll
        // the flags are 8 and both masks match; bit 1 alone matches neither.
        long titleMask = flags & 10L;
        String title = null;
        if (titleMask != 0 && action != null) {
            // A null action leaves title null, and the TextView is then set with null.
            title = action.getText();
        }
        long checkMask = flags & 12L;
        if (titleMask != 0) {
            ((BottomListBaseBinding) this.headerBinding).resetState();
            TextBindingAdapter.setText((TextView) this.bodyBinding, title);
        }
        // checked may be null; the header receives it unchanged.
        if (checkMask != 0) {
            ((BottomListBaseBinding) this.headerBinding).setChecked(checked);
        }
        ((BottomListBaseBinding) this.headerBinding).executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because a full rebind replaces any partial bits.
            this.dirtyFlags = 8;
        }
        ((BottomListBaseBinding) this.headerBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, since executeBindings flushes it.
        if (((BottomListBaseBinding) this.headerBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object variable, int localFieldId) {
        // Index 0 is the observed header; field 0 on it sets bit 1, which only causes a rebind and
        // a header flush.
        if (index != 0) {
            return false;
        }
        return onChangeHeader((BottomListBaseBinding) variable, localFieldId);
    }

    private boolean onChangeHeader(BottomListBaseBinding header, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((BottomListBaseBinding) this.headerBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 6 takes a BottomListAction and id 8 a Boolean through setChecked; any other id
        // returns false to report it was not handled.
        if (6 == variableId) {
            this.extraBinding = (BottomListAction) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (8 != variableId) {
            return false;
        } else {
            setChecked((Boolean) value);
        }
        return true;
    }

    /**
     * Setter for the checked state of the list.
     */
    public final void setChecked(Boolean checked) {
        this.itemBinding = checked;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
