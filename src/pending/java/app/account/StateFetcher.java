package app.account;

import app.account3.Session;
import app.dao.AccountDao;
import app.text.AppUtils;

import common.fA;
import common.kV;

import j6L.gh;

import j86.a7_2;

import keN.j1_2;

import kii.oz_2;

/**
 * Suspending block that deletes the stored account whose id is the current Session uid, using the
 * DAO held by the settings screen.
 */
public final class StateFetcher extends gh implements j1_2 {
    public int label;
    public final SettingActivity viewModel;

    public StateFetcher(SettingActivity settingActivity, a7_2<? super StateFetcher> continuation) {
        super(2, (a7_2) continuation);
        this.viewModel = settingActivity;
    }

    @Override
    public final a7_2<kV> create(Object obj, a7_2<?> continuation) {
        return (a7_2<kV>) (a7_2) new StateFetcher(this.viewModel, (a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StateFetcher) (Object) create((oz_2) obj, (a7_2) continuation)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 means the delete call suspended earlier and this is its resumption; any other
        // nonzero label is an invalid state.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            fA.b5(obj);
            return kV.b5;
        }
        fA.b5(obj);
        AccountDao accountDao = (AccountDao) this.viewModel.dao.getValue();
        Session.INSTANCE.getClass();
        String accountId = Session.getUid();
        // Set before the call so a resume after suspension lands in the label-1 branch and does
        // not repeat the delete.
        this.label = 1;
        if (accountDao.deleteAccount(accountId, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return kV.b5;
    }
}
