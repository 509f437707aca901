/*
 * Holds the details of one call event as a chat message attachment and converts them between a
 * flat JsonObject2 map, the call model objects and a bracketed preview label. Data comes in either
 * from a live call through setFromCall, which copies fields out of CallUser, RoomInfo and
 * CallExtraInfo, or from a received map through fromMap. toMap writes every field back under the
 * same key strings that fromMap reads, so a map survives a round trip. getRoomInfo, getCallUser
 * and getCallExtraInfo build new model objects from the flat fields on each call. Besides
 * setFromCall and fromMap, only time, direct, account and reason have setters, and setFromCall
 * leaves those four alone.
 */
package chat.attachment;

import analytics.params.StringLayoutUtils;
import app.avatar3.CallConstants;
import app.avatar3.CallType;
import app.avatar3.CallScene;
import app.json.JsonObject2;
import app.text.StringDecoder;
import app.time.DateParser;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.RoomInfo;
import chat.beltevik.videocall.lib_commons.model.Transfer;

public final class CallAttachment2 extends BaseMessage {
    private static final String ACCOUNT = "account";
    private static final String AGENT_AVATAR = "agent_avatar";
    private static final String AGENT_ID = "agent_id";
    private static final String AGENT_NAME = "agent_name";
    private static final String ANCHOR_ID = "anchor_id";
    private static final String CALLER_ID = "caller_id";
    private static final String CALL_EXT = "call_ext";
    private static final String CALL_MATCH_ID = "match_id";
    private static final String CALL_RANDOM_MATCH = "call_random_match";
    private static final String CALL_SCENE = "call_scene";
    private static final String CALL_SPECIE_PER_MIN = "call_specie_per_min";
    private static final String CALL_TAG_ID = "call_tag_id";
    private static final String CALL_TYPE = "call_type";
    private static final String DIRECT = "direct";
    private static final String DURATION = "duration";
    private static final String ACTION = "action";
    private static final String OPP_TOKEN = "opp_token";
    private static final String PRIORITY = "priority";
    private static final String REASON = "reason";
    private static final String ROOM_CHANNEL_ID = "room_channel_id";
    private static final String TIME = "time";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_NICKNAME = "user_nickname";
    private static final String USER_TYPE = "user_type";
    private static final String USER_UID = "user_uid";
    private static final String GENDER = "user_gender";
    private static final String AGE = "age";
    private static final String ADDRESS = "address";
    private static final String ANCHOR_TYPE = "anchor_type";
    /**
     * Defaults to 1 until setFromCall or fromMap overwrites it; getAction and getStatus both
     * return this same field.
     */
    private int mAction = 1;
    private String mReason;
    private String mAgentId;
    private String mAgentName;
    private String mAgentAvatar;
    private String mCallerId;
    private String mAnchorId;
    private String mRoomChannelId;
    private String mUserUid;
    private String mUserNickname;
    private String mUserAvatar;
    private int mUserType;
    /**
     * Holds CallType.getValue() from setFromCall, or the received number from fromMap, which falls
     * back to UNKNOWN's value; getCallExtraInfo indexes CallType.values() with it, and getPreview
     * compares it with the VIDEO and AUDIO values.
     */
    private Integer mCallType;
    /**
     * String form of the scene; after fromMap it is never null, because a missing scene falls back
     * to Normal's value.
     */
    private String mCallScene;
    private String mCallExt;
    /**
     * Set only by fromMap, since setFromCall has no duration input, so it stays 0 for an
     * attachment filled from a live call and isCallRecord is then false.
     */
    private int mDuration;
    private Integer mDirect;
    private String mAccount;
    /**
     * Boxed so it can be null: fromMap stores whatever DateParser.parseTime returns, and setTime
     * accepts null.
     */
    private Long mTime;
    private String mOppToken;
    private int mPriority;
    private String mCallTagId;
    private boolean mRandomMatch;
    /**
     * Boxed so an absent value stays null and reaches CallExtraInfo as null.
     */
    private Integer mSpeciePerMin;
    private String mCallMatchId;
    /**
     * Set only by fromMap; setFromCall does not copy it, so getCallExtraInfo passes along whatever
     * fromMap last read, or null.
     */
    private String mAnchorType;
    private String mGender;
    private int mAge;
    private String mAddress;
    public static final Companion Companion = new Companion();

    public CallAttachment2() {
        // Each attachment class here passes its own constant to BaseMessage: 5 here, 6 for
        // ChatAttachment and 22 for SystemAttachment.
        super(5);
    }

    public final int getAction() {
        return this.mAction;
    }

    /** The action under the name the call history reads it by (3: the call closed, as CallMessageHandler checks). */
    public final int getStatus() {
        return this.mAction;
    }

    /**
     * Whether this is the record of a call that ran, which the call history always keeps. GUESS:
     * nothing in the tree marks a record, so a call with a duration counts as one.
     */
    public final boolean isCallRecord() {
        return this.mDuration > 0;
    }

    public final String getReason() {
        return this.mReason;
    }

    public final String getAgentId() {
        return this.mAgentId;
    }

    public final Long getTime() {
        return this.mTime;
    }

    /**
     * Builds a new RoomInfo on every call; the result is null when no channel id was stored, so
     * callers must check it.
     */
    public final RoomInfo getRoomInfo() {
        String channelId = this.mRoomChannelId;
        if (channelId != null) {
            return new RoomInfo(channelId);
        }

        return null;
    }

    /** getRoomInfo under the name the message handlers call. */
    public final RoomInfo toRoomInfo() {
        return getRoomInfo();
    }

    public final boolean hasAgent() {
        CharSequence agentId = this.mAgentId;
        // Null and empty both count as no agent: an agent id of "" gives false and "a1" gives
        // true.
        return agentId != null && agentId.length() != 0;
    }

    public final void setTime(Long time) {
        this.mTime = time;
    }

    public final CallUser getCallUser() {
        String userUid = this.mUserUid;
        if (userUid != null) {
            // A user is returned only when a uid is present, so a map with a nickname and avatar
            // but no uid gives null; all seven stored user fields pass through as they are, nulls
            // included.
            return new CallUser(userUid, this.mUserNickname, this.mUserAvatar, this.mUserType, this.mGender, this.mAge, this.mAddress);
        }

        return null;
    }

    public final CallExtraInfo getCallExtraInfo() {
        // Starting from UNKNOWN and Normal means missing or unusable stored values still produce a
        // complete CallExtraInfo.
        CallType callType = CallType.UNKNOWN;
        CallScene callScene = CallScene.Normal;
        Number callTypeValue = this.mCallType;
        if (callTypeValue != null) {
            int index = callTypeValue.intValue();
            // The stored call type is used as the enum ordinal
            CallType[] callTypes = CallType.values();
            // The bounds check stops a bad stored number from throwing: with mCallType 7 and fewer
            // than eight constants, or with -1, the type stays UNKNOWN.
            if (index >= 0 && index < callTypes.length) {
                callType = callTypes[index];
            }
        }

        String sceneValue = this.mCallScene;
        if (sceneValue != null) {
            // Any non-null scene string is handed to CallScene.Companion.fromValue; only a null
            // keeps Normal here.
            callScene = CallScene.Companion.fromValue(sceneValue);
        }

        // A Transfer is created every time, even when all five ids and names are null, so this
        // method never returns a null transfer.
        Transfer transfer = new Transfer(this.mCallerId, this.mAnchorId, this.mAgentId, this.mAgentName, this.mAgentAvatar);
        // The literal null, false, 0, 2432 and null are the same for every attachment, whatever
        // state is stored.
        return new CallExtraInfo(callType, callScene, this.mCallExt, this.mOppToken, this.mPriority, transfer, this.mCallTagId, null, false, this.mRandomMatch, this.mSpeciePerMin, 0, this.mCallMatchId, this.mAnchorType, 2432, null);
    }

    public final Integer getDirect() {
        return this.mDirect;
    }

    public final void setAccount(String account) {
        this.mAccount = account;
    }

    public final void setDirect(Integer direct) {
        this.mDirect = direct;
    }

    /**
     * callUser and roomInfo are dereferenced without checks, so both must be non-null. A null
     * callExtraInfo skips every call-detail and transfer field, which keep their earlier values
     * rather than being cleared.
     */
    public final void setFromCall(int action, CallUser callUser, RoomInfo roomInfo, CallExtraInfo callExtraInfo) {
        this.mAction = action;
        this.mUserUid = callUser.getUid();
        this.mUserNickname = callUser.getNickname();
        this.mUserAvatar = callUser.getAvatarUrl();
        this.mUserType = callUser.getUserType();
        this.mGender = callUser.getUserGender();
        this.mAge = callUser.getAge();
        this.mAddress = callUser.getAddress();
        this.mRoomChannelId = roomInfo.getChannelId();
        if (callExtraInfo != null) {
            // Stores getValue(); getCallExtraInfo later indexes CallType.values() with this same
            // number.
            this.mCallType = callExtraInfo.getCallType().getValue();
            this.mCallScene = callExtraInfo.getCallScene().getValue();
            this.mCallExt = callExtraInfo.getExt();
            this.mOppToken = callExtraInfo.getOppToken();
            this.mPriority = callExtraInfo.getPriority();
            this.mCallTagId = callExtraInfo.getCallTagId();
            this.mRandomMatch = callExtraInfo.getRandomMatch();
            this.mSpeciePerMin = callExtraInfo.getSpeciePerMin();
            this.mCallMatchId = callExtraInfo.getMatchId();
        }

        // The agent, anchor and caller fields are copied only when a transfer exists; with a null
        // transfer they keep their previous values.
        if (callExtraInfo != null) {
            Transfer transfer = callExtraInfo.getTransfer();
            if (transfer != null) {
                this.mAgentId = transfer.getAgentId();
                this.mAgentName = transfer.getAgentName();
                this.mAgentAvatar = transfer.getAgentAvatar();
                this.mAnchorId = transfer.getAnchorId();
                this.mCallerId = transfer.getCallerId();
            }
        }

    }

    public final void setReason(String reason) {
        this.mReason = reason;
    }

    @Override
    public final String getPreview() {
        String preview;
        Integer callType = this.mCallType;
        // The label is picked by comparing the stored type with VIDEO's value first, then AUDIO's;
        // a null type or any other value, for example UNKNOWN's, falls back to the generic avchat
        // label.
        int typeValue = CallType.VIDEO.getValue();
        // callType == typeValue unboxes the Integer, which is why the null check has to run first.
        if ((callType != null && callType == typeValue)) {
            // Each branch passes the localized label to joinWithChar between an opening bracket
            // string and a closing bracket char.
            preview = StringLayoutUtils.joinWithChar("[", ResourceUtils.getStringById(R.string.msg_type_call_video) , ']');
        } else {
            typeValue = CallType.AUDIO.getValue();
            if (!(callType == null || callType != typeValue)) {
                preview = StringLayoutUtils.joinWithChar("[", ResourceUtils.getStringById(R.string.msg_type_call_audio) , ']');
            } else {
                preview = StringLayoutUtils.joinWithChar("[", ResourceUtils.getStringById(R.string.msg_type_avchat) , ']');
            }
        }

        return preview;
    }

    @Override
    public final void fromMap(JsonObject2 data) {
        // A null map leaves every field as it was.
        if (data != null) {
            this.mUserUid = data.getString(StringDecoder.AppUtils.stripNoiseChars("use$r_u%id"));
            this.mUserNickname = data.getString(StringDecoder.AppUtils.stripNoiseChars("use$r_n%ick&nam'e"));
            this.mUserAvatar = data.getString(StringDecoder.AppUtils.stripNoiseChars("use$r_a%vat&ar"));
            this.mRoomChannelId = data.getString(StringDecoder.AppUtils.stripNoiseChars("roo$m_c%han&nel'_id"));
            this.mUserType = data.getInt(StringDecoder.AppUtils.stripNoiseChars("use$r_t%ype"));
            this.mAgentId = data.getString(StringDecoder.AppUtils.stripNoiseChars("age$nt_%id"));
            this.mAgentName = data.getString(StringDecoder.AppUtils.stripNoiseChars("age$nt_%nam&e"));
            this.mAgentAvatar = data.getString(StringDecoder.AppUtils.stripNoiseChars("age$nt_%ava&tar"));
            this.mAnchorId = data.getString(StringDecoder.AppUtils.stripNoiseChars("anc$hor%_id"));
            this.mCallerId = data.getString(StringDecoder.AppUtils.stripNoiseChars("cal$ler%_id"));
            this.mReason = data.getString(StringDecoder.AppUtils.stripNoiseChars("rea$son"));
            this.mAction = data.getInt(StringDecoder.AppUtils.stripNoiseChars("act$ion"));
            // Read as a nullable Integer so that an absent type can fall back to UNKNOWN's value.
            Integer callType = data.getInteger(StringDecoder.AppUtils.stripNoiseChars("cal$l_t%ype"));
            this.mCallType = callType != null ? callType : Integer.valueOf(CallType.UNKNOWN.getValue());

            String callScene = data.getString(StringDecoder.AppUtils.stripNoiseChars("cal$l_s%cen&e"));
            // An absent scene falls back to Normal's string value, which is the same default
            // getCallExtraInfo starts from.
            this.mCallScene = callScene != null ? callScene : CallScene.Normal.getValue();

            this.mCallExt = data.getString(StringDecoder.AppUtils.stripNoiseChars("cal$l_e%xt"));
            this.mDuration = data.getInt(StringDecoder.AppUtils.stripNoiseChars("dur$ati%on"));
            // Read as a nullable Integer, so an absent value stays null instead of becoming a
            // number.
            this.mDirect = data.getInteger(StringDecoder.AppUtils.stripNoiseChars("dir$ect"));
            this.mAccount = data.getString(StringDecoder.AppUtils.stripNoiseChars("acc$oun%t"));
            // The raw value, not a typed read, goes to DateParser.parseTime, and that method
            // decides how it becomes a Long.
            this.mTime = DateParser.parseTime(data.get(StringDecoder.AppUtils.stripNoiseChars("tim$e")));
            this.mOppToken = data.getString(StringDecoder.AppUtils.stripNoiseChars("opp$_to%ken"));
            this.mPriority = data.getInt(StringDecoder.AppUtils.stripNoiseChars("pri$ori%ty"));
            this.mCallTagId = data.getString(StringDecoder.AppUtils.stripNoiseChars("cal$l_t%ag_&id"));
            this.mRandomMatch = data.getBoolean(StringDecoder.AppUtils.stripNoiseChars("cal$l_r%and&om_'mat(ch"));
            this.mSpeciePerMin = data.getInteger(StringDecoder.AppUtils.stripNoiseChars("cal$l_s%pec&ie_'per(_mi)n"));
            this.mCallMatchId = data.getString(StringDecoder.AppUtils.stripNoiseChars("mat$ch_%id"));
            this.mAnchorType = data.getString(StringDecoder.AppUtils.stripNoiseChars("anc$hor%_ty&pe"));
            this.mGender = data.getString(StringDecoder.AppUtils.stripNoiseChars("use$r_g%end&er"));
            this.mAge = data.getInt(StringDecoder.AppUtils.stripNoiseChars("age"));
            this.mAddress = data.getString(StringDecoder.AppUtils.stripNoiseChars("add$res%s"));
        }

    }

    @Override
    public final JsonObject2 toMap() {
        // Writes all 29 fields under the keys fromMap reads, passing nulls to put as they are and
        // autoboxing the primitive fields.
        JsonObject2 map = new JsonObject2();
        map.put(StringDecoder.AppUtils.stripNoiseChars("use$r_u%id"), this.mUserUid);
        map.put(StringDecoder.AppUtils.stripNoiseChars("use$r_n%ick&nam'e"), this.mUserNickname);
        map.put(StringDecoder.AppUtils.stripNoiseChars("use$r_a%vat&ar"), this.mUserAvatar);
        map.put(StringDecoder.AppUtils.stripNoiseChars("use$r_t%ype"), this.mUserType);
        map.put(StringDecoder.AppUtils.stripNoiseChars("age$nt_%id"), this.mAgentId);
        map.put(StringDecoder.AppUtils.stripNoiseChars("age$nt_%nam&e"), this.mAgentName);
        map.put(StringDecoder.AppUtils.stripNoiseChars("age$nt_%ava&tar"), this.mAgentAvatar);
        map.put(StringDecoder.AppUtils.stripNoiseChars("cal$ler%_id"), this.mCallerId);
        map.put(StringDecoder.AppUtils.stripNoiseChars("anc$hor%_id"), this.mAnchorId);
        map.put(StringDecoder.AppUtils.stripNoiseChars("roo$m_c%han&nel'_id"), this.mRoomChannelId);
        map.put(StringDecoder.AppUtils.stripNoiseChars("rea$son"), this.mReason);
        map.put(StringDecoder.AppUtils.stripNoiseChars("act$ion"), this.mAction);
        map.put(StringDecoder.AppUtils.stripNoiseChars("cal$l_t%ype"), this.mCallType);
        map.put(StringDecoder.AppUtils.stripNoiseChars("cal$l_s%cen&e"), this.mCallScene);
        map.put(StringDecoder.AppUtils.stripNoiseChars("cal$l_e%xt"), this.mCallExt);
        map.put(StringDecoder.AppUtils.stripNoiseChars("dur$ati%on"), this.mDuration);
        map.put(StringDecoder.AppUtils.stripNoiseChars("dir$ect"), this.mDirect);
        map.put(StringDecoder.AppUtils.stripNoiseChars("acc$oun%t"), this.mAccount);
        // mTime goes out as the Long itself; on the way back in, fromMap sends it through
        // DateParser.parseTime again.
        map.put(StringDecoder.AppUtils.stripNoiseChars("tim$e"), this.mTime);
        map.put(StringDecoder.AppUtils.stripNoiseChars("opp$_to%ken"), this.mOppToken);
        map.put(StringDecoder.AppUtils.stripNoiseChars("pri$ori%ty"), this.mPriority);
        map.put(StringDecoder.AppUtils.stripNoiseChars("cal$l_t%ag_&id"), this.mCallTagId);
        map.put(StringDecoder.AppUtils.stripNoiseChars("cal$l_r%and&om_'mat(ch"), this.mRandomMatch);
        map.put(StringDecoder.AppUtils.stripNoiseChars("cal$l_s%pec&ie_'per(_mi)n"), this.mSpeciePerMin);
        map.put(StringDecoder.AppUtils.stripNoiseChars("mat$ch_%id"), this.mCallMatchId);
        map.put(StringDecoder.AppUtils.stripNoiseChars("anc$hor%_ty&pe"), this.mAnchorType);
        map.put(StringDecoder.AppUtils.stripNoiseChars("use$r_g%end&er"), this.mGender);
        map.put(StringDecoder.AppUtils.stripNoiseChars("age"), this.mAge);
        map.put(StringDecoder.AppUtils.stripNoiseChars("add$res%s"), this.mAddress);
        return map;
    }

    @Override
    public final String toString() {
        // Prints only some fields: action, the user's uid, nickname, avatar and type, room,
        // reason, call type, duration, direct, account, time, agent id, priority, tag id and
        // anchor type. Scene, ext, token and the user's gender, age and address are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.AppUtils.stripNoiseChars("Use$rCa%llA&tta'chm(ent)(mA*cti+on=")).append(this.mAction);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Use%rUi&d=")).append(this.mUserUid);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Use%rNi&ckn'ame(=")).append(this.mUserNickname);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Use%rAv&ata'r=")).append(this.mUserAvatar);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Use%rTy&pe=")).append(this.mUserType);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Roo%mCh&ann'elI(d=")).append(this.mRoomChannelId);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Rea%son&=")).append(this.mReason);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Cal%lTy&pe=")).append(this.mCallType);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Dur%ati&on=")).append(this.mDuration);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Dir%ect&=")).append(this.mDirect);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Acc%oun&t=")).append(this.mAccount);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Tim%e=")).append(this.mTime);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Age%ntI&d=")).append(this.mAgentId);
        builder.append(StringDecoder.AppUtils.stripNoiseChars("), $mPr%ior&ity'=")).append(this.mPriority);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(" , $mCa%llT&agI'd=")).append(this.mCallTagId);
        builder.append(StringDecoder.AppUtils.stripNoiseChars(", m$Anc%hor&Typ'e=")).append(this.mAnchorType);
        return builder.toString();
    }

    public static final class Companion {
    }
}
