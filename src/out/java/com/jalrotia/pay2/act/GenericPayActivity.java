/*
 * A payment-options page screen driven by a pay-page presenter. onCreate creates a
 * GenericPayPresenter, passing this activity for both constructor arguments, then calls init,
 * loadOptions and start in that order. Destroy and back-press events are forwarded to the
 * presenter. The order id comes from the presenter, or is null while none is set.
 */
package com.jalrotia.pay2.act;

import android.os.Bundle;

import base.BasePageActivity;
import base.BasePresenter;

import chat.beltevik.videocall.R;

import generic.GenericPayPresenter;
import generic.GenericPayView;

import paypage.PayPagePresenter;

public class GenericPayActivity extends BasePageActivity implements GenericPayView<PayPagePresenter> {
    public static final int RESERVED;
    public PayPagePresenter presenter;

    static {
        RESERVED = 0;
    }

    @Override
    public final int getTitleResId() {
        return R.string.ql4;
    }

    @Override
    public final String getOrderId() {
        return presenter != null ? presenter.getOrderId() : null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A presenter already placed in the public field is reused, so only a missing one is
        // created here.
        if (presenter == null) {
            presenter = new GenericPayPresenter(this, this);
        }
        getIntent();
        presenter.init();
        if (presenter != null) {
            presenter.loadOptions();
        }
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is read once into a local of the base presenter type, and onDestroy is called
        // through that type.
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (presenter != null) {
            presenter.handleBack();
        }
    }
}
