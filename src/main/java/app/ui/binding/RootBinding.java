/*
 * Abstract base that adds nothing to e8_2 and passes the root view, int argument and component
 * straight to it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class RootBinding extends e8_2 {

    public RootBinding(View root, int field0, Object bindingComponent) {
        super(root, field0, bindingComponent);
    }


}
