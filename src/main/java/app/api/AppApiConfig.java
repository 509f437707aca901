package app.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import app.activation.ActivationResponse;
import app.activation.ActivationStore;
import app.adid2.ChannelAttribute;
import app.animation.MediaUtils;
import app.storage.IdStore;
import app.text.AppUtils;

import java.util.UUID;

/**
 * The ApiConfig that AppJoint hands out (registered in META-INF/services). The getter names do not
 * say what the callers use them for; each getter gives the value its callers read it as (named in
 * its Javadoc), mostly from the activation store (IdStore / ActivationStore) that the install
 * tracker fills. Every String getter answers "" rather than null while a value is unknown.
 */
public final class AppApiConfig implements ApiConfig {

    /**
     * The device id the activation calls got from the server ("did" in the analytics params, the
     * fast-login log, the device-info screen, the FCM token upload).
     */
    @Override
    public String getApiKey() {
        return orEmpty(ActivationStore.getInstance().getDeviceId());
    }

    /**
     * The advertising id ("gaid" in the analytics params; the first device-id source of
     * DeviceIdHelper): the one fetched in this process, else the stored one.
     */
    @Override
    public String getAppName() {
        ActivationStore store = ActivationStore.getInstance();
        String adId = store.getAdId();
        return TextUtils.isEmpty(adId) ? orEmpty(store.readAppName()) : adId;
    }

    /**
     * The channel ("cha" in the analytics params, the pay manager's channel id, the signature
     * suffix): the stored activation channel, which the debug page can set, else the channel of
     * the last install attribution. GUESS: that order.
     */
    @Override
    public String getBaseUrl() {
        String channel = ActivationStore.getInstance().getCachedChannel();
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        return orEmpty(ChannelAttribute.INSTANCE.getString(AppUtils.stripNoiseChars("adj$ust%_ch&ann'el_(key"), AppUtils.stripNoiseChars("")));
    }

    /**
     * The user's country code ("cou" in the analytics params; the country fallback of the public
     * params, the rule filter, the country JS reply and the country helpers): the device's
     * country (SIM, network, locale), else the country the server saw the device in.
     * GUESS: the server-seen country as the fallback.
     */
    @Override
    public String getDeviceId() {
        String country = MediaUtils.getCountryCode(MediaUtils.getAppContext());
        return TextUtils.isEmpty(country) ? getUserAgent() : country;
    }

    /** The session id ("sid"), as the login check stores and compares it: the same as {@link #getEndpoint}. */
    @Override
    public String getSessionId() {
        return getEndpoint();
    }

    /**
     * The session id ("sid" in the analytics params; the analytics and log buckets hash it): kept
     * in the activation store, made once as a random UUID when none is stored. GUESS: a UUID, as
     * the pay SDK makes its own "sid".
     */
    @Override
    public synchronized String getEndpoint() {
        IdStore store = IdStore.getInstance();
        String key = AppUtils.stripNoiseChars("sid");
        String sid = store.getString(key, AppUtils.stripNoiseChars(""));
        if (TextUtils.isEmpty(sid)) {
            sid = UUID.randomUUID().toString();
            store.save(sid, key);
        }
        return sid;
    }

    /**
     * The Android id ("aid" in the analytics params; the second device-id source of
     * DeviceIdHelper, the log bucket's hash source).
     */
    @Override
    public String getLocale() {
        Context context = MediaUtils.getAppContext();
        try {
            return orEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (Exception e) {
            e.printStackTrace();
            return AppUtils.stripNoiseChars("");
        }
    }

    /**
     * The sub channel ("sub" in the analytics params; the app info's region): the one the debug
     * page stored, else the sub channel of the last install attribution. GUESS: that order.
     */
    @Override
    public String getRegion() {
        String sub = IdStore.getInstance().getString(AppUtils.stripNoiseChars("ent$ert%ain&_sn's_s(ub"), AppUtils.stripNoiseChars(""));
        if (!TextUtils.isEmpty(sub)) {
            return sub;
        }
        return orEmpty(ChannelAttribute.INSTANCE.getString(AppUtils.stripNoiseChars("adj$ust%_su&b_c'han(nel)_ke*y"), AppUtils.stripNoiseChars("")));
    }

    /**
     * GUESS: no caller reads it; 60 seconds, the timeouts the app's HTTP client
     * (app.config10.ConfigHolder) is built with.
     */
    @Override
    public long getTimeoutSeconds() {
        return 60L;
    }

    /** The app's first install time (ms) from its package info; 0 when it cannot be read. */
    @Override
    public long getInstallTimeMillis() {
        Context context = MediaUtils.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * The country the server saw the device in (the device report's "ipCountry"), as the sign-in
     * answer stored it.
     */
    @Override
    public String getUserAgent() {
        return orEmpty(IdStore.getInstance().getString(AppUtils.stripNoiseChars("ipc$oun%try"), AppUtils.stripNoiseChars("")));
    }

    /**
     * The test slot ("abslot" in the analytics params) of the device id answer: the one in memory,
     * else the stored one.
     */
    @Override
    public String getVersionName() {
        ActivationResponse.Data entity = ActivationStore.getInstance().getEntity();
        if (entity != null && !TextUtils.isEmpty(entity.getAbslot())) {
            return entity.getAbslot();
        }
        return orEmpty(IdStore.getInstance().getString(AppUtils.stripNoiseChars("abs$lot"), AppUtils.stripNoiseChars("")));
    }

    /**
     * Whether the app is a debuggable build. GUESS: the only caller (the splash's first-open time)
     * shows no other meaning.
     */
    @Override
    public boolean isDebugMode() {
        return (MediaUtils.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static String orEmpty(String value) {
        return value != null ? value : AppUtils.stripNoiseChars("");
    }
}
