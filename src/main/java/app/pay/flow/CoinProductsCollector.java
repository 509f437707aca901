/*
 * Forwards, for each value the upstream flow emits, the coin product list held in the first
 * component of that pair to the wrapped collector, written as a hand-rolled suspend state machine.
 * emit keeps its progress in an EmitContinuation: label 0 is a fresh call that extracts the list
 * and hands it on, and label 1 is a resumption after the downstream emit suspended.
 */
package app.pay.flow;

import common.Pair2;
import kotlin.ResultKt;
import kotlin.Unit;

import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData;
import chat.beltevik.videocall.lib_commons.services.pay.model.Product;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import app.text.AppUtils;

/** 金币产品收集器 */
public final class CoinProductsCollector<T> implements FlowCollector {
    public final FlowCollector collector;

    public CoinProductsCollector(FlowCollector collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        /** emit 挂起后恢复所用的续体 */
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                result = obj;
                // Setting the sign bit marks this as a resumption, so emit reuses this object
                // instead of wrapping it in a new continuation.
                label |= 0x80000000;
                // Re-entering with a null value is harmless because the label-1 path never reads
                // value.
                return CoinProductsCollector.this.emit(null, this);
            }
        }
        EmitContinuation cont;
        reuse: {
            if (EmitContinuation.class.isInstance(continuation)) {
                cont = (EmitContinuation) (Object) continuation;
                int current = cont.label;
                if ((current & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit by wrap-around, e.g.
                    // 0x80000001 becomes 1, restoring the saved state.
                    cont.label = current - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            cont = new EmitContinuation(continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // value must be a Pair2 whose first component is CoinProductsData, otherwise a
            // ClassCastException is thrown.
            List<Product> body = ((CoinProductsData) ((Pair2) value).component1()).getCoinProducts();
            // The label is advanced before the downstream call so that a suspension resumes in the
            // label-1 branch.
            cont.label = 1;
            if (collector.emit(body, cont) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
