/*
 * Runs as a coroutine body that deletes the account whose id Session reports, through the DAO of
 * the given SettingActivity. create builds a fresh instance bound to a new continuation, and
 * invoke runs that copy, so each launch has its own label. invokeSuspend is a two-state machine:
 * label 0 starts the delete, and label 1 resumes after a suspended delete.
 */
package app.account;

import app.account3.Session;
import app.dao.AccountDao;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delete starts and 1 once deleteAccount has been called; invokeSuspend throws
     * for any other value.
     */
    public int label;
    public final SettingActivity viewModel;

    public StateFetcher(SettingActivity settingActivity, Continuation<? super StateFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StateFetcher(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StateFetcher) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // This is the resume path after deleteAccount suspended: a failed result is rethrown,
            // otherwise the lambda just finishes.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        AccountDao accountDao = this.viewModel.getDao();
        Session.INSTANCE.getClass();
        String accountId = Session.getUid();
        // The label is set before the call so that, if deleteAccount suspends, the resumption
        // takes the label 1 branch instead of deleting again.
        this.label = 1;
        // COROUTINE_SUSPENDED is passed up unchanged so the caller waits; any other result means
        // the delete completed without suspending.
        if (accountDao.deleteAccount(accountId, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
