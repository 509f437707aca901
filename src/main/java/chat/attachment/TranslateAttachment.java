/*
 * Holds a message text and its translation, moved to and from a JsonObject2 under two decoded
 * keys. The preview prefers the original text.
 */
package chat.attachment;

import app.json.JsonObject2;
import text.StringDecoder;

public final class TranslateAttachment extends BaseMessage {
    private String content = null;

    private String translate = null;
    public static final Companion Companion = new Companion();

    private static final String KEY_MESSAGE = "content";

    private static final String KEY_TRANSLATE_MESSAGE = "translate";

    public static final class Companion {
    }

    public TranslateAttachment() {
        // Passes the fixed code 2 to BaseMessage.
        super(2);
    }

    @Override
    public final String getPreview() {
        // Content wins only when it is non-empty. With content "" and translate "hola" the preview
        // is "hola". If translate is null, the decoded fallback is returned instead.
        String str = this.content;
        if (str != null && str.length() != 0) {
            return this.content;
        }
        str = this.translate;
        if (str == null) {
            str = StringDecoder.decode("");
        }
        return str;
    }

    @Override
    public final void fromMap(JsonObject2 json) {
        // json is dereferenced with no null check, so a payload must be supplied.
        this.content = json.getString(StringDecoder.decode("con$ten%t"));
        this.translate = json.getString(StringDecoder.decode("tra$nsl%ate"));
    }

    @Override
    public final JsonObject2 toMap() {
        JsonObject2 result = new JsonObject2();
        result.put(StringDecoder.decode("con$ten%t"), this.content);
        result.put(StringDecoder.decode("tra$nsl%ate"), this.translate);
        return result;
    }

    public final String getTranslate() {
        return this.translate;
    }
}
