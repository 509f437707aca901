package app.liveroom;

import app.account6.SpecieSettleScene;
import app.anchor.SpecieSettleResult;
import app.state3.ObservableValue;

public final class ConnectionStateViewModel extends androidx.lifecycle.ViewModel {
    /**
     * Starts null until a SpecieSettleResult is set.
     */
    public final ObservableValue<SpecieSettleResult> connectionState = new ObservableValue<>(null);

    public ConnectionStateViewModel() {
        new ObservableValue<>(null);
    }

    /**
     * Loads the settle result of the scene's channel into {@link #connectionState}
     * (LoadResultCoroutine's body), in the caller's coroutine; the live end page calls it.
     */
    public final Object loadResult(SpecieSettleScene scene, String channelId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new LoadResultCoroutine(scene, channelId, this, null), continuation);
    }
}
