package app.engine;

import com.beltevik.lib.game.model.bridge.CallBackEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reply handler of a command the H5 game host sends to the page (callJavaScript): the host
 * sends and does not wait, so the page's reply is taken and dropped.
 */
public final class ContinuationState implements Function1<CallBackEntity, Unit> {
    @Override
    public Unit invoke(CallBackEntity entity) {
        return Unit.INSTANCE;
    }
}
