package U0W.f0i6.hMki7V.oIm.g4_.deeplink;

import com.base.paysdk.pay.impl.pay.PayOperations;

import pay.simple.SimplePayActivity;

/**
 * The deeplink pay screen PayTransactionStarter starts for a deeplink pay type (extras payOrder and
 * requestCode, request 152): the simple pay screen's steps (register the order's handler, show
 * loading, hand the result back), with the deeplink task in place of the simple one, started as
 * the other version's cashier screen starts it (PayOperations.CashierStarter).
 */
public class DeepLinkPayActivity extends SimplePayActivity {

    @Override
    public void startPayTask(String orderId) {
        new PayOperations.CashierStarter().start(orderId);
    }
}
