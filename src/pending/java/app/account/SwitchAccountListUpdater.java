package app.account;

import app.ui.SwitchAccountAdapter;

import chat.beltevik.videocall.lib_commons.model.SwitchAccountInfo;

import common.fA;
import common.kV;

import j6L.gh;

import j86.a7_2;

import keN.j1_2;

import kii.oz_2;

/**
 * Suspending block that hands the given account list to the switch-account adapter. It never
 * suspends.
 */
public final class SwitchAccountListUpdater extends gh implements j1_2 {
    public final SwitchAccountActivity viewModel;
    public final SwitchAccountInfo accountInfo;

    public SwitchAccountListUpdater(SwitchAccountActivity switchAccountActivity, SwitchAccountInfo switchAccountInfo, a7_2<? super SwitchAccountListUpdater> continuation) {
        super(2, (a7_2) continuation);
        this.viewModel = switchAccountActivity;
        this.accountInfo = switchAccountInfo;
    }

    @Override
    public final a7_2<kV> create(Object obj, a7_2<?> continuation) {
        return (a7_2<kV>) (a7_2) new SwitchAccountListUpdater(this.viewModel, this.accountInfo, (a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SwitchAccountListUpdater) (Object) create((oz_2) obj, (a7_2) continuation)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        fA.b5(obj);
        // A null accountInfo passes null to setNewData rather than skipping the update.
        int initialCount = SwitchAccountActivity.INITIAL_COUNT;
        ((SwitchAccountAdapter) this.viewModel.accountAdapter.getValue()).setNewData(this.accountInfo == null ? null : this.accountInfo.getList());
        return kV.b5;
    }
}
