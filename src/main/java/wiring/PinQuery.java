package wiring;

import java.util.Vector;

import app.codec.api.CallHangupCallback;
import app.codec.api.NamedNode;
import app.time.PinUtils;

/** A node's output pins by link state (PinUtils.getPins), under the name the engine dumper lists links by. */
public final class PinQuery {
    private PinQuery() {
    }

    public enum Mode {
        PIN_CONNECTED,
        PIN_NOT_CONNECTED,
        PIN_ALL
    }

    public static Vector<CallHangupCallback.BaseDialogFragment> select(NamedNode node, Mode mode) {
        return PinUtils.getPins(node, PinUtils.PinState.valueOf(mode.name()));
    }
}
