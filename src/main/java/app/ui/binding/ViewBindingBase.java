/*
 * Abstract binding whose constructor forwards its third argument as the component and its second
 * as the local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(View root, int localFieldCount, Object localFieldId) {
        super(localFieldId, root, localFieldCount);
    }
}
