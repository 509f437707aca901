/*
 * Carries a gift sent with a message: the receiving user id, the message text, the gift id and the
 * gift group. setGiftFields fills all four in one call before sending. toMap writes them under
 * four decoded keys, and fromMap reads the same keys back. The getters expose each value
 * unchanged. The preview is a decoded literal, not a string resource.
 */
package chat.attachment;

import app.json.JsonObject2;
import text.StringDecoder;

public final class SendGiftAttachment extends BaseMessage {
    private String giftGroup;

    private String giftId;
    public static final Companion Companion = new Companion();

    private static final String USER_ID = "user_id";

    private static final String MSG_CONTENT = "msg_content";

    private static final String GIFT_ID = "gift_id";
    private static final String GIFT_GROUP = "gift_group";

    public static final class Companion {
    }

    private String userId;

    private String msgContent;

    public SendGiftAttachment() {
        // Passes the fixed code 21 to BaseMessage.
        super(21);
    }

    @Override
    public final String getPreview() {
        // Returns the same decoded constant for every instance, regardless of the gift fields.
        return StringDecoder.decode("inv$ite%Sen&dGi'ft");
    }

    @Override
    public final void fromMap(JsonObject2 json) {
        // A null payload leaves the current values in place, so fields set by setGiftFields
        // survive.
        if (json != null) {
            this.userId = json.getString(StringDecoder.decode("use$r_i%d"));
            this.msgContent = json.getString(StringDecoder.decode("msg$_co%nte&nt"));
            this.giftId = json.getString(StringDecoder.decode("gif$t_i%d"));
            this.giftGroup = json.getString(StringDecoder.decode("gif$t_g%rou&p"));
        }
    }

    @Override
    public final JsonObject2 toMap() {
        JsonObject2 result = new JsonObject2();
        result.put(StringDecoder.decode("use$r_i%d"), this.userId);
        result.put(StringDecoder.decode("msg$_co%nte&nt"), this.msgContent);
        result.put(StringDecoder.decode("gif$t_i%d"), this.giftId);
        result.put(StringDecoder.decode("gif$t_g%rou&p"), this.giftGroup);
        return result;
    }

    public final String getGiftGroup() {
        return this.giftGroup;
    }

    public final String getGiftId() {
        return this.giftId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getMsgContent() {
        return this.msgContent;
    }

    /**
     * Overwrites all four fields together, including with nulls. This keeps the values toMap
     * writes consistent with one another.
     */
    public final void setGiftFields(String userId, String msgContent, String giftId, String giftGroup) {
        this.userId = userId;
        this.msgContent = msgContent;
        this.giftId = giftId;
        this.giftGroup = giftGroup;
    }
}
