package ipu;

import app.ipu.select.IpuSelectActivity;
import app.transaction.TranTaskListener;
import app.ui9.BaseTranActivity;

/**
 * Task callback for the IPU app select screen (as MelrivoTaskCallback is for the wallet screen and
 * NbPayCallback for the net-bank list): it shows loading on clearState and closes the
 * IpuSelectActivity on onConnect.
 */
public final class IpuPayCallback extends TranTaskListener {
    public final IpuPresenter presenter;

    public IpuPayCallback(IpuPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public void clearState() {
        // The view may be null, so it is checked before each cast.
        IpuView currentView = presenter.view;
        if (currentView != null) {
            ((BaseTranActivity) currentView).showLoading();
        }
    }

    @Override
    public void onConnect() {
        IpuView currentView = presenter.view;
        if (currentView != null) {
            ((IpuSelectActivity) currentView).finish();
        }
    }
}
