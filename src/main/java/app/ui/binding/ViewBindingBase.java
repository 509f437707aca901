/*
 * Abstract binding base with no fields; its constructor forwards its three arguments unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class ViewBindingBase extends e8_2 {

    public ViewBindingBase(View root, int localFieldCount, Object localFieldId) {
        super(root, localFieldCount, localFieldId);
    }
}
