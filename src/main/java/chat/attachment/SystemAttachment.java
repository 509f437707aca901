/*
 * Holds a system notice's message text and deep link and moves both to and from a JsonObject2 map
 * under the same two keys; a null map given to fromMap leaves both fields unchanged.
 */
package chat.attachment;

import app.json.JsonObject2;
import app.text.StringDecoder;

public final class SystemAttachment extends BaseMessage {
    private static final String MSG = "msg";
    private static final String DEEPLINK = "deeplink";
    private String msg;
    private String deeplink;
    public static final Companion Companion = new Companion();

    public SystemAttachment() {
        // Passes 22 to BaseMessage, distinct from the 5 and 6 that the call attachments pass.
        super(22);
    }

    public final String getDeeplink() {
        return this.deeplink;
    }

    public final String getMsg() {
        return this.msg;
    }

    @Override
    public final String getPreview() {
        // Fixed preview text that does not depend on msg or deeplink.
        return StringDecoder.AppUtils.stripNoiseChars("sys$tem");
    }

    @Override
    public final void fromMap(JsonObject2 data) {
        if (data != null) {
            this.msg = data.getString(StringDecoder.AppUtils.stripNoiseChars("msg"));
            this.deeplink = data.getString(StringDecoder.AppUtils.stripNoiseChars("dee$pli%nk"));
        }

    }

    @Override
    public final JsonObject2 toMap() {
        JsonObject2 map = new JsonObject2();
        map.put(StringDecoder.AppUtils.stripNoiseChars("msg"), this.msg);
        map.put(StringDecoder.AppUtils.stripNoiseChars("dee$pli%nk"), this.deeplink);
        return map;
    }

    public static final class Companion {
    }
}
