/*
 * Receives the background item list from the load flow, logs how many items arrived and publishes
 * them as a success result on the view model's bagState.
 */
package app.liveroom;

import app.text.StringDecoder;
import app.util3.AppLogger;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Flow collector that gets called when the list is emitted.
 * It logs the list size and writes the list to bagState.
 */
public final class BackgroundListCollector<T> implements FlowCollector {
    public final LiveBagViewModel viewModel;

    public BackgroundListCollector(final LiveBagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object value, final kotlin.coroutines.Continuation continuation) {
        // The emitted value must be a List; anything else fails this cast with a
        // ClassCastException.
        final List backgroundItems = (List) value;
        final AppLogger instance = AppLogger.instance;
        final String logTag = StringDecoder.AppUtils.stripNoiseChars("Roo$mBa%ckg&rou'ndV(iew)Mod*el");
        final StringBuilder message = new StringBuilder().append(StringDecoder.AppUtils.stripNoiseChars("get$ ba%ckg&rou'nd (ite)ms ")).append(backgroundItems.size());
        instance.d(logTag, message.toString());
        final MutableStateFlow<BagResult> mutableStateFlow = viewModel.bagState;
        final BagResult.BagResultSuccess bagResultSuccess = new BagResult.BagResultSuccess(backgroundItems);
        // Replaces the previous bag state; an empty list still becomes a success result holding
        // zero items.
        mutableStateFlow.setValue(bagResultSuccess);
        return kotlin.Unit.INSTANCE;
    }
}
