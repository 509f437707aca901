package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextRowBinding2 extends androidx.databinding.ViewDataBinding {

    public final TextView rowView;

    public TextRowBinding2(Object _bindingComponent, View _root, TextView rowView) {
        super(_bindingComponent, _root, 0);
        this.rowView = rowView;
    }

    /**
     * WealthTextBinding implements this with an empty body.
     */
    public abstract void releaseViews();

    /** {@link #releaseViews} under the name the user info binding calls when its variable changes. */
    public void onParentVariableChanged() {
        releaseViews();
    }
}
