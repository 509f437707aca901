package netbanking;

import app.netbank.NetBankActivity;
import app.tellavia.CachedListPresenter;
import app.tellavia.NbListView;
import app.transaction.TranTaskListener;
import app.ui9.BaseTranActivity;

/**
 * Task callback for the net-bank list screen (as MelrivoTaskCallback is for the wallet screen):
 * it shows loading on clearState and closes the NetBankActivity on onConnect.
 */
public final class NbPayCallback extends TranTaskListener {
    public final CachedListPresenter presenter;

    public NbPayCallback(CachedListPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public void clearState() {
        // The view may be null, so it is checked before each cast.
        NbListView currentView = presenter.view;
        if (currentView != null) {
            ((BaseTranActivity) currentView).showLoading();
        }
    }

    @Override
    public void onConnect() {
        NbListView currentView = presenter.view;
        if (currentView != null) {
            ((NetBankActivity) currentView).finish();
        }
    }
}
