/*
 * Task listener whose clearState calls showLoading on the activity behind the presenter's
 * fragment. The view and listener are null-checked, so it does nothing after
 * NativePresenter.onResult detaches the view.
 */
package zalmevo;

import app.ui9.BaseTranActivity;
import app.transaction.TranTaskListener;

public final class HideLoadingCallback extends TranTaskListener {
    public final NativePresenter presenter;

    public HideLoadingCallback(NativePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final void clearState() {
        final NativeView view = presenter.view;
        if (view != null) {
            BaseTranActivity listener = ((NativeFragment) view).listener;
            if (listener != null) listener.showLoading();
        }
    }
}
