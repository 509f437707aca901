/*
 * Abstract binding that passes its root view, local field count and component straight to the base
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class AbstractGenericBinding extends e8_2 {
    public AbstractGenericBinding(View rootView, int localFieldCount,
                              Object component) {
        super(rootView, localFieldCount, component);
    }
}
