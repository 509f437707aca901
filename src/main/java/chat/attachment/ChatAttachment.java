/*
 * Holds one chat message tied to a call room, together with the sender's profile, and converts it
 * between a JsonObject2 map, the call model objects and a fixed preview. setFromCall fills it from
 * CallUser, RoomInfo and an optional CallExtraInfo. fromMap fills it from a received map,
 * URL-decoding the avatar and filling in defaults for action, user type and call type. toMap
 * writes the same 14 keys that fromMap reads. The remote extension map is held in memory only.
 */
package chat.attachment;

import app.avatar3.CallConstants;
import app.avatar3.CallType;
import app.json.JsonObject2;
import app.text.StringDecoder;
import app.text.TextHelpers;
import app.time.DateParser;
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.RoomInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public final class ChatAttachment extends BaseMessage {
    private static final String ACTION = "action";
    private static final String CALL_TYPE = "call_type";
    private static final String MSG = "chat_msg";
    private static final String ROOM_CHANNEL_ID = "room_channel_id";
    private static final String TIME = "time";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_NICKNAME = "user_nickname";
    private static final String USER_TYPE = "user_type";
    private static final String USER_UID = "user_uid";
    private static final String ADDRESS = "address";
    private static final String AGE = "age";
    private static final String USER_GENDER = "user_gender";
    private static final String VIP_EXPIRE_TIME = "vip_expire";
    private static final String VIP_LEVEL = "vip_level";
    public static final Companion Companion = new Companion();
    /**
     * Defaults to 10, the same value fromMap uses when the map has no action.
     */
    private int mAction = 10;
    private String mMsg;
    private Long mTime;
    private Integer mCallType;
    private String mRoomChannelId;
    private String mUserUid;
    private String mUserNickname;
    private String mUserAvatar;
    private int mUserType;
    private String mUserGender;
    /**
     * Set only by fromMap and written back out by toMap.
     */
    private long mVipExpire;
    private int mVipLevel;
    private int mAge;
    private String mAddress;
    /**
     * Neither fromMap nor toMap touches this map, so it is lost whenever the attachment passes
     * through a map.
     */
    private Map<String, ? extends Object> remoteExtension;

    public ChatAttachment() {
        // Passes 6 to BaseMessage; the call and system attachments pass 5 and 22.
        super(6);
    }

    public final int getAction() {
        return this.mAction;
    }

    /**
     * user and roomInfo must be non-null. From callExtraInfo only the call type is taken, and a
     * null callExtraInfo leaves mCallType as it was. Time, the VIP fields and the extension are
     * not touched.
     */
    public final void setFromCall(int action, String msg, CallUser user, RoomInfo roomInfo, CallExtraInfo callExtraInfo) {
        this.mAction = action;
        this.mMsg = msg;
        this.mUserUid = user.getUid();
        this.mUserNickname = user.getNickname();
        this.mUserAvatar = user.getAvatarUrl();
        this.mUserType = user.getUserType();
        this.mUserGender = user.getUserGender();
        this.mAge = user.getAge();
        this.mAddress = user.getAddress();
        this.mRoomChannelId = roomInfo.getChannelId();
        if (callExtraInfo != null) {
            this.mCallType = callExtraInfo.getCallType().getValue();
        }

    }

    public final String getMsg() {
        return this.mMsg;
    }

    public final void setTime(Long time) {
        this.mTime = time;
    }

    /**
     * Builds a new RoomInfo each time, or returns null when no channel id is stored.
     */
    public final RoomInfo getRoomInfo() {
        String channelId = this.mRoomChannelId;
        if (channelId != null) {
            return new RoomInfo(channelId);
        }

        return null;
    }

    public final String getUserUid() {
        return this.mUserUid;
    }

    public final Map<String, Object> getRemoteExtension() {
        // Returns the stored reference itself through an unchecked cast, without copying it, so a
        // caller who writes to the map changes this attachment's state.
        return (Map<String, Object>) this.remoteExtension;
    }

    public final boolean isFemale() {
        // The result depends only on mUserGender, set by setFromCall or fromMap; the false flag is
        // passed to StringMatcher.equals as it is.
        return TextHelpers.StringMatcher.equals(this.mUserGender, StringDecoder.AppUtils.stripNoiseChars("F"), false);
    }

    public final void setRemoteExtension(Map<String, ? extends Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public final String getPreview() {
        // Fixed text whatever the message or call type, unlike CallAttachment2, whose preview
        // follows the call type.
        return StringDecoder.AppUtils.stripNoiseChars("Cal$lCh%atM&sg");
    }

    @Override
    public final void fromMap(JsonObject2 data) throws UnsupportedEncodingException {
        if (data != null) {
            // URL decoding turns %2F into / and + into a space. A malformed % escape throws
            // IllegalArgumentException out of fromMap after uid and nickname have already been
            // set.
            String avatar = data.getString(StringDecoder.AppUtils.stripNoiseChars("use$r_a%vat&ar"));
            // Replaces a missing avatar so that URLDecoder.decode below is not handed null, which
            // would throw.
            String encodedAvatar = avatar == null ? StringDecoder.AppUtils.stripNoiseChars("") : avatar;
            this.mUserUid = data.getString(StringDecoder.AppUtils.stripNoiseChars("use$r_u%id"));
            this.mUserNickname = data.getString(StringDecoder.AppUtils.stripNoiseChars("use$r_n%ick&nam'e"));
            // The avatar URL arrives URL-encoded
            this.mUserAvatar = URLDecoder.decode(encodedAvatar, StringDecoder.AppUtils.stripNoiseChars("UTF$-8"));
            this.mRoomChannelId = data.getString(StringDecoder.AppUtils.stripNoiseChars("roo$m_c%han&nel'_id"));
            Integer userType = data.getInteger(StringDecoder.AppUtils.stripNoiseChars("use$r_t%ype"));
            // An absent user type becomes 0.
            this.mUserType = userType != null ? userType.intValue() : 0;

            Integer action = data.getInteger(StringDecoder.AppUtils.stripNoiseChars("act$ion"));
            this.mAction = action != null ? action.intValue() : 10;

            Integer callType = data.getInteger(StringDecoder.AppUtils.stripNoiseChars("cal$l_t%ype"));
            // An absent call type defaults to VIDEO's value here, whereas CallAttachment2 defaults
            // to UNKNOWN's.
            this.mCallType = callType != null ? callType : Integer.valueOf(CallType.VIDEO.getValue());

            this.mTime = DateParser.parseTime(data.get(StringDecoder.AppUtils.stripNoiseChars("tim$e")));
            this.mMsg = data.getString(StringDecoder.AppUtils.stripNoiseChars("cha$t_m%sg"));
            this.mUserGender = data.getString(StringDecoder.AppUtils.stripNoiseChars("use$r_g%end&er"));
            this.mVipExpire = data.getLong(StringDecoder.AppUtils.stripNoiseChars("vip$_ex%pir&e"));
            this.mVipLevel = data.getInt(StringDecoder.AppUtils.stripNoiseChars("vip$_le%vel"));
            this.mAge = data.getInt(StringDecoder.AppUtils.stripNoiseChars("age"));
            this.mAddress = data.getString(StringDecoder.AppUtils.stripNoiseChars("add$res%s"));
        }

    }

    @Override
    public final JsonObject2 toMap() {
        // The avatar is written in its decoded form, not the URL-encoded form that fromMap
        // received.
        JsonObject2 map = new JsonObject2();
        map.put(StringDecoder.AppUtils.stripNoiseChars("use$r_u%id"), this.mUserUid);
        map.put(StringDecoder.AppUtils.stripNoiseChars("use$r_n%ick&nam'e"), this.mUserNickname);
        map.put(StringDecoder.AppUtils.stripNoiseChars("use$r_a%vat&ar"), this.mUserAvatar);
        map.put(StringDecoder.AppUtils.stripNoiseChars("use$r_t%ype"), this.mUserType);
        map.put(StringDecoder.AppUtils.stripNoiseChars("roo$m_c%han&nel'_id"), this.mRoomChannelId);
        map.put(StringDecoder.AppUtils.stripNoiseChars("act$ion"), this.mAction);
        map.put(StringDecoder.AppUtils.stripNoiseChars("cal$l_t%ype"), this.mCallType);
        map.put(StringDecoder.AppUtils.stripNoiseChars("tim$e"), this.mTime);
        map.put(StringDecoder.AppUtils.stripNoiseChars("cha$t_m%sg"), this.mMsg);
        map.put(StringDecoder.AppUtils.stripNoiseChars("use$r_g%end&er"), this.mUserGender);
        map.put(StringDecoder.AppUtils.stripNoiseChars("vip$_ex%pir&e"), this.mVipExpire);
        map.put(StringDecoder.AppUtils.stripNoiseChars("vip$_le%vel"), this.mVipLevel);
        map.put(StringDecoder.AppUtils.stripNoiseChars("age"), this.mAge);
        map.put(StringDecoder.AppUtils.stripNoiseChars("add$res%s"), this.mAddress);
        return map;
    }

    @Override
    public final String toString() {
        // Prints action, the user's uid, nickname, avatar and type, room, call type and time, then
        // a closing parenthesis; the message text, gender, age, address and VIP fields are not
        // printed.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.AppUtils.stripNoiseChars("Use$rCh%atM&sgA'tta(chm)ent*(mA+cti,on=")).append(this.mAction);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Use%rUi&d=")).append(this.mUserUid);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Use%rNi&ckn'ame(=")).append(this.mUserNickname);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Use%rAv&ata'r=")).append(this.mUserAvatar);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Use%rTy&pe=")).append(this.mUserType);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Roo%mCh&ann'elI(d=")).append(this.mRoomChannelId);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Cal%lTy&pe=")).append(this.mCallType);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Tim%e=")).append(this.mTime);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
    }
}
