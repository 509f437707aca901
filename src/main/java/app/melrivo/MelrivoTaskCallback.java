package app.melrivo;

import app.transaction.TranTaskListener;

import app.ui9.BaseTranActivity;

import ui.melrivo.select.MelrivoSelectActivity;

/**
 * Task callback for the wallet screen. It shows loading on clearState and closes the
 * MelrivoSelectActivity on onConnect.
 */
public final class MelrivoTaskCallback extends TranTaskListener {
    public final MelrivoPresenter presenter;

    public MelrivoTaskCallback(MelrivoPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public void clearState() {
        // The view may be null, so it is checked before each cast.
        MelrivoView currentView = presenter.view;
        if (currentView != null) {
            ((BaseTranActivity) currentView).showLoading();
        }
    }

    @Override
    public void onConnect() {
        MelrivoView currentView = presenter.view;
        if (currentView != null) {
            ((MelrivoSelectActivity) currentView).finish();
        }
    }
}
