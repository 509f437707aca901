/*
 * Shows a wallet selection list on top of PaySelectionActivity, with a WalletBasePresenter, by
 * default a WalletPresenter, behind it. onCreate calls initPresenter, which creates the presenter
 * if absent and calls refresh, then stopPresenter, which calls reset, and finally show. The order
 * id the base class asks for is the presenter's title, and back and destroy are forwarded to the
 * presenter after the superclass runs.
 */
package app.pay.wallet;

import android.os.Bundle;

import app.wallet.view.WalletBasePresenter;
import app.wallet.view.WalletPresenter;
import app.wallet.view.WalletSlot;
import chat.beltevik.videocall.R;
import pay.base.PaySelectionActivity;

public class PayWalletsActivity extends PaySelectionActivity
        implements WalletSlot<WalletBasePresenter>
{
    public WalletBasePresenter presenter;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPresenter();
        stopPresenter();

        if (presenter != null) {
            presenter.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public String getOrderId() {
        // Null until a presenter exists.
        return presenter != null
                ? presenter.getTitle()
                : null;
    }

    @Override
    public int getEmptyTextId() {
        return R.string.pay_wallets_not_found_tip;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (presenter != null) {
            presenter.dismiss();
        }
    }

    public void stopPresenter() {
        if (presenter != null) {
            presenter.reset();
        }
    }

    /**
     * A presenter assigned before onCreate is kept; refresh is called on whichever presenter is
     * present.
     */
    public void initPresenter() {
        if (presenter == null) {
            presenter = new WalletPresenter(this, this);
        }

        getIntent();

        presenter.refresh();
    }
}
