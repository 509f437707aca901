package app.avatar3;

import app.camera.impl.ComposeBridge;
import app.text.StringDecoder;
import app.util2.ReviewFlags;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

/**
 * Read-only facade over {@link ConfigManager} that exposes feature flags
 * to the rest of the app.
 *
 * <p>Each getter encapsulates one configuration key along with its default
 * value, so call sites do not have to spell out the group/key pair or the
 * default literal every time.</p>
 */
public final class RemoteConfig2 {

    /**
     * Read once when the class initialises; later changes to the config are not seen.
     */
    public static final String textValue =
            ReviewFlags.getRemoteConfig(StringDecoder.stripNoiseChars("bas$e"), StringDecoder.stripNoiseChars("fun$_ni%m"))
            .getString(StringDecoder.stripNoiseChars("mis$s_v%ide&o_t'ip"), StringDecoder.stripNoiseChars(""));

    /** The config group this class reads (GUESS: the one its values come from), as the screen-recording step reads it. */
    public static final String CONFIG_NAME = StringDecoder.stripNoiseChars("bas$e");

    /** CONFIG_NAME under the name the fake-call trigger (app.fakecall.FakeCallTrigger) reads before its "base" group lookup (GUESS: read into an unused local). */
    public static final String DEFAULT_NAME = CONFIG_NAME;

    /** textValue (the missed-call tip) under the name the call message row shows it by on a received cancel. */
    public static final String cancelTip = textValue;

    public static final boolean primaryFeatureOn;

    public static final boolean secondaryFeatureOn;

    public static final int avatarRate;

    /** Configured value in seconds, converted to milliseconds. */
    public static final int timeoutMs;

    public static final boolean remoteSwitch;

    public static final boolean remoteToggle;

    static {
        // Both flags are fixed to true here; no config key is read for them.
        primaryFeatureOn = true;
        secondaryFeatureOn = true;
        // Read and discarded.
        ReviewFlags.getRemoteConfig(StringDecoder.stripNoiseChars("bas$e"), StringDecoder.stripNoiseChars("fun$_ms%g_r&ewa'rd"))
                .getBoolean(StringDecoder.stripNoiseChars("msg$_re%war&d_e'nab(le"), false);
        // The second argument is the default, so this is 10 when the key is absent.
        avatarRate = ReviewFlags
                .getRemoteConfig(StringDecoder.stripNoiseChars("bas$e"), StringDecoder.stripNoiseChars("sec$tio%n_u&ser'_in(fo"))
                .getInt(StringDecoder.stripNoiseChars("ava$tar%_ra&te"), 10);
        // Read and discarded.
        ReviewFlags.getRemoteConfig(StringDecoder.stripNoiseChars("bas$e"), StringDecoder.stripNoiseChars("fun$_li%ve"))
                .getInt(StringDecoder.stripNoiseChars("liv$e_t%ask&_le'vel"), 3);
        // Seconds times 1000, so the default 60 gives 60000 ms. Any value above 2147483 seconds
        // overflows int.
        timeoutMs = ReviewFlags
                .getRemoteConfig(StringDecoder.stripNoiseChars("bas$e"), StringDecoder.stripNoiseChars("fun$_li%ve"))
                .getInt(StringDecoder.stripNoiseChars("liv$e_t%ask&_ti'me"), 60) * 1000;
        remoteSwitch = ReviewFlags
                .getRemoteConfig(StringDecoder.stripNoiseChars("bas$e"), StringDecoder.stripNoiseChars("fun$_ni%m"))
                .getBoolean(StringDecoder.stripNoiseChars("fre$e_c%all&_sh'ado(w_o)pen"), false);
        remoteToggle = ReviewFlags
                .getRemoteConfig(StringDecoder.stripNoiseChars("bas$e"), StringDecoder.stripNoiseChars("kee$p_a%liv&e"))
                .getBoolean(StringDecoder.stripNoiseChars("is_$sho%w_n&oti'fy"), false);
    }

    /** avatarRate, under the name the profile edit page compares the avatar's click rate with. */
    public static final int RATE_THRESHOLD = avatarRate;

    /** timeoutMs (the live task time, 60 s by default), as the live reminder loop spaces its idle guides by. */
    public static final int remindIntervalMillis = timeoutMs;

    /** primaryFeatureOn, under the name the coin pay page reads before it shows the target user's card. */
    public static final boolean userCardEnabled = primaryFeatureOn;

    /** secondaryFeatureOn, under the name the pay page reads before it shows the target user's header. */
    public static final boolean recordingEnabled = secondaryFeatureOn;

    /**
     * Whether the chat input shows its gift button (ChatInputPanel.showUser). GUESS: primaryFeatureOn,
     * one of the two flags the static block fixes to true; nothing shows which it is.
     */
    public static final boolean giftEnabled = primaryFeatureOn;

    /** giftEnabled, under the name the fake call's connect event logs as its gift panel's visibility (GUESS: the same flag). */
    public static final boolean featureKey = giftEnabled;

    /**
     * Unlike the static fields, this is read on every call. Width and height share one group and
     * key, with defaults 480 and 720.
     */
    public static int getRecordingWidth() {
        String group = StringDecoder.stripNoiseChars("bas$e");
        String key = StringDecoder.stripNoiseChars("rec$ord%ing&_vi'deo(_ra)te");
        return ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, group, key)
                .getInt(StringDecoder.stripNoiseChars("rec$ord%ing&_vi'deo(_wi)dth"), 480);
    }

    /**
     * Same group and key as getRecordingWidth; only the inner key and the default differ.
     */
    public static int getRecordingHeight() {
        String group = StringDecoder.stripNoiseChars("bas$e");
        String key = StringDecoder.stripNoiseChars("rec$ord%ing&_vi'deo(_ra)te");
        return ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, group, key)
                .getInt(StringDecoder.stripNoiseChars("rec$ord%ing&_vi'deo(_he)igh*t"), 720);
    }

    /**
     * Defaults to false when the key is absent.
     */
    public static boolean isFeatureEnabled() {
        String group = StringDecoder.stripNoiseChars("bas$e");
        String key = StringDecoder.stripNoiseChars("fun$_an%cho&r_f'orc(e_i)ntr*odu+ce");
        return ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, group, key)
                .getBoolean(StringDecoder.stripNoiseChars("ena$ble"), false);
    }

    /**
     * Unlike isFeatureEnabled, this defaults to true when the key is absent.
     */
    public static boolean isPreviewEnabled() {
        String group = StringDecoder.stripNoiseChars("bas$e");
        String key = StringDecoder.stripNoiseChars("fun$_li%ve_&pre'vie(w");
        return ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, group, key)
                .getBoolean(StringDecoder.stripNoiseChars("tak$e_m%ic_&way'_ap(ply"), true);
    }
}
