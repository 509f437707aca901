/*
 * Describes a private room call with text content, a duration and a call status, moved to and from
 * a JsonObject2. hasDuration tells whether the call lasted.
 */
package chat.attachment;

import app.json.JsonObject2;
import jsonutil.JsonWriteHelper;
import app.util3.ResourceUtils;
import analytics.params.StringLayoutUtils;
import text.StringDecoder;

import chat.beltevik.videocall.R;

public final class RoomCallAttachment extends BaseMessage {
    private int callStatus;

    private String content;

    private int duration;
    public static final Companion Companion = new Companion();

    private static final String CONTENT = "content";

    private static final String DURATION = "duration";

    private static final String CALL_STATUS = "call_status";

    public static final class Companion {
    }

    public RoomCallAttachment() {
        // Passes the fixed code 16 to BaseMessage.
        super(16);
    }

    @Override
    public final String getPreview() {
        return StringLayoutUtils.wrap("[", ResourceUtils.getString(R.string.nim_private_room), ']');
    }

    @Override
    public final void fromMap(JsonObject2 json) {
        // A null payload leaves all three fields unchanged.
        if (json != null) {
            this.content = json.getString(StringDecoder.decode("con$ten%t"));
            // Uses getIntValue, which yields a primitive int for both numeric fields.
            this.duration = json.getIntValue(StringDecoder.decode("dur$ati%on"));
            this.callStatus = json.getIntValue(StringDecoder.decode("cal$l_s%tat&us"));
        }
    }

    @Override
    public final JsonObject2 toMap() {
        JsonObject2 result = new JsonObject2();
        result.put(StringDecoder.decode("con$ten%t"), this.content);
        String durationKey = StringDecoder.decode("dur$ati%on");
        // JsonWriteHelper.putInt writes the duration, and its return value is the key the status
        // is then stored under. The two steps must stay together.
        result.put(JsonWriteHelper.putInt(this.duration, result, durationKey, "cal$l_s%tat&us"), Integer.valueOf(this.callStatus));
        return result;
    }

    /**
     * Only a strictly positive duration counts. A duration of 0, the value before any parse, gives
     * false.
     */
    public final boolean hasDuration() {
        return this.duration > 0;
    }

    public final String getContent() {
        return this.content;
    }
}
