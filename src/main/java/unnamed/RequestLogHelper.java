package unnamed;

import com.netease.nimlib.push.packet.body.PacketBody;

/** Request log lines of the link requests (RequestLogger's, under the name they call). */
public final class RequestLogHelper {
    private RequestLogHelper() {
    }

    public static void logBody(byte serviceId, byte commandId, String name, PacketBody body, String message) {
        RequestLogger.logEvent(serviceId, commandId, name, body, message);
    }
}
