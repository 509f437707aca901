/*
 * Abstract base that forwards root, field count and component to ViewDataBinding, component first.
 */
package app.ui.binding;

import android.view.View;

public abstract class ContentBaseBinding extends androidx.databinding.ViewDataBinding {
    public ContentBaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
