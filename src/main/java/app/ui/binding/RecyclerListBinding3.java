package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends androidx.databinding.ViewDataBinding {

    public final RecyclerView listView;

    public RecyclerListBinding3(Object _bindingComponent, View _root, RecyclerView listView) {
        super(_bindingComponent, _root, 0);
        this.listView = listView;
    }

    /**
     * RecyclerImplBinding implements this with an empty body.
     */
    public abstract void releaseViews();

    /** {@link #releaseViews} under the name the user info binding calls when its variable changes. */
    public void onParentVariableChanged() {
        releaseViews();
    }
}
