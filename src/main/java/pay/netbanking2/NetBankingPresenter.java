/*
 * Abstract net banking presenter: bank code lookup, bank list load, payment submit and cancel,
 * view refresh.
 */
package pay.netbanking2;

import pay.base.BasePayPresenter;

/**
 * Presenter
 */

public abstract class NetBankingPresenter extends BasePayPresenter
{
    public abstract String getBankCode();
    public abstract void cancelPayment();

    public abstract void loadBankList();

    public abstract void submitPayment();

    public abstract void refreshView();
}
