/*
 * Abstract binding that wraps one plain View as contentView and declares no observable fields.
 */
package app.ui.binding;

import android.view.View;

abstract public class BaseViewBinding4 extends androidx.databinding.ViewDataBinding {

    public final View contentView;

    public BaseViewBinding4(Object o, View view, View view2) {
        super(o, view, 0);
        this.contentView = view2;
    }
}
