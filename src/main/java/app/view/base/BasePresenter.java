package app.view.base;

import pay.base.BasePayPresenter;

/**
 * Presenter of a pay picker screen (the UPI picker, app.pay.upi.PayUpiActivity): the operations
 * the screen drives, as pay.netbanking2.NetBankingPresenter declares them for the net banking screen.
 */
public abstract class BasePresenter extends BasePayPresenter {
    /** The picked entry's id, which the screen hands back as its order id. */
    public abstract String getTitle();

    public abstract void show();

    public abstract void dismiss();

    public abstract void reset();

    public abstract void refresh();
}
