/*
 * View-less binding base that forwards root, field count and component to ViewDataBinding in that
 * class's argument order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarImageBinding extends ViewDataBinding {
    public AvatarImageBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
