/*
 * Tells whether the signed-in user's uid matches a string read from cloud config through
 * ConfigManager, with getStringOrEmpty supplying a fallback. A missing user, an empty uid or an
 * empty config string gives false. Otherwise the result comes from
 * TextHelpers.StringUtils.containsWithCase on the config string and uid, with its flag false.
 */
package app.util3;

import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

import app.account3.Session;
import app.capture.SettingsHolder;
import core.Json2;

import app.text.StringDecoder;

public final class UidVerifier {

    public static boolean isCurrentUser() {
        String key = StringDecoder.AppUtils.stripNoiseChars("");
        String defaultValue = StringDecoder.AppUtils.stripNoiseChars("");
        String preferenceValue = SettingsHolder.Preferences.PreferenceDefaults.getStringOrEmpty(
                Json2.ComposeBridge.registerServiceConfig("", ConfigManager.shared, key, defaultValue),
                StringDecoder.AppUtils.stripNoiseChars(""));
        UserProperties userInfo = Session.AccountRepository.getCurrentUserInfo();
        String currentUid = userInfo != null ? userInfo.getUid() : null;
        return currentUid != null && currentUid.length() > 0 && preferenceValue.length() > 0
                && TextHelpers.StringUtils.containsWithCase(preferenceValue, currentUid, false);
    }
}
