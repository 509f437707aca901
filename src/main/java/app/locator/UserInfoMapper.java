/*
 * Converts a UserInfo3 record into the UserInfo model in one static call. It translates the gender
 * and status enums, turns missing country and profile data into defaults, and copies the remaining
 * fields as read.
 */
package app.locator;

import androidx.annotation.NonNull;
import app.account6.CountryInfo;
import app.account6.UserInfo3;
import app.account6.UserProfile;
import app.labels.AccountStatus;
import app.labels.GenderLabel;
import chat.beltevik.videocall.data.model.user.Country;
import chat.beltevik.videocall.data.model.user.UserInfo;
import strings.IntParser;
import kotlin.NoWhenBranchMatchedException;

public final class UserInfoMapper {
    public static final @NonNull UserInfo toUserInfo(final @NonNull UserInfo3 info) {
        long uid = info.getUid();
        String nickname = info.getNickname();
        GenderLabel gender;
        // Any gender outside the three listed constants throws NoWhenBranchMatchedException rather
        // than mapping to a default.
        switch (info.getGender()) {
            case GENDER_NONE: gender = GenderLabel.None; break;
            case GENDER_MALE: gender = GenderLabel.Male; break;
            case GENDER_FEMALE: gender = GenderLabel.Female; break;
            default: throw new NoWhenBranchMatchedException();
        }
        String avatarUrl = info.getAvatarUrl();
        Country country;
        String birthday = info.getBirthday();
        long awakenedLevel = info.getWealthLevel();
        {
            CountryInfo x = info.getCountryInfo();
            // Missing country info gives a null country rather than a default one.
            if (x != null) {
                String flagUrl = x.getFlagUrl();
                String name = x.getName();
                Integer code = IntParser.parse(x.getCountryCode());
                // When IntParser.parse returns null, the code falls back to 0.
                int countryCode = code != null ? code.intValue() : 0;
                country = new Country(countryCode, 2, flagUrl, name);
            } else {
                country = null;
            }
        }
        String userUid = info.getUtype();
        long realWealthLevel = info.getSpecieLevel();
        // isFriend carries the online flag exactly as isOnline reports it.
        boolean isFriend = info.isOnline();
        int age;
        {
            UserProfile extend = info.getExtend();
            // Missing profile data yields age 0; otherwise the age is cast to int.
            age = extend != null ? (int) extend.getAge() : 0;
        }
        AccountStatus status;
        // Statuses beyond the five listed constants also throw NoWhenBranchMatchedException.
        switch (info.getStatus()) {
            case USER_STATUS_NONE: status = AccountStatus.NONE; break;
            case USER_STATUS_NORMAL: status = AccountStatus.NORMAL; break;
            case USER_STATUS_BLOCK: status = AccountStatus.BLOCK; break;
            case USER_STATUS_DELETE: status = AccountStatus.DELETE; break;
            case USER_STATUS_TEMP_DELETE: status = AccountStatus.TEMP_DELETE; break;
            default: throw new NoWhenBranchMatchedException();
        }
        // The arguments are positional, so their order here matters and differs from the order the
        // locals were read: gender follows avatarUrl, and age comes before userUid.
        return new UserInfo(
            uid,
            nickname,
            avatarUrl,
            gender,
            country,
            birthday,
            age,
            userUid,
            awakenedLevel,
            realWealthLevel,
            isFriend,
            status,
            784
        );
    }
}
