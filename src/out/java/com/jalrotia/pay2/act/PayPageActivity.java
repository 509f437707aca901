/*
 * Shows a pay page and leaves its work to a PayPagePresenter. onCreate builds the presenter once,
 * passing this activity for both constructor arguments, then calls initialize, loadPage and start
 * in that order. Back presses, destruction and order-id requests are all forwarded to the
 * presenter.
 */
package com.jalrotia.pay2.act;

import android.os.Bundle;

import chat.beltevik.videocall.R;

import base.BasePageActivity;
import presenter.PayPagePresenter;
import page.PayPagePresenterImpl;
import page.PayPageView;

public class PayPageActivity extends BasePageActivity implements PayPageView<PayPagePresenter> {
    /**
     * 常量
     **/
    public static final int DEFAULT_FLAG = 0;
    /**
     * 变量
     **/
    public PayPagePresenter presenter;

    @Override
    public final int getTitleRes() {
        return R.string.pay_page_title;
    }

    /**
     * 处理back键逻辑
     */
    @Override
    public final void onBackPressed() {
        // The base back handling runs first, and only then is the presenter told.
        super.onBackPressed();
        if (presenter != null) {
            presenter.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps any presenter already set, so initialize is always called on whichever instance
        // will serve loadPage and start.
        if (presenter == null) {
            presenter = new PayPagePresenterImpl(this, this);
        }
        getIntent();
        presenter.initialize();
        if (presenter != null) {
            presenter.loadPage();
        }

        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public final String getOrderId() {
        // Returns null when there is no presenter, for example before onCreate has run.
        if(presenter != null) {
            return presenter.getOrderId();
        }
        return null;
    }
}
