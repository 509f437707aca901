package app.liveroom;

import app.anchor.SpecieSettleResult;
import app.state3.ObservableValue;

public final class ConnectionStateViewModel extends androidx.lifecycle.yo_2 {
    /**
     * Starts null until a SpecieSettleResult is set.
     */
    public final ObservableValue<SpecieSettleResult> connectionState = new ObservableValue<>(null);

    public ConnectionStateViewModel() {
        new ObservableValue<>(null);
    }
}
