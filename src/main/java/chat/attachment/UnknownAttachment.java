/*
 * Keeps the payload of a message type the app cannot interpret as raw JSON text. toMap re-parses
 * that text, so the data passes through unchanged. As an UnknownMsgProvider it supplies a tip,
 * which also serves as its preview. The tip falls back to an application string resource when none
 * is set.
 */
package chat.attachment;

import android.content.Context;
import android.text.TextUtils;

import app.context2.MainApplication;
import app.json.JsonObject2;
import app.json.JsonParser2;
import text.StringDecoder;

import chat.beltevik.videocall.R;

import com.netease.nim.uikit.business.session.custom.UnknownMsgProvider;

public final class UnknownAttachment extends BaseMessage implements UnknownMsgProvider {
    private String content;

    private String unsupportedTips;

    public UnknownAttachment() {
        // Passes the fixed code 0 to BaseMessage.
        super(0);
    }

    @Override
    public final String getPreview() {
        return getUnsupportedTips();
    }

    /**
     * Keeps the payload as JSON text, and toMap parses it back.
     */
    @Override
    public final void fromMap(JsonObject2 json) {
        this.content = json.toJsonString();
    }

    @Override
    public final JsonObject2 toMap() {
        // Returns null when parsing throws, which includes content still being null because
        // fromMap never ran.
        JsonObject2 result = null;
        try {
            result = JsonParser2.parseObject(this.content);
        } catch (Exception ignored) {
        }
        return result;
    }

    public final void setUnsupportedTips(String str) {
        if (str == null) {
            str = StringDecoder.decode("");
        }
        this.unsupportedTips = str;
    }

    @Override
    public final String getUnsupportedTips() {
        // A null or empty stored tip falls back to the default resource.
        if (TextUtils.isEmpty(this.unsupportedTips)) {
            Context the_app = MainApplication.instance;
            if (the_app == null) {
                the_app = null;
            }
            return the_app.getString(R.string.msg_default_unsupported_tips);
        }
        return this.unsupportedTips;
    }
}
