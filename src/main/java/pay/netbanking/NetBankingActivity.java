/*
 * Screen for choosing a net banking option for an order; it hands its lifecycle steps to a
 * presenter that it creates when first needed. The static starter does nothing for a null activity
 * or an empty order id. Otherwise it launches the screen for a result with request code 10001,
 * carrying the id under an encoded extra key. On create the presenter is built, refreshed and then
 * asked to submit. Back presses and destruction are also forwarded to it.
 */
package pay.netbanking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import pay.netbanking2.NetBankingPresenter;
import pay.netbanking2.NetBankingPresenterImpl;
import pay.netbanking2.NetBankingView;
import pay.base.PaySelectionActivity;
import text.StringDecoder;

public class NetBankingActivity extends PaySelectionActivity implements NetBankingView<NetBankingPresenter> {

    public static void start(Activity activity, String orderId) {
        if ( TextUtils.isEmpty(orderId) || activity == null ) {
            return;
        }
        Intent starter = new Intent(activity, NetBankingActivity.class);
        starter.putExtra(StringDecoder.decode("ord$erI%d"), orderId);
        activity.startActivityForResult(starter, 10001);
    }

    public NetBankingPresenter presenter;

    @Override
    public final int getEmptyTextId() {
        return chat.beltevik.videocall.R.string.pay_net_banking_not_found_tip;
    }

    @Override
    public final String getOrderId() {
        // Returns null while no presenter exists.
        return presenter != null ? presenter.getBankCode() : null;
    }

    public final void startPayment() {
        if ( presenter != null )
            presenter.refreshView();
    }

    public final void initPresenter() {
        // Built only once, passing this activity for both constructor arguments; later calls reuse
        // the same presenter.
        if ( presenter == null ) {
            presenter = new NetBankingPresenterImpl(this, this);
        }
        getIntent();
        presenter.cancelPayment();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if ( presenter != null ) presenter.loadBankList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        startPayment();
        if ( presenter != null ) presenter.submitPayment();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if ( presenter != null ) presenter.onDestroy();
    }

}
