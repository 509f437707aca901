package app.connect3;

import com.beltevik.lib.scommon.RspNotifyControl;

public final class ConnectResult {
    public final boolean succeeded;
    public final RspNotifyControl notifyControl;
    public final Throwable error;
    public final WsConnection listener;

    public ConnectResult(boolean succeeded, RspNotifyControl notifyControl, Throwable error, WsConnection listener) {
        this.succeeded = succeeded;
        this.notifyControl = notifyControl;
        this.error = error;
        this.listener = listener;
    }

    /**
     * Bit 8 of i drops the connection. Notify control and error are always null in this form.
     */
    public ConnectResult(boolean z, WsConnection wsConnection, int i) {
        this(z, null, null, (i & 8) != 0 ? null : wsConnection);
    }
}
