/*
 * Base binding with no view fields that passes root, field count and component to ViewDataBinding
 * in that library's argument order.
 */
package app.ui.binding;

import android.view.View;

public abstract class EditIncludeBinding extends androidx.databinding.ViewDataBinding {
    public EditIncludeBinding(View _root, int localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, localFieldCount);
    }
}
