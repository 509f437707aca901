package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class TitleBinding3 extends ViewDataBinding {
    public final TextView titleView;

    public TitleBinding3(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    // The including binding hands its searchItem to this include; the included layout binds no
    // variables (its binding accepts and ignores every one), so this changes nothing.
    public void setSearchItem(Object searchItem) {
    }

    /**
     * The setter SearchResultItemBinding hands its user on by. The included layout's bindings bind no variables, so it changes
     * nothing.
     */
    public void setUserInfo(Object value) {
    }
}
