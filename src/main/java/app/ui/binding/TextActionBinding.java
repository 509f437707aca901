package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextActionBinding extends androidx.databinding.e8_2 {

    public final TextView actionView;

    public TextActionBinding(Object _bindingComponent, View _root, TextView actionView) {
        super(_root, 0, _bindingComponent);
        this.actionView = actionView;
    }

    /**
     * TextActionImplBinding implements this with an empty body.
     */
    public abstract void releaseViews();

    /** {@link #releaseViews} under the name the user info binding calls when its variable changes. */
    public void onParentVariableChanged() {
        releaseViews();
    }
}
