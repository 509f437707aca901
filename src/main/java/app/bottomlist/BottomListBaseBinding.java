/*
 * Abstract header binding: the action row calls resetState before setting its text and calls
 * setChecked to forward the checked flag, while the int passed to super is ViewDataBinding's count
 * of observable local fields.
 */
package app.bottomlist;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomListBaseBinding extends ViewDataBinding {

    public Boolean checked;

    public BottomListBaseBinding(View view, int rootId, Object component) {
        super(component, view, rootId);
    }

    public abstract void resetState();

    public abstract void setChecked(Boolean value);
}
