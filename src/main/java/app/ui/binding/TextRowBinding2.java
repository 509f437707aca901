package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextRowBinding2 extends androidx.databinding.e8_2 {

    public final TextView rowView;

    public TextRowBinding2(Object _bindingComponent, View _root, TextView rowView) {
        super(_root, 0, _bindingComponent);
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
