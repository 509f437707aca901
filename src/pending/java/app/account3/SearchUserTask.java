package app.account3;

import app.dao.UserRepository;

import keN.j1_2;

import kii.oz_2;

/**
 * Looks up a user by keyword through the getUserById method of the repository, without suspending.
 */
public final class SearchUserTask extends j6L.gh implements j1_2 {
    private Object scope;
    public final String keyword;

    public SearchUserTask(String keyword, j86.a7_2<? super SearchUserTask> completion) {
        super(2, (j86.a7_2) completion);
        this.keyword = keyword;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j21.fA.b5(result);
        String normalized = this.keyword;
        Object outcome;

        // The keyword is passed as given. Any Throwable is captured in the returned value instead
        // of being thrown.
        try {
            outcome = ((UserRepository) UserInfoCache.daoLazy.getValue()).getUserById(normalized);
        } catch (Throwable exception) {
            outcome = new j21.e8_2.cx(exception);
        }

        return new j21.e8_2<>(outcome);
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> completion) {
        SearchUserTask task = new SearchUserTask(this.keyword, (j86.a7_2) completion);
        task.scope = value;
        return (j86.a7_2<j21.kV>) (j86.a7_2) task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SearchUserTask) (Object) this.create((oz_2) p1, (j86.a7_2) p2)).invokeSuspend(j21.kV.b5);
    }
}
