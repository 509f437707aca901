/*
 * Stores a gift reference id and an expiry time, which fromMap and toMap move under matching
 * decoded keys. Its preview is a fixed string resource.
 */
package chat.attachment;

import app.time.DateParser;
import app.json.JsonObject2;
import app.util3.ResourceUtils;
import text.StringDecoder;

import chat.beltevik.videocall.R;

public final class GiftAttachment extends BaseMessage {
    private static final String KEY_EXPIRE_TIME = "expire_time";

    private static final String KEY_REF_ID = "ref_id";
    public static final Companion Companion = new Companion();
    /**
     * Both fields stay null until fromMap runs.
     */
    private Long expireTime = null;

    private String refId = null;

    public static final class Companion {
    }

    public GiftAttachment() {
        // Passes the fixed code 3 to BaseMessage.
        super(3);
    }

    @Override
    public final String getPreview() {
        return ResourceUtils.getString(R.string.msg_type_gift);
    }

    @Override
    public final void fromMap(JsonObject2 json) {
        // json is dereferenced with no null check, so callers must pass a payload. The expiry
        // value goes through DateParser.parseTime and is stored as a Long.
        this.expireTime = DateParser.parseTime(json.get(StringDecoder.decode("exp$ire%_ti&me")));
        this.refId = json.getString(StringDecoder.decode("ref$_id"));
    }

    @Override
    public final JsonObject2 toMap() {
        JsonObject2 result = new JsonObject2();
        // Writes the parsed Long, so the stored form can differ from the raw value that was read.
        result.put(StringDecoder.decode("exp$ire%_ti&me"), this.expireTime);
        result.put(StringDecoder.decode("ref$_id"), this.refId);
        return result;
    }

    public final Long getExpireTime() {
        return this.expireTime;
    }

    public final String getRefId() {
        return this.refId;
    }
}
