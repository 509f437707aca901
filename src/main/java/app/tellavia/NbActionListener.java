/*
 * Handles transaction task events for the net banking screen: onConnect closes the screen and
 * clearState shows its loading indicator, both only while the presenter has a view.
 */
package app.tellavia;

import app.transaction.TranTaskListener;

import app.netbank.NetBankActivity;

import app.ui9.BaseTranActivity;

public final class NbActionListener extends TranTaskListener {
    public final CachedListPresenter presenter;

    public NbActionListener(final CachedListPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public void onConnect() {
        final NbListView nbView = presenter.view;
        if(nbView != null) ((NetBankActivity)nbView).finish();
    }

    @Override
    public void clearState() {
        final NbListView nbView = presenter.view;
        if(nbView != null) ((BaseTranActivity)nbView).showLoading();
    }
}
