/*
 * Abstract base that keeps one View as divider and gives e8_2 zero local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class BaseViewBinding3 extends e8_2 {

    public final View divider;


    public BaseViewBinding3(Object _bindingComponent, View _root, View divider) {
        super(_root, 0, _bindingComponent);
        this.divider = divider;
    }
}
