package app.network8;

import com.beltevik.lib.scommon.Gender;

/**
 * User profile fields plus clear, load, save and refresh; getLabel comes from Labeled.
 */
public interface UserProfile extends Labeled {
    void clear();

    void load();

    void save();

    String getNickname();
    String getAvatar();
    String getUid();
    String getToken();
    String getPhone();
    String getEmail();
    String getCountry();
    String getCity();
    Gender getGender();
    void refresh();
}
