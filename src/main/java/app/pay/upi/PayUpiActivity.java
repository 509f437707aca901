/*
 * Shows a UPI selection list on top of PaySelectionActivity, with a BasePresenter, by default a
 * WidgetPresenter, behind it. onCreate calls initPresenter, which creates the presenter if absent
 * and calls refresh, then stopPresenter, which calls reset, and finally show. The order id the
 * base class asks for is the presenter's title, and back and destroy are forwarded to the
 * presenter after the superclass runs.
 */
package app.pay.upi;

import android.os.Bundle;

import app.view.base.BasePresenter;
import app.view.base.PresenterSlot;
import app.view.base.WidgetPresenter;
import chat.beltevik.videocall.R;
import pay.base.PaySelectionActivity;

public class PayUpiActivity extends PaySelectionActivity implements PresenterSlot<BasePresenter>
{
    public static final int DEFAULT_FLAGS = 0;
    public BasePresenter presenter;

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
        return R.string.pay_upi_not_found_tip;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (presenter != null) {
            presenter.dismiss();
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();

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
            presenter = new WidgetPresenter(this, this);
        }

        getIntent();

        presenter.refresh();
    }
}
