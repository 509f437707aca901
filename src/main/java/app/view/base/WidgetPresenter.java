package app.view.base;

import app.runtime.HostActivity;

/**
 * The UPI picker's presenter, written as the first commit's twin for the net banking screen
 * (pay.netbanking2.NetBankingPresenterImpl) is: the screen's steps reach it and it holds no list of
 * its own, so the steps do nothing and no entry is picked (getTitle null, as getBankCode is there).
 */
public final class WidgetPresenter extends BasePresenter {
    public final HostActivity activity;
    public final PresenterSlot<BasePresenter> view;

    public WidgetPresenter(HostActivity activity, PresenterSlot<BasePresenter> view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void show() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void refresh() {
    }
}
