package app.lifecycle5;

import android.content.Context;
import android.content.SharedPreferences;

import app.text.StringDecoder;

/**
 * The tracker profile's first-launch migration (ProfileManager.loadProfile runs it once, on the
 * first launch, after every store has loaded, under the profile lock): what an older tracker left
 * in its own preferences file is carried over into the new stores, so that an update from it keeps
 * its device id and does not report its install a second time. The old file is emptied afterwards.
 * GUESS: the tree shows neither the old file's name nor its keys; the names are those of the older
 * tracker library (its preferences file and its "initialised" flag), the device id under the key
 * the tracker's payloads carry it by.
 */
public final class CallComponent {
    /** The older tracker's preferences file (GUESS). */
    static final String LEGACY_PREFS_NAME = "initPrefs";
    /** Set by the older tracker once its install had been reported (GUESS). */
    static final String LEGACY_INITIALISED_KEY = "initBool";

    private CallComponent() {
    }

    /**
     * Moves the older tracker's device id into the identity store (as the original id too, since
     * it is older than the one this first launch created) and, when the older tracker had already
     * reported its install, marks the install sent at this start so it is not sent again. The
     * push state (attributionState) has nothing to take over from the old file; it is left as
     * loaded. Nothing happens when no old file is there.
     */
    public static void handleFirstLaunch(Context context, long installTimeMillis, AppSession identity,
                                         InstallState profileStore, PushManager attributionState) {
        SharedPreferences legacy = context.getSharedPreferences(LEGACY_PREFS_NAME, Context.MODE_PRIVATE);
        if (legacy.getAll().isEmpty()) {
            return;
        }
        String legacyDeviceId = legacy.getString(StringDecoder.decode("koc$hav%a_d&evi'ce_(id"), null);
        if (!app.util.AppUtils.isNullOrBlank(legacyDeviceId)) {
            identity.setDeviceId(legacyDeviceId);
            identity.setDeviceIdOriginal(legacyDeviceId);
        }
        if (legacy.getBoolean(LEGACY_INITIALISED_KEY, false) && !profileStore.hasSentTime()) {
            profileStore.setSentTimeMillis(installTimeMillis);
        }
        legacy.edit().clear().apply();
    }
}
