/*
 * Holds one call event: the user, agent, room channel, call type and scene, action, reason,
 * duration, direction, account and time. It moves them between a JsonObject2 payload and the typed
 * call objects. fromMap fills the fields from a payload and supplies defaults for missing numbers
 * and scene; toMap writes the same values back. setCallInfo instead fills the fields from a
 * CallUser, RoomInfo and CallExtraInfo. getRoomInfo and getCallExtraInfo rebuild those objects
 * from the stored fields, while getPreview, isHangUp, hasAgent and isFromService derive display
 * text and flags from them.
 */
package chat.attachment;

import app.context2.MainApplication;
import app.avatar3.CallScene;
import app.avatar3.CallType;
import app.time.DateParser;
import app.json.JsonObject2;
import jsonutil.JsonWriteHelper;
import lists.ListFactory;
import Lists.ListJoiner;
import app.util3.ResourceUtils;
import app.camera.impl.LongAppender;
import strings.StringFinisher;
import analytics.params.StringLayoutUtils;
import text.StringDecoder;
import unnamed.IntAppender;
import unnamed.ObjectAppender;
import unnamed.StringAppender;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.RoomInfo;
import chat.beltevik.videocall.lib_commons.model.Transfer;

/**
 * Passes the fixed code 4 to BaseMessage. Every field starts unset or zero except mAction.
 */
public final class CallAttachment extends BaseMessage {
    private String mAccount;

    private String mAgentAvatar;

    private String mAgentId;

    private String mAgentName;

    private String mAnchorId;

    private String mCallExt;

    private String mCallScene;

    /**
     * Boxed so it can be null before any fill. After fromMap with a non-null payload it is never
     * null, because a missing value becomes CallType.UNKNOWN's value.
     */
    private Integer mCallType;

    private String mCallerId;

    /**
     * Unlike the other numeric fields, fromMap gives this no default, so it stays null when the
     * payload lacks it.
     */
    private Integer mDirect;

    private int mDuration;

    /**
     * Read as a flag: isFromService treats only 1 as true, and fromMap stores 0 when the key is
     * missing.
     */
    private int mFromService;
    private String mRoomChannelId;

    /**
     * Filled through DateParser.parseTime, so the payload may hold whatever raw form that parser
     * accepts. It can also be set directly with setTime.
     */
    private Long mTime;

    private String mUserAvatar;

    private String mUserNickname;
    public static final Companion Companion = new Companion();

    private static final String DIRECT = "direct";

    private static final String ACCOUNT = "account";

    private static final String TIME = "time";

    private static final String AGENT_ID = "agent_id";

    private static final String AGENT_NAME = "agent_name";

    private static final String AGENT_AVATAR = "agent_avatar";

    private static final String CALLER_ID = "caller_id";

    private static final String ANCHOR_ID = "anchor_id";

    private static final String CALL_TYPE = "call_type";

    private static final String CALL_SCENE = "call_scene";

    private static final String CALL_EXT = "call_ext";

    private static final String DURATION = "duration";

    private static final String FROM_SERVICE = "from_service";

    private static final String USER_UID = "user_uid";

    private static final String USER_NICKNAME = "user_nickname";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_TYPE = "user_type";
    private static final String REASON = "reason";
    private static final String ACTION = "action";

    private static final String ROOM_CHANNEL_ID = "room_channel_id";

    public static final class Companion {
    }

    private String mUserUid;

    /**
     * Defaults to 1, the same value fromMap uses when the payload has no action.
     */
    private int mAction = 1;

    private int mUserType;

    private String mReason;

    public CallAttachment() {
        super(4);
    }

    @Override
    public final String getPreview() {
        // Picks the label in order: video when mCallType equals CallType.VIDEO's value, audio when
        // it equals AUDIO's value, otherwise the general call label. A null mCallType, or any
        // value matching neither, falls to the general label. The chosen resource string is passed
        // to StringLayoutUtils.wrap with bracket characters.
        Integer num = this.mCallType;
        int i = CallType.VIDEO.getValue();
        if (num != null && num.intValue() == i) {
            return StringLayoutUtils.wrap("[", ResourceUtils.getString(R.string.msg_type_call_video), ']');
        }
        i = CallType.AUDIO.getValue();
        return (num == null || num.intValue() != i) ? StringLayoutUtils.wrap("[", ResourceUtils.getString(R.string.msg_type_avchat), ']') : StringLayoutUtils.wrap("[", ResourceUtils.getString(R.string.msg_type_call_audio), ']');
    }

    @Override
    public final void fromMap(JsonObject2 json) {
        // A null payload leaves every field as it was, so earlier values from setCallInfo or a
        // prior parse survive.
        if (json != null) {
            this.mUserUid = json.getString(StringDecoder.decode("use$r_u%id"));
            this.mUserNickname = json.getString(StringDecoder.decode("use$r_n%ick&nam'e"));
            this.mUserAvatar = json.getString(StringDecoder.decode("use$r_a%vat&ar"));
            this.mRoomChannelId = json.getString(StringDecoder.decode("roo$m_c%han&nel'_id"));
            Integer jM = json.getInteger(StringDecoder.decode("use$r_t%ype"));
            // A missing user type becomes 0 instead of leaving a null to unbox.
            if (jM == null) {
                jM = 0;
            }
            this.mUserType = jM.intValue();
            this.mAgentId = json.getString(StringDecoder.decode("age$nt_%id"));
            this.mAgentName = json.getString(StringDecoder.decode("age$nt_%nam&e"));
            this.mAgentAvatar = json.getString(StringDecoder.decode("age$nt_%ava&tar"));
            this.mAnchorId = json.getString(StringDecoder.decode("anc$hor%_id"));
            this.mCallerId = json.getString(StringDecoder.decode("cal$ler%_id"));
            this.mReason = json.getString(StringDecoder.decode("rea$son"));
            Integer jM2 = json.getInteger(StringDecoder.decode("act$ion"));
            this.mAction = jM2 != null ? jM2.intValue() : 1;
            jM2 = json.getInteger(StringDecoder.decode("cal$l_t%ype"));
            // Boxing the fallback keeps mCallType non-null after parsing, so getCallExtraInfo
            // indexes CallType.values() rather than using its own UNKNOWN default.
            this.mCallType = Integer.valueOf(jM2 != null ? jM2.intValue() : CallType.UNKNOWN.getValue());
            this.mCallScene = json.getString(StringDecoder.decode("cal$l_s%cen&e"));
            // An absent scene becomes CallScene.Normal's value, the same default getCallExtraInfo
            // uses for a null scene.
            if (this.mCallScene == null) {
                this.mCallScene = CallScene.Normal.getValue();
            }
            this.mCallExt = json.getString(StringDecoder.decode("cal$l_e%xt"));
            Integer jM3 = json.getInteger(StringDecoder.decode("dur$ati%on"));
            // An absent duration is stored as 0.
            this.mDuration = jM3 != null ? jM3.intValue() : 0;
            this.mDirect = json.getInteger(StringDecoder.decode("dir$ect"));
            this.mAccount = json.getString(StringDecoder.decode("acc$oun%t"));
            // Reads the raw value, not a typed getter, and lets DateParser.parseTime turn it into
            // a Long.
            this.mTime = DateParser.parseTime(json.get(StringDecoder.decode("tim$e")));
            jM3 = json.getInteger(StringDecoder.decode("fro$m_s%erv&ice"));
            // An absent flag is stored as 0, so isFromService reports false.
            this.mFromService = jM3 != null ? jM3.intValue() : 0;
        }
    }

    /**
     * Writes the same fields that fromMap reads, so a packed attachment can be parsed again. For
     * each JsonWriteHelper.putInt call, its return value is the key of the field written next, so
     * those pairs must stay together and in this order.
     */
    @Override
    public final JsonObject2 toMap() {
        JsonObject2 jsonObject2 = new JsonObject2();
        // String fields are passed to put as they are, including nulls. Whether a null is kept as
        // a key depends on JsonObject2.
        jsonObject2.put(StringDecoder.decode("use$r_u%id"), this.mUserUid);
        jsonObject2.put(StringDecoder.decode("use$r_n%ick&nam'e"), this.mUserNickname);
        jsonObject2.put(StringDecoder.decode("use$r_a%vat&ar"), this.mUserAvatar);
        String userTypeKey = StringDecoder.decode("use$r_t%ype");
        jsonObject2.put(JsonWriteHelper.putInt(this.mUserType, jsonObject2, userTypeKey, "age$nt_%id"), this.mAgentId);
        jsonObject2.put(StringDecoder.decode("age$nt_%nam&e"), this.mAgentName);
        jsonObject2.put(StringDecoder.decode("age$nt_%ava&tar"), this.mAgentAvatar);
        jsonObject2.put(StringDecoder.decode("cal$ler%_id"), this.mCallerId);
        jsonObject2.put(StringDecoder.decode("anc$hor%_id"), this.mAnchorId);
        jsonObject2.put(StringDecoder.decode("roo$m_c%han&nel'_id"), this.mRoomChannelId);
        jsonObject2.put(StringDecoder.decode("rea$son"), this.mReason);
        String actionKey = StringDecoder.decode("act$ion");
        jsonObject2.put(JsonWriteHelper.putInt(this.mAction, jsonObject2, actionKey, "cal$l_t%ype"), this.mCallType);
        jsonObject2.put(StringDecoder.decode("cal$l_s%cen&e"), this.mCallScene);
        jsonObject2.put(StringDecoder.decode("cal$l_e%xt"), this.mCallExt);
        String durationKey = StringDecoder.decode("dur$ati%on");
        jsonObject2.put(JsonWriteHelper.putInt(this.mDuration, jsonObject2, durationKey, "dir$ect"), this.mDirect);
        jsonObject2.put(StringDecoder.decode("acc$oun%t"), this.mAccount);
        // mTime is written as the parsed Long, not in the raw form fromMap received.
        jsonObject2.put(StringDecoder.decode("tim$e"), this.mTime);
        jsonObject2.put(StringDecoder.decode("fro$m_s%erv&ice"), Integer.valueOf(this.mFromService));
        return jsonObject2;
    }

    public final int getAction() {
        return this.mAction;
    }

    /**
     * Returns a new RoomInfo built only from the channel id on each call. It returns null when no
     * channel id is stored.
     */
    public final RoomInfo getRoomInfo() {
        String str = this.mRoomChannelId;
        if (str != null) {
            return new RoomInfo(str);
        }
        return null;
    }

    /**
     * Call type falls back to UNKNOWN only when mCallType is null. Otherwise the stored number
     * indexes CallType.values() directly, so the enum order must match the values that fromMap
     * and setCallInfo store.
     */
    public final CallExtraInfo getCallExtraInfo() {
        CallType callType = CallType.UNKNOWN;
        CallScene callScene = CallScene.Normal;
        Number number = this.mCallType;
        // Always null here, and passed as the fourth constructor argument.
        String str = null;
        if (number != null) {
            callType = CallType.values()[number.intValue()];
        }
        String scene = this.mCallScene;
        if (scene != null) {
            // The stored scene string is turned back into the enum through
            // CallScene.Companion.fromValue.
            callScene = CallScene.Companion.fromValue(scene);
        }
        String str2 = this.mCallExt;
        // Rebuilt from the five stored strings on each call. Any of them may be null if neither
        // fromMap nor setCallInfo supplied it.
        Transfer transfer = new Transfer(this.mCallerId, this.mAnchorId, this.mAgentId, this.mAgentName, this.mAgentAvatar);
        return new CallExtraInfo(callType, callScene, str2, str, 0, transfer, null, null, false, false, null, 0, null, null, 16320, null);
    }

    public final boolean isHangUp() {
        // True only when mReason is one of two decoded reason strings. The two-element list is
        // rebuilt on every call.
        return ListJoiner.contains(ListFactory.listOf(new String[]{StringDecoder.decode("han$gup"), StringDecoder.decode("pho$ne_%cal&l")}), this.mReason);
    }

    /**
     * False for both a null agent id and an empty one.
     */
    public final boolean hasAgent() {
        String str = this.mAgentId;
        return str != null && str.length() != 0;
    }

    public final boolean isFromService() {
        // Only the exact value 1 counts. The default 0 and any other number give false.
        return this.mFromService == 1;
    }

    public final void setTime(Long l) {
        this.mTime = l;
    }

    public final int getDuration() {
        return this.mDuration;
    }

    public final Integer getDirect() {
        return this.mDirect;
    }

    public final String getAccount() {
        return this.mAccount;
    }

    public final String getReason() {
        return this.mReason;
    }

    public final void setAccount(String str) {
        this.mAccount = str;
    }

    public final void setDirect(Integer num) {
        this.mDirect = num;
    }

    /**
     * The action is always overwritten. User fields change only when callUser is non-null, and
     * agent fields only when the extra info carries a Transfer; otherwise the old values stay.
     * roomInfo and callExtraInfo are dereferenced without checks, so both must be non-null.
     */
    public final void setCallInfo(int i, CallUser callUser, RoomInfo roomInfo, CallExtraInfo callExtraInfo) {
        this.mAction = i;
        if (callUser != null) {
            this.mUserUid = callUser.getUid();
            this.mUserNickname = callUser.getNickname();
            this.mUserAvatar = callUser.getAvatarUrl();
            this.mUserType = callUser.getUserType();
        }
        this.mRoomChannelId = roomInfo.getChannelId();
        // Stores the enum's numeric value, which getCallExtraInfo later uses as an index into
        // CallType.values().
        this.mCallType = Integer.valueOf(callExtraInfo.getCallType().getValue());
        this.mCallScene = callExtraInfo.getCallScene().getValue();
        this.mCallExt = callExtraInfo.getExt();
        Transfer transfer = callExtraInfo.getTransfer();
        if (transfer != null) {
            this.mAgentId = transfer.getAgentId();
            this.mAgentName = transfer.getAgentName();
            this.mAgentAvatar = transfer.getAgentAvatar();
            this.mAnchorId = transfer.getAnchorId();
            this.mCallerId = transfer.getCallerId();
        }
    }

    public final void setReason(String str) {
        this.mReason = str;
    }

    @Override
    public final String toString() {
        // Each appender call adds the field value and then the label text for the next field. The
        // label passed alongside a value therefore belongs to the field that follows it. The
        // output covers only some fields and ends with mAgentId and a closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode("Use$rCa%llA&tta'chm(ent)(mA*cti+on="));
        IntAppender.append(stringBuilder, this.mAction, ", m$Use%rUi&d=");
        StringAppender.append(stringBuilder, this.mUserUid, ", m$Use%rNi&ckn'ame(=");
        StringAppender.append(stringBuilder, this.mUserNickname, ", m$Use%rAv&ata'r=");
        StringAppender.append(stringBuilder, this.mUserAvatar, ", m$Use%rTy&pe=");
        IntAppender.append(stringBuilder, this.mUserType, ", m$Roo%mCh&ann'elI(d=");
        StringAppender.append(stringBuilder, this.mRoomChannelId, ", m$Rea%son&=");
        StringAppender.append(stringBuilder, this.mReason, ", m$Cal%lTy&pe=");
        ObjectAppender.append(stringBuilder, this.mCallType, ", m$Dur%ati&on=");
        IntAppender.append(stringBuilder, this.mDuration, ", m$Dir%ect&=");
        ObjectAppender.append(stringBuilder, this.mDirect, ", m$Acc%oun&t=");
        StringAppender.append(stringBuilder, this.mAccount, ", m$Tim%e=");
        LongAppender.append(stringBuilder, this.mTime, ", m$Age%ntI&d=");
        return StringFinisher.finish(stringBuilder, this.mAgentId, ')');
    }
}
