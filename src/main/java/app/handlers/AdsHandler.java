package app.handlers;

import android.view.View;

/**
 * The click steps of ClickDispatcher under the name the pay screens' title bar makes them by
 * (kind 9 is the pay screen's back icon): each click hands on to ClickDispatcher.
 */
public final class AdsHandler implements View.OnClickListener {
    private final ClickDispatcher dispatcher;

    public AdsHandler(Object target, int kind) {
        this.dispatcher = new ClickDispatcher(target, kind);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
