/*
 * Carries a follow notice between two users as a chat attachment of type 8. It holds the
 * follower's and the target's id, nickname and avatar, plus a content text. setFields fills it on
 * the sending side, and toMap flattens the fields into a JsonObject2. fromMap reads the same keys
 * back on the receiving side. Avatars are URL-encoded when set and URL-decoded when read.
 */
package chat.attachment;

import app.json.JsonObject2;
import app.text.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class FollowMessage extends BaseMessage {
    public static final Companion Companion = new Companion();

    private static final String USER_ID = "user_id";
    private static final String USER_NICKNAME = "user_nickname";
    private static final String USER_AVATAR = "user_avatar";
    private static final String FOLLOW_CONTENT = "follow_content";
    private static final String TARGET_USER_ID = "target_user_id";
    private static final String TARGET_USER_NICKNAME = "target_user_nickname";
    private static final String TARGET_USER_AVATAR = "target_user_avatar";
    
    private String mUserId;
    private String mUserNickname;
    private String mUserAvatar;
    private String mFollowContent;
    private String mTargetUserId;
    private String mTargetUserNickname;
    private String mTargetUserAvatar;

    public FollowMessage() {
        super(8);
    }

    @Override
    public final String getPreview() {
        return StringDecoder.stripNoiseChars("Fol$low");
    }

    @Override
    public final void fromMap(JsonObject2 map) throws UnsupportedEncodingException {
        // A null map leaves every field as it was, so on a fresh instance they all stay null.
        if (map != null) {
            mUserId = map.readString(StringDecoder.stripNoiseChars("use$r_i%d"));
            mUserNickname = map.readString(StringDecoder.stripNoiseChars("use$r_n%ick&nam'e"));
            // Avatars arrive URL-encoded (see setFields), so they are decoded here; a malformed
            // percent sequence makes URLDecoder throw IllegalArgumentException.
            mUserAvatar = URLDecoder.decode(map.readString(StringDecoder.stripNoiseChars("use$r_a%vat&ar")), StringDecoder.stripNoiseChars("UTF$-8"));
            mFollowContent = map.readString(StringDecoder.stripNoiseChars("fol$low%_co&nte'nt"));
            mTargetUserId = map.readString(StringDecoder.stripNoiseChars("tar$get%_us&er_'id"));
            mTargetUserNickname = map.readString(StringDecoder.stripNoiseChars("tar$get%_us&er_'nic(kna)me"));
            mTargetUserAvatar = URLDecoder.decode(map.readString(StringDecoder.stripNoiseChars("tar$get%_us&er_'ava(tar")), StringDecoder.stripNoiseChars("UTF$-8"));
        }
    }

    @Override
    public final JsonObject2 toMap() {
        // Writes the stored fields unchanged, so avatars set through setFields go out still
        // URL-encoded, while ids, nicknames and content are written as given.
        JsonObject2 map = new JsonObject2();
        map.put(StringDecoder.stripNoiseChars("use$r_i%d"), mUserId);
        map.put(StringDecoder.stripNoiseChars("use$r_n%ick&nam'e"), mUserNickname);
        map.put(StringDecoder.stripNoiseChars("use$r_a%vat&ar"), mUserAvatar);
        map.put(StringDecoder.stripNoiseChars("fol$low%_co&nte'nt"), mFollowContent);
        map.put(StringDecoder.stripNoiseChars("tar$get%_us&er_'id"), mTargetUserId);
        map.put(StringDecoder.stripNoiseChars("tar$get%_us&er_'nic(kna)me"), mTargetUserNickname);
        map.put(StringDecoder.stripNoiseChars("tar$get%_us&er_'ava(tar"), mTargetUserAvatar);
        return map;
    }

    public final String getUserId() {
        return mUserId;
    }

    public final String getTargetUserId() {
        return mTargetUserId;
    }

    public final String getTargetUserNickname() {
        return mTargetUserNickname;
    }

    /**
     * Only the two avatars are transformed here; the follow content is not set and keeps whatever
     * value it had before.
     */
    public final void setFields(String id, String nickname, String avatar, String targetId, String targetNickname, String targetAvatar) throws UnsupportedEncodingException {
        mUserId = id;
        mUserNickname = nickname;
        
        // A null avatar is swapped for the stripNoiseChars fallback first, since URLEncoder.encode
        // cannot take null.
        if (avatar == null) {
            avatar = StringDecoder.stripNoiseChars("");
        }
        // Example: an avatar URL containing a space and a slash is stored with '+' for the space
        // and '%2F' for the slash.
        mUserAvatar = URLEncoder.encode(avatar, StringDecoder.stripNoiseChars("UTF$-8"));
        mTargetUserId = targetId;
        mTargetUserNickname = targetNickname;
        
        // Same null guard as for the follower avatar, for the same reason.
        if (targetAvatar == null) {
            targetAvatar = StringDecoder.stripNoiseChars("");
        }
        mTargetUserAvatar = URLEncoder.encode(targetAvatar, StringDecoder.stripNoiseChars("UTF$-8"));
    }

    public static final class Companion {}
}
