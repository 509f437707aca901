/*
 * Carries a call billing notice made of a duration and an optional extra message, with a fixed
 * bracketed preview. The values are read from and written back to a JsonObject2.
 */
package chat.attachment;

import app.context2.MainApplication;
import app.json.JsonObject2;
import analytics.params.StringLayoutUtils;
import text.StringDecoder;

import chat.beltevik.videocall.R;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

public final class CallBillAttachment extends BaseMessage {
    public static final String KEY_DURATION = "duration";

    public static final String KEY_EXT = "ext";

    public static final String KEY_STATE = "state_local";
    public static final Companion Companion = new Companion();

    private int callDuration;

    private String extMessage;

    public static final class Companion {
    }

    public CallBillAttachment() {
        // Passes the fixed code 1 to BaseMessage.
        super(1);
    }

    @Override
    public final String getPreview() {
        return StringLayoutUtils.wrap("[", MainApplication.instance.getString(R.string.msg_type_avchat), ']');
    }

    @Override
    public final void fromMap(JsonObject2 json) {
        // A null payload gives a duration of 0 and a null extra message rather than failing.
        this.callDuration = json != null ? json.getIntValue(StringDecoder.decode("dur$ati%on")) : 0;
        // the state is read but not kept
        int state = json != null ? json.getIntValue(StringDecoder.decode("sta$te_%loc&al")) : NotificationType.NetCallBill.getValue();
        this.extMessage = json != null ? json.getString(StringDecoder.decode("ext")) : null;
    }

    @Override
    public final JsonObject2 toMap() {
        JsonObject2 result = new JsonObject2();
        result.put(StringDecoder.decode("dur$ati%on"), this.callDuration);
        String str = this.extMessage;
        // The extra message is written only when it is non-null and non-empty. An empty message
        // therefore comes back as null after a toMap and fromMap round trip.
        if (!(str == null || str.length() == 0)) {
            result.put(StringDecoder.decode("ext"), this.extMessage);
        }
        return result;
    }
}
