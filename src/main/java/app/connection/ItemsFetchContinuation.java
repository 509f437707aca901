/*
 * Awaits the first response from the recall-list Flow and converts its items into ExpiringValue
 * objects. It returns them in a Success together with the response's sequenceId and headers.
 * invoke makes a fresh copy through create and runs invokeSuspend, where a label of 0 marks the
 * first entry and 1 marks a resume after the Flow suspended. Exceptions while awaiting, casting or
 * converting all lead to the same error path at the end.
 */
package app.connection;

import format.StringFormatter;

import kotlin.jvm.functions.Function2;

import Lists.CollectionSizes;

import app.anchor.AnchorItem;
import app.anchor.ListAnchorRecallResponse;

import app.message.ExpiringValue;

import app.paging2.Success;

import app.proto2.ApiResponse;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ItemsFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final Flow flow;

    public ItemsFetchContinuation(Flow list, Continuation continuation2) {
        super(2, continuation2);
        this.flow = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ItemsFetchContinuation(this.flow, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsFetchContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Exception error;
        failed: {
            if (state != 0) {
                // This method only ever sets label to 1, so any other nonzero label is not a valid
                // state and throws IllegalStateException.
                if (state != 1) {
                    throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    // On resume, obj is the boxed result of first. A failure stored in it is
                    // rethrown here and then caught, so it reaches the error path.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                try {
                    Flow list = this.flow;
                    // Label is set before first runs so that a resumed call skips the await and
                    // goes straight to conversion.
                    this.label = 1;
                    obj = FlowKt.first(list, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            try {
                ApiResponse response = (ApiResponse) obj;
                Iterable<AnchorItem> iterable = (Iterable) ((ListAnchorRecallResponse) response.body).getItems();
                // The list is pre-sized from the iterable's size as CollectionSizes reports it, so
                // it does not regrow while items are copied.
                ArrayList values = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable));
                for (AnchorItem item : iterable) {
                    // Each key is turned into a string, so an item with key 42 yields an
                    // ExpiringValue whose first field is "42". The value and the expiry are copied
                    // as they are. An empty item list gives a Success with an empty list.
                    values.add(new ExpiringValue(String.valueOf(item.getKey()), item.getValue(), item.getExpiresAt()));
                }
                return new Success<>(values, response.sequenceId, response.headers);
            } catch (Exception e) {
                error = e;
            }
        }
        // This is the error path. It is reached by breaking out of the failed block, with error
        // set by whichever catch fired.
        String tag = AppUtils.decode("zyl$-su%spe&nd");
        return StringFormatter.buildMessage("err$or=", new StringBuilder(), error, tag, error);
    }
}
