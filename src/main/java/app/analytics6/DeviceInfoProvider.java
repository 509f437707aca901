/*
 * Gathers device, app, consent and environment values and returns them as JSON values for
 * telemetry. createDataPoints declares every key this collector can supply. resolveDataPoint turns
 * a requested key back into a value, either through one of the static getters or by reading the
 * platform inline. Both methods build their key strings with stripNoiseChars, so a key added to
 * one must appear in the same form in the other. Getters that cannot reach their source throw, and
 * the exception reaches the caller of resolveDataPoint; others fall back to JSON null or a fixed
 * default instead.
 */
package app.analytics6;

import app.camera.impl.LongAppender;

import formatting.StringFormatter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import analytics.params.FileStringUtils;

import security.SignatureUtils;

import system.ConnectivityUtils;
import system.ProcessUtils;

import app.events3.DataPointType;
import app.events3.TelemetrySnapshot;

import app.json3.JsonObjectWrapper;
import app.json3.JsonValue;
import app.json3.JsonWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static decoding.StringDecoder.stripNoiseChars;
import static textutil.TextChecks.isNullOrBlank;
import static textutil.TextChecks.truncateTo;

/**
 * Holds no fields, so the static getters share no state; the two overrides are synchronized on the
 * instance.
 */
public final class DeviceInfoProvider extends DataPointCollector {

    /**
     * Builds a boolean: false when the build tags contain the marker or any candidate file exists,
     * true otherwise. Build.TAGS is tested first, so a tag match skips every file lookup.
     */
    public static JsonWrapper getRootStatus() {
        String tags = Build.TAGS;
        // Build.TAGS can be null, so null is treated as no match rather than throwing.
        if (tags != null && tags.contains(stripNoiseChars("tes$t-k%eys"))) {
            return JsonWrapper.ofBoolean(false);
        }

        // Ten candidate paths, each passed through stripNoiseChars before lookup; their order only
        // affects how soon a hit ends the scan.
        String[] paths = new String[]{
            stripNoiseChars("/sy$ste%m/a&pp/'Sup(eru)ser*.ap+k"),
            stripNoiseChars("/sb$in/%su"),
            stripNoiseChars("/sy$ste%m/b&in/'su"),
            stripNoiseChars("/sy$ste%m/x&bin'/su"),
            stripNoiseChars("/da$ta/%loc&al/'xbi(n/s)u"),
            stripNoiseChars("/da$ta/%loc&al/'bin(/su"),
            stripNoiseChars("/sy$ste%m/s&d/x'bin(/su"),
            stripNoiseChars("/sy$ste%m/b&in/'fai(lsa)fe/*su"),
            stripNoiseChars("/da$ta/%loc&al/'su"),
            stripNoiseChars("/su$/bi%n/s&u")
        };
        for (String path : paths) {
            // The first existing path returns at once, and the remaining entries are not probed.
            if (FileStringUtils.fileExists(path)) {
                return JsonWrapper.ofBoolean(false);
            }
        }
        // Reached only when the tag check and all ten file lookups found nothing.
        return JsonWrapper.ofBoolean(true);
    }

    /**
     * Reads the charge from the sticky battery broadcast. registerReceiver with a null receiver
     * registers nothing and returns the last sticky Intent matching the filter, or null if none
     * was sent.
     */
    public static JsonWrapper getBatteryLevel(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.BA+TTE,RY_-CHA.NGE/D")));
        // A missing Intent or missing extra throws UnsupportedOperationException rather than
        // inventing a level, so the caller decides how to handle the gap.
        if (batteryIntent == null || !batteryIntent.hasExtra(stripNoiseChars("lev$el"))) {
            throw new UnsupportedOperationException(stripNoiseChars("Can$not% re&tri'eve( ba)tte*ry +lev,el"));
        }
        int level = batteryIntent.getIntExtra(stripNoiseChars("lev$el"), -1);
        // Clamps into 0..100: a raw 104 becomes 100 and -3 becomes 0. The -1 default cannot arrive
        // here because hasExtra was checked first.
        return JsonWrapper.ofInt(Math.min(100, Math.max(0, level)));
    }

    /**
     * Returns the stored US privacy string from the first of two preference files that holds a
     * non-blank value, or JSON null. The default shared preferences are read first, so a value
     * there wins over the second file.
     */
    public static JsonWrapper getUsPrivacyString(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String uspString = prefs.getString(stripNoiseChars("IAB$USP%riv&acy'_St(rin)g"), stripNoiseChars(""));
        // A blank or absent value falls through to the second file instead of being sent.
        if (!isNullOrBlank(uspString)) {
            // The limit passed to truncateTo is 128 here, compared with 16384 for the consent
            // strings in getGppData and getTcfData.
            uspString = truncateTo(128, uspString);
            return new JsonWrapper(uspString);
        }

        // Second source: a private preferences file named by the app's package name plus a suffix
        // from stripNoiseChars, read with the same key as the first lookup.
        prefs = context.getSharedPreferences(context.getPackageName() + stripNoiseChars(".v2$.pl%aye&rpr'efs"), Context.MODE_PRIVATE);
        uspString = prefs.getString(stripNoiseChars("IAB$USP%riv&acy'_St(rin)g"), stripNoiseChars(""));
        if (!isNullOrBlank(uspString)) {
            uspString = truncateTo(128, uspString);
            return new JsonWrapper(uspString);
        }
        // Neither file held a non-blank value.
        return JsonWrapper.ofNull();
    }

    /**
     * Uses the same sticky-broadcast read as getBatteryLevel, but for the status extra; a missing
     * Intent or extra throws.
     */
    public static JsonWrapper getBatteryStatus(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.BA+TTE,RY_-CHA.NGE/D")));
        if (batteryIntent == null || !batteryIntent.hasExtra(stripNoiseChars("sta$tus"))) {
            throw new UnsupportedOperationException(stripNoiseChars("Can$not% re&tri'eve( ba)tte*ry +sta,tus"));
        }
        int status = batteryIntent.getIntExtra(stripNoiseChars("sta$tus"), -1);
        // Codes 2 to 5 match the BatteryManager constants for charging, discharging, not charging
        // and full. Every other value, including the unknown constant 1, takes the default label.
        switch (status) {
            case 2:
                return new JsonWrapper(stripNoiseChars("cha$rgi%ng"));
            case 3:
                return new JsonWrapper(stripNoiseChars("dis$cha%rgi&ng"));
            case 4:
                return new JsonWrapper(stripNoiseChars("not$_ch%arg&ing"));
            case 5:
                return new JsonWrapper(stripNoiseChars("ful$l"));
            default:
                return new JsonWrapper(stripNoiseChars("unk$now%n"));
        }
    }

    /**
     * Classifies the active network by its transport. A null network, null capabilities, or a
     * transport other than the three checked all return the same label.
     */
    public static JsonWrapper getNetworkType(Context context) {
        ConnectivityManager connectivityManager = ConnectivityUtils.getConnectivityManager(context);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return new JsonWrapper(stripNoiseChars("non$e"));
        }
        NetworkCapabilities cap = connectivityManager.getNetworkCapabilities(network);
        if (cap == null) {
            return new JsonWrapper(stripNoiseChars("non$e"));
        }
        // The order of checks sets priority: a network that reports both Wi-Fi and cellular
        // transports is labelled by the Wi-Fi branch.
        if (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return new JsonWrapper(stripNoiseChars("wif$i"));
        }
        if (cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return new JsonWrapper(stripNoiseChars("cel$lul%ar"));
        }
        if (cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return new JsonWrapper(stripNoiseChars("wir$ed"));
        }
        return new JsonWrapper(stripNoiseChars("non$e"));
    }

    /**
     * Builds a JSON object that always has the target SDK level and, on API 24 and later, also the
     * minimum SDK level.
     */
    public static JsonValue getAppSdkVersions(Context context) {
        JsonObjectWrapper versions = JsonObjectWrapper.empty();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an object
        // with only the target entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // putInt takes the value first and the key second, the reverse of putString.
            versions.putInt(context.getApplicationInfo().minSdkVersion, stripNoiseChars("min$_ap%i"));
        }
        versions.putInt(context.getApplicationInfo().targetSdkVersion, stripNoiseChars("tar$get%_ap&i"));
        return versions.asValue();
    }

    /**
     * Reports whether the app may post notifications. On API 24 and later it asks
     * NotificationManager; below that it makes a reflective call and defaults to true.
     */
    public static JsonWrapper getNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(stripNoiseChars("not$ifi%cat&ion"));
            // A missing service throws rather than guessing a value.
            if (notificationManager == null) {
                throw new UnsupportedOperationException(stripNoiseChars("Can$not% re&tri'eve( No)tif*ica+tio,nMa-nag.er"));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Starts true and is ANDed with each channel's test, so it stays true only if
                // every channel has importance NONE.
                boolean blocked = true;
                List<NotificationChannel> channels = notificationManager.getNotificationChannels();
                for (NotificationChannel channel : channels) {
                    blocked = blocked && channel.getImportance() == NotificationManager.IMPORTANCE_NONE;
                }
                // An empty channel list leaves blocked true, so the isEmpty guard keeps an app
                // with no channels from reading as disabled; such an app falls through to
                // areNotificationsEnabled.
                if (blocked && !channels.isEmpty()) {
                    return JsonWrapper.ofBoolean(false);
                }
            }
            return JsonWrapper.ofBoolean(notificationManager.areNotificationsEnabled());
        }
        try {
            // Below API 24 the class is located by name at runtime, so this path compiles and runs
            // whether or not that class is present.
            Class<?> cls = Class.forName(stripNoiseChars("and$roi%dx.&cor'e.a(pp.)Not*ifi+cat,ion-Man.age/rCo0mpa1t"));
            Method m1 = cls.getMethod(stripNoiseChars("fro$m"), Context.class);
            // The first method is static, hence the null receiver, and takes the Context.
            Object notificationManager = m1.invoke(null, context);
            if (notificationManager != null) {
                m1 = notificationManager.getClass().getMethod(stripNoiseChars("are$Not%ifi&cat'ion(sEn)abl*ed"));
                Object res = m1.invoke(notificationManager);
                // Only a Boolean result is used; null or any other type falls through to the
                // default.
                if (res instanceof Boolean) {
                    return JsonWrapper.ofBoolean((Boolean) res);
                }
            }
        } catch (Throwable t) {
        }
        // Any failure in the reflective path, such as a missing class or method or an exception
        // from the invoked code, is swallowed and ends here.
        return JsonWrapper.ofBoolean(true);
    }

    /**
     * Returns a JSON object holding the stored GPP string and, when the same file contains it, a
     * second integer entry. It reads the two files in the same order as getUsPrivacyString and
     * returns JSON null when both lack a non-blank string.
     */
    public static JsonValue getGppData(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String tcString = prefs.getString(stripNoiseChars("IAB$GPP%_2_&TCS'tri(ng"), stripNoiseChars(""));
        if (!isNullOrBlank(tcString)) {
            JsonObjectWrapper wrapper = JsonObjectWrapper.empty();
            // The stored string goes through truncateTo with a limit of 16384 before it is added.
            tcString = truncateTo(16384, tcString);
            wrapper.putString(stripNoiseChars("2_t$cst%rin&g"), tcString);
            // The integer entry is added only when its key exists, so an absent setting is left
            // out of the object rather than sent as -1.
            if (prefs.contains(stripNoiseChars("IAB$GPP%_TC&FEU'2_g(dpr)App*lie+s"))) {
                int value = prefs.getInt(stripNoiseChars("IAB$GPP%_TC&FEU'2_g(dpr)App*lie+s"), -1);
                wrapper.putInt(value, stripNoiseChars("tcf$eu2%_gd&pra'ppl(ies"));
            }
            return wrapper.asValue();
        }

        // In the fallback file, the integer entry is read from this same file, not from the
        // default preferences.
        prefs = context.getSharedPreferences(context.getPackageName() + stripNoiseChars(".v2$.pl%aye&rpr'efs"), Context.MODE_PRIVATE);
        tcString = prefs.getString(stripNoiseChars("IAB$GPP%_2_&TCS'tri(ng"), stripNoiseChars(""));
        if (!isNullOrBlank(tcString)) {
            JsonObjectWrapper wrapper = JsonObjectWrapper.empty();
            tcString = truncateTo(16384, tcString);
            wrapper.putString(stripNoiseChars("2_t$cst%rin&g"), tcString);
            if (prefs.contains(stripNoiseChars("IAB$GPP%_TC&FEU'2_g(dpr)App*lie+s"))) {
                int value = prefs.getInt(stripNoiseChars("IAB$GPP%_TC&FEU'2_g(dpr)App*lie+s"), -1);
                wrapper.putInt(value, stripNoiseChars("tcf$eu2%_gd&pra'ppl(ies"));
            }
            return wrapper.asValue();
        }
        return JsonWrapper.ofNull();
    }

    /**
     * Only landscape and portrait are reported; any other configuration value, such as
     * ORIENTATION_UNDEFINED, throws.
     */
    public static JsonWrapper getOrientation(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return new JsonWrapper(stripNoiseChars("lan$dsc%ape"));
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return new JsonWrapper(stripNoiseChars("por$tra%it"));
        }
        throw new UnsupportedOperationException(stripNoiseChars("Ori$ent%ati&on 'und(efi)ned"));
    }

    /**
     * Has the same structure as getGppData with different keys. It reads default preferences
     * first, then the package-specific file, applies a 16384 limit to the string, adds the integer
     * entry only when its key is present, and returns JSON null when neither file holds a
     * non-blank string.
     */
    public static JsonValue getTcfData(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String tcString = prefs.getString(stripNoiseChars("IAB$TCF%_TC&Str'ing"), stripNoiseChars(""));
        if (!isNullOrBlank(tcString)) {
            JsonObjectWrapper wrapper = JsonObjectWrapper.empty();
            tcString = truncateTo(16384, tcString);
            wrapper.putString(stripNoiseChars("tcs$tri%ng"), tcString);
            if (prefs.contains(stripNoiseChars("IAB$TCF%_gd&prA'ppl(ies"))) {
                int value = prefs.getInt(stripNoiseChars("IAB$TCF%_gd&prA'ppl(ies"), -1);
                wrapper.putInt(value, stripNoiseChars("gdp$rap%pli&es"));
            }
            return wrapper.asValue();
        }

        prefs = context.getSharedPreferences(context.getPackageName() + stripNoiseChars(".v2$.pl%aye&rpr'efs"), Context.MODE_PRIVATE);
        tcString = prefs.getString(stripNoiseChars("IAB$TCF%_TC&Str'ing"), stripNoiseChars(""));
        if (!isNullOrBlank(tcString)) {
            JsonObjectWrapper wrapper = JsonObjectWrapper.empty();
            tcString = truncateTo(16384, tcString);
            wrapper.putString(stripNoiseChars("tcs$tri%ng"), tcString);
            if (prefs.contains(stripNoiseChars("IAB$TCF%_gd&prA'ppl(ies"))) {
                int value = prefs.getInt(stripNoiseChars("IAB$TCF%_gd&prA'ppl(ies"), -1);
                wrapper.putInt(value, stripNoiseChars("gdp$rap%pli&es"));
            }
            return wrapper.asValue();
        }
        return JsonWrapper.ofNull();
    }

    /**
     * Estimates the physical diagonal from pixel counts and per-axis density. Example: 1080 x 1920
     * pixels at 480 dpi on both axes gives 2.25 and 4.0 inches; 5.0625 + 16 = 21.0625, whose root
     * is about 4.589, rounded to 4.6.
     */
    public static JsonWrapper getScreenSizeInches(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        if (dm == null) {
            throw new UnsupportedOperationException(stripNoiseChars("Can$not% re&tri'eve( Di)spl*ayM+etr,ics"));
        }
        // widthPixels is an int and xdpi a float, so the division is done in floating point and is
        // not truncated.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        // Multiplying by 10, rounding, then dividing by 10.0 keeps one decimal place.
        double value = Math.round(Math.sqrt(x + y) * 10) / 10.0d;
        return new JsonWrapper(value);
    }

    /**
     * Maps the current mode type to one label per Configuration UI_MODE_TYPE constant. Values
     * outside the listed cases get a separate fallback label, and a missing service throws.
     */
    public static JsonWrapper getUiMode(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(stripNoiseChars("uim$ode"));
        if (uiModeManager == null) {
            throw new UnsupportedOperationException(stripNoiseChars("Can$not% re&tri'eve( Ui)Mod*eMa+nag,er"));
        }
        switch (uiModeManager.getCurrentModeType()) {
            case Configuration.UI_MODE_TYPE_UNDEFINED:
                return new JsonWrapper(stripNoiseChars("Und$efi%ned"));
            case Configuration.UI_MODE_TYPE_NORMAL:
                return new JsonWrapper(stripNoiseChars("Nor$mal"));
            case Configuration.UI_MODE_TYPE_DESK:
                return new JsonWrapper(stripNoiseChars("Des$k"));
            case Configuration.UI_MODE_TYPE_CAR:
                return new JsonWrapper(stripNoiseChars("Car"));
            case Configuration.UI_MODE_TYPE_TELEVISION:
                return new JsonWrapper(stripNoiseChars("Tel$evi%sio&n"));
            case Configuration.UI_MODE_TYPE_APPLIANCE:
                return new JsonWrapper(stripNoiseChars("App$lia%nce"));
            case Configuration.UI_MODE_TYPE_WATCH:
                return new JsonWrapper(stripNoiseChars("Wat$ch"));
            case Configuration.UI_MODE_TYPE_VR_HEADSET:
                return new JsonWrapper(stripNoiseChars("VR_$Hea%dse&t"));
            default:
                return new JsonWrapper(stripNoiseChars("Unk$now%n"));
        }
    }

    /**
     * Builds an identifier from the first signing certificate and the package name. Each string's
     * hashCode goes through Math.abs and is written in decimal, and the two parts are joined by
     * LongAppender.join after StringFormatter.format is applied to the signature part. The result
     * stays the same while the certificate and package name stay the same.
     */
    public static JsonWrapper getAppSignatureId(Context context) {
        String packageName = context.getPackageName();
        Signature[] sigs = SignatureUtils.getSigningCertificates(context, packageName);
        // An empty certificate array throws; only sigs[0] is used, so any further certificates do
        // not affect the result.
        if (sigs.length == 0) {
            throw new UnsupportedOperationException(stripNoiseChars("Una$ble% to& re'ad (sig)nin*g s+ign,atu-re"));
        }
        final String signatureHash = Integer.toString(Math.abs(sigs[0].toCharsString().hashCode()));
        final String packageNameHash = Integer.toString(Math.abs(packageName.hashCode()));
        final String appId = LongAppender.join("-", StringFormatter.format(signatureHash), packageNameHash);
        return new JsonWrapper(appId);
    }

    /**
     * Gives the music stream volume as a fraction of its maximum, rounded to four decimals and
     * clamped to 0..1. Example: 7 of 15 gives 0.46666, times 10000 is 4666.67, which rounds to
     * 4667, so the result is 0.4667.
     */
    public static JsonWrapper getVolumeRatio(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(stripNoiseChars("aud$io"));
        if (audioManager == null) {
            throw new UnsupportedOperationException(stripNoiseChars("Can$not% re&tri'eve( Au)dio*Man+age,r"));
        }
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Multiplying by 1.0d first forces floating-point division; plain int division would give
        // 0 for any level below the maximum.
        double value = currentVolume * 1.0d / maxVolume;
        value = Math.round(value * 10000) / 10000.0d;
        value = Math.min(1, Math.max(0, value));
        return new JsonWrapper(value);
    }

    /**
     * Declares the 35 keys this collector supplies. Each spec pairs a key from stripNoiseChars
     * with two false flags and an array of DataPointType values. The key strings must match those
     * tested in resolveDataPoint, or a declared key will reach the invalid-key exception there.
     */
    @Override
    public final synchronized DataPointSpec[] createDataPoints() {
        DataPointSpec installedDate = DataPointSpec.forData(stripNoiseChars("ins$tal%led&_da'te"), false, false, new DataPointType[]{DataPointType.Install});
        DataPointSpec installerPackage = DataPointSpec.forData(stripNoiseChars("ins$tal%ler&_pa'cka(ge"), false, false, new DataPointType[]{DataPointType.Install});
        // This key is resolved by getAppSdkVersions.
        DataPointSpec appSdkVersions = DataPointSpec.forData(stripNoiseChars("met$ric%s"), false, false, new DataPointType[]{DataPointType.Init});
        DataPointSpec appPackage = DataPointSpec.forData(stripNoiseChars("pac$kag%e"), false, false, new DataPointType[]{DataPointType.Init, DataPointType.Install});
        DataPointSpec appName = DataPointSpec.forData(stripNoiseChars("app$_na%me"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec appVersion = DataPointSpec.forData(stripNoiseChars("app$_ve%rsi&on"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Update, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec appShortVersion = DataPointSpec.forData(stripNoiseChars("app$_sh%ort&_st'rin(g"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Update, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        // This key is resolved by getAppSignatureId.
        DataPointSpec appSignatureId = DataPointSpec.forData(stripNoiseChars("sdk$_id"), false, false, new DataPointType[]{DataPointType.Install});
        DataPointSpec isInstantApp = DataPointSpec.forData(stripNoiseChars("ins$tan%t_a&pp"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec bootTimestamp = DataPointSpec.forData(stripNoiseChars("bms"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.SessionBegin, DataPointType.SessionEnd, DataPointType.Event});
        DataPointSpec screenSizeInches = DataPointSpec.forData(stripNoiseChars("scr$een%_in&che's"), false, false, new DataPointType[]{DataPointType.Install});
        DataPointSpec deviceCores = DataPointSpec.forData(stripNoiseChars("dev$ice%_co&res"), false, false, new DataPointType[]{DataPointType.Install});
        DataPointSpec screenDpi = DataPointSpec.forData(stripNoiseChars("scr$een%_dp&i"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec manufacturer = DataPointSpec.forData(stripNoiseChars("man$ufa%ctu&rer"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec product = DataPointSpec.forData(stripNoiseChars("pro$duc%t_n&ame"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec arch = DataPointSpec.forData(stripNoiseChars("arc$hit%ect&ure"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec device = DataPointSpec.forData(stripNoiseChars("dev$ice"), false, false, new DataPointType[]{DataPointType.Init, DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec displayHeight = DataPointSpec.forData(stripNoiseChars("dis$p_h"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec displayWidth = DataPointSpec.forData(stripNoiseChars("dis$p_w"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        // This key is resolved by getRootStatus.
        DataPointSpec isRoot = DataPointSpec.forData(stripNoiseChars("is_$gen%uin&e"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Update});
        // language and locale resolve to the same value in resolveDataPoint but carry different
        // DataPointType arrays.
        DataPointSpec language = DataPointSpec.forData(stripNoiseChars("lan$gua%ge"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Update});
        DataPointSpec locale = DataPointSpec.forData(stripNoiseChars("loc$ale"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.PushTokenAdd, DataPointType.PushTokenRemove, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec osVersion = DataPointSpec.forData(stripNoiseChars("os_$ver%sio&n"), false, false, new DataPointType[]{DataPointType.Init, DataPointType.Install, DataPointType.Update, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec screenBrightness = DataPointSpec.forData(stripNoiseChars("scr$een%_br&igh'tne(ss"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec orientation = DataPointSpec.forData(stripNoiseChars("dev$ice%_or&ien'tat(ion"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec volumeRatio = DataPointSpec.forData(stripNoiseChars("vol$ume"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec batteryStatus = DataPointSpec.forData(stripNoiseChars("bat$ter%y_s&tat'us"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec batteryLevel = DataPointSpec.forData(stripNoiseChars("bat$ter%y_l&eve'l"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec timezone = DataPointSpec.forData(stripNoiseChars("tim$ezo%ne"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.PushTokenAdd, DataPointType.PushTokenRemove, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec uiMode = DataPointSpec.forData(stripNoiseChars("ui_$mod%e"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec isNotificationsEnabled = DataPointSpec.forData(stripNoiseChars("not$ifi%cat&ion's_e(nab)led"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.PushTokenAdd, DataPointType.PushTokenRemove, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec usPrivacyString = DataPointSpec.forData(stripNoiseChars("iab$_us%p"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec tcStringV2 = DataPointSpec.forData(stripNoiseChars("iab$_tc%f"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec gppData = DataPointSpec.forData(stripNoiseChars("iab$_gp%p"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});
        DataPointSpec networkType = DataPointSpec.forData(stripNoiseChars("net$wor%k_c&onn'_ty(pe"), false, false, new DataPointType[]{DataPointType.Install, DataPointType.Event, DataPointType.SessionBegin, DataPointType.SessionEnd});

        // A new array is built on every call.
        return new DataPointSpec[]{
            installedDate,
            installerPackage,
            appSdkVersions,
            appPackage,
            appName,
            appVersion,
            appShortVersion,
            appSignatureId,
            isInstantApp,
            bootTimestamp,
            screenSizeInches,
            deviceCores,
            screenDpi,
            manufacturer,
            product,
            arch,
            device,
            displayHeight,
            displayWidth,
            isRoot,
            language,
            locale,
            osVersion,
            screenBrightness,
            orientation,
            volumeRatio,
            batteryStatus,
            batteryLevel,
            timezone,
            uiMode,
            isNotificationsEnabled,
            usPrivacyString,
            tcStringV2,
            gppData,
            networkType
        };
    }

    /**
     * Tests the key against a chain of equals checks and either delegates to a static getter or
     * reads the value inline. Exceptions from getters, PackageManager or Settings pass to the
     * caller, and a key that matches nothing throws a plain Exception. No branch reads
     * telemetrySnapshot, allSpecs or groupCollection.
     */
    @Override
    public final synchronized JsonValue resolveDataPoint(Context context, TelemetrySnapshot telemetrySnapshot, String key, ArrayList allSpecs, List groupCollection) throws Exception {
        if (key.equals(stripNoiseChars("is_$gen%uin&e"))) {
            return getRootStatus();
        }
        if (key.equals(stripNoiseChars("bat$ter%y_l&eve'l"))) {
            return getBatteryLevel(context);
        }
        if (key.equals(stripNoiseChars("iab$_us%p"))) {
            return getUsPrivacyString(context);
        }
        if (key.equals(stripNoiseChars("bat$ter%y_s&tat'us"))) {
            return getBatteryStatus(context);
        }
        if (key.equals(stripNoiseChars("net$wor%k_c&onn'_ty(pe"))) {
            return getNetworkType(context);
        }
        if (key.equals(stripNoiseChars("met$ric%s"))) {
            return getAppSdkVersions(context);
        }
        if (key.equals(stripNoiseChars("not$ifi%cat&ion's_e(nab)led"))) {
            return getNotificationsEnabled(context);
        }
        if (key.equals(stripNoiseChars("iab$_gp%p"))) {
            return getGppData(context);
        }
        if (key.equals(stripNoiseChars("dev$ice%_or&ien'tat(ion"))) {
            return getOrientation(context);
        }
        if (key.equals(stripNoiseChars("iab$_tc%f"))) {
            return getTcfData(context);
        }
        if (key.equals(stripNoiseChars("scr$een%_in&che's"))) {
            return getScreenSizeInches(context);
        }
        if (key.equals(stripNoiseChars("ui_$mod%e"))) {
            return getUiMode(context);
        }
        if (key.equals(stripNoiseChars("sdk$_id"))) {
            return getAppSignatureId(context);
        }
        if (key.equals(stripNoiseChars("vol$ume"))) {
            return getVolumeRatio(context);
        }
        // Build.PRODUCT is sent as-is.
        if (key.equals(stripNoiseChars("pro$duc%t_n&ame"))) {
            return new JsonWrapper(Build.PRODUCT);
        }
        // Settings.System.getInt without a default throws SettingNotFoundException when the
        // setting is absent, and that exception leaves this method.
        if (key.equals(stripNoiseChars("scr$een%_br&igh'tne(ss"))) {
            //Calculate and Double Round to 4 Decimal Places
            double value = Settings.System.getInt(context.getContentResolver(), stripNoiseChars("scr$een%_br&igh'tne(ss"));
            // The setting is read on a 0..255 scale: 128 / 255 = 0.50196, which becomes 5019.6,
            // rounds to 5020, and gives 0.502.
            value = value / 255.0;
            value = Math.round(value * 10000) / 10000.0;
            value = Math.min(1, Math.max(0, value));
            return new JsonWrapper(value);
        }
        // Model and brand are joined by the separator from stripNoiseChars.
        if (key.equals(stripNoiseChars("dev$ice"))) {
            //noinspection SpellCheckingInspection
            return new JsonWrapper(Build.MODEL + stripNoiseChars("-") + Build.BRAND);
        }
        // Both keys share this branch. If the default locale has no country, getCountry returns an
        // empty string and the value ends with the separator.
        if (key.equals(stripNoiseChars("lan$gua%ge")) || key.equals(stripNoiseChars("loc$ale"))) {
            return new JsonWrapper(Locale.getDefault().getLanguage() + stripNoiseChars("-") + Locale.getDefault().getCountry());
        }
        // getRealSize fills the Point with the full display size, including system decoration
        // areas; y is the height in pixels for the current rotation.
        if (key.equals(stripNoiseChars("dis$p_h"))) {
            WindowManager windowManager = (WindowManager) context.getSystemService(stripNoiseChars("win$dow"));
            if (windowManager == null) {
                throw new UnsupportedOperationException(stripNoiseChars("Can$not% re&tri'eve( Wi)ndo*wMa+nag,er"));
            }
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);

            return JsonWrapper.ofInt(size.y);
        }
        // Makes the same lookup as the height branch but reports x.
        if (key.equals(stripNoiseChars("dis$p_w"))) {
            WindowManager windowManager = (WindowManager) context.getSystemService(stripNoiseChars("win$dow"));
            if (windowManager == null) {
                throw new UnsupportedOperationException(stripNoiseChars("Can$not% re&tri'eve( Wi)ndo*wMa+nag,er"));
            }
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            return JsonWrapper.ofInt(size.x);
        }
        // Sends the package name of the given Context.
        if (key.equals(stripNoiseChars("pac$kag%e"))) {
            return new JsonWrapper(context.getPackageName());
        }
        // versionCode is the int field; it is sent as a decimal string, not as a number.
        if (key.equals(stripNoiseChars("app$_ve%rsi&on"))) {
            //noinspection deprecation
            return new JsonWrapper(Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
        }
        if (key.equals(stripNoiseChars("app$_sh%ort&_st'rin(g"))) {
            //noinspection deprecation
            String value = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when none is set, so null becomes JSON null.
            return (value != null) ? new JsonWrapper(value) : JsonWrapper.ofNull();
        }
        if (key.equals(stripNoiseChars("man$ufa%ctu&rer"))) {
            return new JsonWrapper(Build.MANUFACTURER);
        }
        // The value is a prefix from stripNoiseChars followed by Build.VERSION.RELEASE.
        if (key.equals(stripNoiseChars("os_$ver%sio&n"))) {
            return new JsonWrapper(stripNoiseChars("And$roi%d ") + Build.VERSION.RELEASE);
        }
        // densityDpi is the density bucket, not the measured xdpi and ydpi that
        // getScreenSizeInches uses.
        if (key.equals(stripNoiseChars("scr$een%_dp&i"))) {
            return JsonWrapper.ofInt(context.getResources().getDisplayMetrics().densityDpi);
        }
        if (key.equals(stripNoiseChars("arc$hit%ect&ure"))) {
            // Reads a JVM system property whose name comes from stripNoiseChars; a missing
            // property yields JSON null.
            String value = System.getProperty(stripNoiseChars("os.$arc%h"));
            return (value != null) ? new JsonWrapper(value) : JsonWrapper.ofNull();
        }
        if (key.equals(stripNoiseChars("dev$ice%_co&res"))) {
            // Math.max sets a floor of 1 on the reported core count.
            return JsonWrapper.ofInt(Math.max(1, Runtime.getRuntime().availableProcessors()));
        }
        if (key.equals(stripNoiseChars("ins$tal%ler&_pa'cka(ge"))) {
            // getInstallerPackageName returns null when no installer is recorded, which is sent as
            // JSON null.
            String value = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return (value != null) ? new JsonWrapper(value) : JsonWrapper.ofNull();
        }
        if (key.equals(stripNoiseChars("ins$tal%led&_da'te"))) {
            // Any failure leaves 0, so 0 is sent instead of an error. Otherwise the millisecond
            // time is cut to whole seconds by integer division: 1,234,567 ms becomes 1,234.
            long firstInstallTime = 0L;
            try {
                firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (Throwable t) {
                //ignore
            }
            return new JsonWrapper(firstInstallTime / 1000L);
        }
        if (key.equals(stripNoiseChars("ins$tan%t_a&pp"))) {
            // Delegates to ProcessUtils.isInstantApp.
            return JsonWrapper.ofBoolean(ProcessUtils.isInstantApp(context));
        }
        if (key.equals(stripNoiseChars("app$_na%me"))) {
            // loadLabel resolves the manifest label for the current locale and falls back to the
            // package name when there is no label.
            return new JsonWrapper(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        }
        // Example: a wall clock of 50,000,000 ms and 20,000,000 ms since boot give 30,000,000. The
        // result moves if the wall clock is changed, while elapsedRealtime keeps counting through
        // deep sleep.
        if (key.equals(stripNoiseChars("bms"))) {
            // wall-clock time at which the device booted
            return new JsonWrapper(System.currentTimeMillis() - SystemClock.elapsedRealtime());
        }
        if (key.equals(stripNoiseChars("tim$ezo%ne"))) {
            // Sends the ID of the JVM default time zone.
            return new JsonWrapper(TimeZone.getDefault().getID());
        }
        // Reached when no branch matched, including any key that createDataPoints declares but
        // this method lacks.
        throw new Exception(stripNoiseChars("Inv$ali%d k&ey 'nam(e"));
    }
}
