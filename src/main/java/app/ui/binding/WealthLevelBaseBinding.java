package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.internal.widget.user.UserWealthLevelItemView;

public abstract class WealthLevelBaseBinding extends androidx.databinding.ViewDataBinding {

    public final UserWealthLevelItemView levelView;

    public WealthLevelBaseBinding(Object _bindingComponent, View _root, UserWealthLevelItemView levelView) {
        super(_bindingComponent, _root, 0);
        this.levelView = levelView;
    }

    /**
     * WealthLevelBinding implements this with an empty body; levelView stays fixed.
     */
    public abstract void releaseViews();

    /** {@link #releaseViews} under the name the user info binding calls when its variable changes. */
    public void onParentVariableChanged() {
        releaseViews();
    }
}
