package unnamed;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;

import text.StringDecoder;

/** Request log lines of the chat-room requests: the body under its name, then the end marker. */
public final class RequestLogger {
    private RequestLogger() {
    }

    public static void logEvent(byte serviceId, byte commandId, String name, PacketBody body, String message) {
        Logger.logRequest(serviceId, commandId, name, body);
        Logger.logLine(StringDecoder.stripNoiseChars(message));
    }
}
