/*
 * Abstract binding base with no view fields; the constructor passes its three arguments to e8_2
 * unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class AvatarImageBinding extends e8_2 {
    public AvatarImageBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
