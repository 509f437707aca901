/*
 * Stands in for a message type that has no specific handling: it reads nothing, writes an empty
 * JsonObject2, and takes its preview from StringDecoder. The message type comes from the caller.
 */
package chat.attachment;

import app.json.JsonObject2;
import text.StringDecoder;

/**
 * 不做任何支持的默认实现
 */
public final class EmptyAttachment2 extends BaseMessage {

    @Override
    public final String getPreview() {
        return StringDecoder.decode("");
    }

    @Override
    public final void fromMap(final JsonObject2 jsonObject) {
    }

    @Override
    public final JsonObject2 toMap() {
        return new JsonObject2();
    }

    public EmptyAttachment2(int msgType) {
        super(msgType);
    }
}
