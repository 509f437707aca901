package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextActionBinding extends androidx.databinding.ViewDataBinding {

    public final TextView actionView;

    public TextActionBinding(Object _bindingComponent, View _root, TextView actionView) {
        super(_bindingComponent, _root, 0);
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
