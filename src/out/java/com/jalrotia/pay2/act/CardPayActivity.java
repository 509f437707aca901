/*
 * A card-payment page screen that hands its work to a card-payment presenter. onCreate builds the
 * presenter when none is set, then calls init, loadData and start, in that order. Destroy and
 * back-press events are passed on to it. The title comes from a string resource, and the order id
 * is read from the presenter, or is null while no presenter exists.
 */
package com.jalrotia.pay2.act;

import android.content.Intent;
import android.os.Bundle;

import base.BasePageActivity;

import card.CardPayPresenter;
import card.CardPayPresenterImpl;
import card.CardPayView;

import chat.beltevik.videocall.R;

public class CardPayActivity extends BasePageActivity implements CardPayView<CardPayPresenter> {
    public static final int RESERVED;
    public CardPayPresenter presenter;

    static {
        RESERVED = 0;
    }

    @Override
    public final int getTitleResId() {
        return R.string.qkj;
    }

    @Override
    public final String getOrderId() {
        return presenter != null ? presenter.getOrderId() : null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A presenter already assigned to the public field is kept; otherwise one is built with
        // this activity as its view.
        if (presenter == null) {
            presenter = new CardPayPresenterImpl(this);
        }
        getIntent();
        presenter.init();
        if (presenter != null) {
            presenter.loadData();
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
    public final void onBackPressed() {
        super.onBackPressed();
        if (presenter != null) {
            presenter.handleBack();
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            if (resultCode == 20001) {
                if (presenter != null) {
                    presenter.loadData();
                }
            } else if (resultCode == 20002) {
                finish();
            }
        }
    }
}
