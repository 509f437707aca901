/*
 * Models a user profile deserialized by Gson. Its string fields default to
 * AppUtils.stripNoiseChars on an empty literal, while the intimacy, fans and decoration objects
 * stay null until filled. Besides plain getters it derives two values: whether the user type
 * matches one of three anchor kinds, and a numeric level read from one of two string fields
 * depending on that answer.
 */
package app.live.model2;

import chat.beltevik.videocall.lib_commons.model.FansInfo;
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData;
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo;

import com.google.gson.annotations.SerializedName;

import strings.IntParser;
import strings.StringMatcher;
import text.AppUtils;

public class UserProfile3 {
    @SerializedName("intimacy_relation_info")
    private IntimacyRelationInfo intimacyInfo;
    @SerializedName("member_info")
    private FansInfo fansInfo;
    @SerializedName("package_items")
    private PersonalDecorationsData packageItems;
    /**
     * Unlike the string fields below, userType has no default, so it stays null if the JSON
     * carries no utype.
     */
    @SerializedName("utype")
    private String userType;
    @SerializedName("uid")
    private String userId = AppUtils.stripNoiseChars("");
    @SerializedName("nickname")
    private String nickname = AppUtils.stripNoiseChars("");
    @SerializedName("avatar_url")
    private String avatarUrl = AppUtils.stripNoiseChars("");
    @SerializedName("age")
    private String age = AppUtils.stripNoiseChars("");
    @SerializedName("country")
    private String country = AppUtils.stripNoiseChars("");
    @SerializedName("cash_level")
    private String cashLevel = AppUtils.stripNoiseChars("");
    @SerializedName("specie_level")
    private String specieLevel = AppUtils.stripNoiseChars("");
    @SerializedName("role")
    private String role = AppUtils.stripNoiseChars("");
    @SerializedName("gender")
    private String gender = AppUtils.stripNoiseChars("");

    public final IntimacyRelationInfo getIntimacyRelationInfo() {
        return this.intimacyInfo;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    /**
     * Anchors take their level from specieLevel and everyone else from cashLevel, parsed by
     * IntParser.parseOrNull. The result is -1 if the chosen field is null or the parser returns
     * null. Example: a non-anchor with cashLevel "12" gets 12.
     */
    public final int getUserLevel() {
        boolean anchor = isAnchor();
        int level = -1;
        if (anchor) {
            String specieLevel = this.specieLevel;
            if (specieLevel != null) {
                Integer parsed = IntParser.parseOrNull(specieLevel);
                if (parsed != null) {
                    level = parsed;
                }
            }
        } else {
            String cashLevel = this.cashLevel;
            if (cashLevel != null) {
                Integer parsed = IntParser.parseOrNull(cashLevel);
                if (parsed != null) {
                    level = parsed;
                }
            }
        }
        return level;
    }

    public final boolean isAnchor() {
        // The three StringMatcher checks are joined by or, so a match on any one makes the user an
        // anchor. Every check passes false as its third argument.
        return StringMatcher.matches(this.userType, AppUtils.stripNoiseChars("t_a$nch%or"), false)
                || StringMatcher.matches(this.userType, AppUtils.stripNoiseChars("c_a$nch%or"), false)
                || StringMatcher.matches(this.userType, AppUtils.stripNoiseChars("l_a$nch%or"), false);
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getRole() {
        return this.role;
    }

    public final PersonalDecorationsData getPackageItems() {
        return this.packageItems;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final FansInfo getFansInfo() {
        return this.fansInfo;
    }
}
