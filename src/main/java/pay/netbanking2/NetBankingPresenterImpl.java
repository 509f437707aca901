/*
 * Net banking presenter that registers itself with its view when it is constructed.
 */
package pay.netbanking2;

import app.text.StringCodec;
import app.core.Logger;
import pay.netbanking.NetBankingActivity;
import app.runtime.HostActivity;

public final class NetBankingPresenterImpl extends NetBankingPresenter
{
    /**
     * view must be a NetBankingActivity, or the cast throws ClassCastException; the cast
     * activity's presenter field is set to this object.
     */
    public NetBankingPresenterImpl(HostActivity hostActivity, NetBankingView<NetBankingPresenter> view)
    {
        super();
        new Logger.LogTag(StringCodec.decode("Net$Ban%kin&gPr'ese(nte)r"));
        ((NetBankingActivity)view).presenter = this;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void cancelPayment() {

    }

    @Override
    public void loadBankList() {

    }

    @Override
    public void submitPayment() {

    }

    @Override
    public String getBankCode() {
        return null;
    }

    @Override
    public void refreshView() {

    }

}
