package app.ui.binding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends androidx.databinding.ViewDataBinding {

    public final View contentView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * refreshLayout under the name the party pager's base (PartyTabBindingBase) reads it by, its
     * include's second view (GUESS which of the two it means: contentView it reads as its header).
     */
    public final SwipeRefreshLayout systemEntryView;

    /**
     * Both references are final and set only here; contentView is a plain View, so any view type
     * fits.
     */
    public SwipeRefreshBinding(Object _bindingComponent, View _root, View contentView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.refreshLayout = refreshLayout;
        this.systemEntryView = this.refreshLayout;
    }
}
