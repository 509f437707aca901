/*
 * Exposes a source flow as a flow of coin product lists: collect wraps the caller's collector in a
 * CoinProductsCollector and lets the source drive it.
 */
package app.pay.flow;

import kotlin.Unit;

import chat.beltevik.videocall.lib_commons.services.pay.model.Product;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** 金币产品Flow */
public final class CoinProductsFlow implements Flow<List<? extends Product>> {
    public final Flow source;

    public CoinProductsFlow(Flow flow) {
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CoinProductsCollector flowCollector = new CoinProductsCollector<>(collector);
        Object result = source.collect(flowCollector, continuation);
        // The suspension marker goes back to the caller untouched so the coroutine suspends;
        // otherwise collection finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
