package app.account3;

import app.dao.UserRepository;

import java.util.List;

import keN.j1_2;

import kii.oz_2;

/**
 * Reads users for a uid list from the repository in UserInfoCache.daoLazy, without suspending.
 */
public final class FetchUsersTask extends j6L.gh implements j1_2 {
    private Object scope;
    public final List<String> uids;

    public FetchUsersTask(List<String> uids, j86.a7_2<? super FetchUsersTask> completion) {
        super(2, (j86.a7_2) completion);
        this.uids = uids;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j21.fA.b5(result);
        List<String> uids = this.uids;
        Object outcome;

        // Any Throwable, including one from the lazy lookup, is captured in the returned value
        // instead of being thrown.
        try {
            outcome = ((UserRepository) UserInfoCache.daoLazy.getValue()).findUsersByUids(uids);
        } catch (Throwable exception) {
            outcome = new j21.e8_2.cx(exception);
        }

        return new j21.e8_2<>(outcome);
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> completion) {
        FetchUsersTask task = new FetchUsersTask(this.uids, (j86.a7_2) completion);
        task.scope = value;
        return (j86.a7_2<j21.kV>) (j86.a7_2) task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchUsersTask) (Object) this.create((oz_2) p1, (j86.a7_2) p2)).invokeSuspend(j21.kV.b5);
    }
}
