/*
 * Abstract pass-through to e8_2 and the base of ViewHolderBinding; it forwards its three arguments
 * unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class FrameBinding extends e8_2 {

    public FrameBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
