/*
 * Header binding that shows the checked flag as the enabled state of a single round view.
 * setChecked stores the value and sets dirty bit 2, invalidateAll sets bit 4, and executeBindings
 * applies either one.
 */
package app.bottomlist;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.streammet.videocall.R;
import chat.streammet.videocall.lib_commons.model.dialog.BottomListAction;

public final class BottomListSelectBinding extends BottomListBaseBinding {

    public long dirtyFlags;
    public final View roundView;

    public BottomListSelectBinding(View view, DataBindingComponent dataBindingComponent) {
        super(view, 0, dataBindingComponent);

        // Replaced with 4 by invalidateAll below.
        this.dirtyFlags = -1;

        // One bound view and no includes; index 0 is the round view.
        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        this.roundView = (View) views[0];
        this.roundView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean isDisabled = false;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean checked = this.checked;

        // Example: checked = TRUE gives isDisabled = true ^ true = false, so the view receives
        // false; null or FALSE gives true.
        long mask = flags & 6;
        if (mask != 0) {
            if (checked != null) {
                isDisabled = checked;
            }
            //inverte o estado marcado
            isDisabled ^= true;
        }
        if (mask != 0) {
            ViewBindings.setEnabledState(this.roundView, isDisabled);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only its own bits matter.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int code, Object value, int index) {
        // There are no observable fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 6 and 8 both return true; only 8 changes state.
        if (6 == variableId) {
            BottomListAction action = (BottomListAction) value;
        } else if (8 != variableId) {
            return false;
        } else {
            setChecked((Boolean) value);
        }
        return true;
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void resetState() {}
}
