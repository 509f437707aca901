/*
 * Task listener that, for an IpuPresenter, finishes the IPU select activity on connect and shows
 * its loading indicator on clearState; presenter.view must be that activity.
 */
package ipu;

import app.transaction.TranTaskListener;

import app.ipu.select.IpuSelectActivity;

import app.ui9.BaseTranActivity;

public final class IpuHost extends TranTaskListener {

    public final IpuPresenter presenter;

    public IpuHost(IpuPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public void onConnect() {
        ((IpuSelectActivity) presenter.view).finish();
    }

    @Override
    public void clearState() {
        ((BaseTranActivity) presenter.view).showLoading();
    }
}
