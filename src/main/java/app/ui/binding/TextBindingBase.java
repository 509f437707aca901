/*
 * Stores the TextView a subclass binding exposes, set once at construction, while root and the
 * binding component go to the e8_2 constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of TextViewBinding2: the views its layout maps.
 */
public abstract class TextBindingBase extends e8_2 {

    public final TextView rootView;

    protected TextBindingBase(Object bindingComponent, View root, TextView rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
    }
}
