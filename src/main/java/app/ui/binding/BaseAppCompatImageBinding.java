/*
 * Abstract base that gives e8_2 the root, zero local fields and the binding component, and keeps
 * the AppCompatImageView it receives as ivIcon.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e8_2;

public abstract class BaseAppCompatImageBinding extends e8_2 {

    public final AppCompatImageView ivIcon;


    public BaseAppCompatImageBinding(Object _bindingComponent, View _root, AppCompatImageView ivIcon) {
        super(_root, 0, _bindingComponent);
        this.ivIcon = ivIcon;
    }
}
