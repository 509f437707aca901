/*
 * Coroutine body that loads the item list for the owner's task type from PayConfigProvider's
 * RemoteDataSource. The task type comes from getTaskType, so the owner's interview flag decides
 * which list is requested. Label 0 starts fetchItemList and may suspend, and label 1 resumes with
 * its Result2. A Success logs the list size and passes the value to the owner's uploadList.eG. A
 * Failure is only logged, and only when its error is a NetException. Unlike the other loaders,
 * this method has no catch, so an exception from the fetch ends the coroutine.
 */
package app.main2;

import app.util3.AppLogger;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.pay.provider.PayConfigProvider;
import app.pay.provider.RemoteDataSource;
import app.util.AppUtils;
import com.beltevik.lib.wire.publish.NetException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ConfigListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IxreVioViewModel owner;

    /**
     * Resume point: 0 before fetchItemList and 1 after it.
     */
    public int label;

    public ConfigListLoader(final IxreVioViewModel owner, final Continuation<? super ConfigListLoader> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(final Object p0, final Continuation<?> p1) {
        return (Continuation) (new ConfigListLoader(this.owner, (Continuation) p1));
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        return ((ConfigListLoader) (Object) this.create((CoroutineScope) p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        final IxreVioViewModel owner = this.owner;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // On resume, a failed fetch is rethrown here and leaves the coroutine uncaught.
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            final RemoteDataSource source = PayConfigProvider.repository.getValue();
            final String type = owner.getTaskType();
            // Set before the call so a suspended fetch resumes straight into the result handling
            // below.
            this.label = 1;
            $result = source.fetchItemList(type, this);
            if ($result == suspended) {
                return suspended;
            }
        }

        final Result2 result = (Result2) $result;
        if (result instanceof Success) {
            // The value may be null; the log then shows null for the size instead of throwing.
            final List data = (List) ((Success) result).value;
            AppLogger.info(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"), AppUtils.stripNoiseChars("get$Con%fig&Lis'tDa(ta )siz*e=") + ((data != null) ? new Integer(data.size()) : null));
            owner.uploadList.eG(data);
        }

        // A Failure whose error is not a NetException produces no log line.
        if (result instanceof Failure) {
            final Throwable throwable = ((Failure) result).error;
            if (throwable instanceof NetException) {
                AppLogger.instance.e(AppUtils.stripNoiseChars("Anc$hor%Rec&ord'VM"), AppUtils.stripNoiseChars("get$Con%fig&Lis'tDa(ta )err*or:+ ") + throwable);
            }
        }

        return Unit.INSTANCE;
    }
}
