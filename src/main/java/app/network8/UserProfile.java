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

    // The public-parameter provider's members, as app.filter3.AppInfoBuilder reads them off the
    // network config's paramProvider. gender hands on to getGender; the others are the plainest
    // form (a guess: the tree holds no provider that sets them): no value of its own (null), so
    // AppInfoBuilder falls back to the device locale and country code or leaves the field empty,
    // and the prepare hooks that run before a value is read have nothing to prepare.
    default String language() { return null; }
    default Gender gender() { return getGender(); }
    default String countryCode() { return null; }
    default void prepareVersionName() { }
    default void prepareVersionCode() { }
    default void prepareApiConfig() { }
    default void prepareLocale() { }
    default String release() { return null; }
    default String bizId() { return null; }
    default String bizVersion() { return null; }
    default String subChannel() { return null; }
    default String encodeCode() { return null; }
}
