/*
 * Kotlin suspend lambda that inserts a PurchaseRecord through the owner's database order DAO.
 * create copies the owner and the record onto a new continuation, and invoke runs a fresh
 * instance's body with Unit. The body finishes in one step without suspending and does nothing
 * when the database or the DAO is null.
 */
package app.billing2;

import app.billing.db.OrderDao;
import app.billing.db.PurchaseRecord;

import com.jalrotia.pay3.old.googleplay.billing.db.BillingDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RegisterListenerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager owner;
    public final PurchaseRecord listener;

    public RegisterListenerCoroutine(BillingManager owner, PurchaseRecord listener, Continuation<? super RegisterListenerCoroutine> continuation) {
        // Arity 2 matches Function2: a coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RegisterListenerCoroutine(this.owner, this.listener, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RegisterListenerCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resume value before touching the database, so a
        // failed resume never inserts.
        ResultKt.throwOnFailure(result);
        BillingDatabase purchaseDatabase = this.owner.purchaseDatabase;
        if (purchaseDatabase != null) {
            OrderDao orderDao = purchaseDatabase.orderDao();
            if (orderDao != null) {
                orderDao.insert(this.listener);
            }
        }
        // Unit is returned whether or not the insert ran, so callers cannot tell a skipped insert
        // from a done one.
        return Unit.INSTANCE;
    }
}
