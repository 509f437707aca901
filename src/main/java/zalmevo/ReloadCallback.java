/*
 * Task listener tied to the presenter's screen. onReset hides the loading indicator through
 * NativeFragment.refreshData, and clearState shows it through the fragment's activity. Both do
 * nothing once onResult has cleared the presenter's view.
 */
package zalmevo;

import app.ui9.BaseTranActivity;
import app.transaction.TranTaskListener;

public final class ReloadCallback extends TranTaskListener {
    public final NativePresenter presenter;

    public ReloadCallback(NativePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final void onReset() {
        final NativeView view = presenter.view;
        if (view != null) ((NativeFragment) view).refreshData();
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
