/*
 * A mutable holder of request or notification fields. Its constructor fills some fields from a bit
 * mask, in the manner of Kotlin default arguments.
 */
package app.request2;

import app.message.action.PushPayload;
import app.text.StringDecoder;

public final class RequestState {
    public String title;
    public String message;
    public String url;
    public Integer code;
    public NotificationType2 context;
    public final PushPayload callback;
    public String hint;
    public boolean enabled;

    public RequestState() {
        // 511 sets bits 0 through 8, so every optional default applies: message and hint come from
        // stripNoiseChars, context is IM, and callback is null.
        this(null, 511);
    }

    public RequestState(PushPayload callback, int i) {
        String message = (i & 2) != 0 ? StringDecoder.stripNoiseChars("") : null;
        NotificationType2 type = (i & 16) != 0 ? NotificationType2.IM : null;
        String hint = (i & 64) != 0 ? StringDecoder.stripNoiseChars("") : null;
        // Bit 32 discards the passed callback: mask 0 keeps it, while 511 drops it.
        PushPayload payload = (i & 32) != 0 ? null : callback;
        this.title = null;
        this.message = message;
        this.url = null;
        this.code = null;
        this.context = type;
        this.callback = payload;
        this.hint = hint;
        this.enabled = false;
    }
}
