package app.lifecycle5;

import app.handlers.LogMessages;

import logging.Logger;
import logging.TaggedLogger;

import app.diagnostics2.DiagnosticLog;

import app.storage.StorageBase;

import app.prefs3.PrefStore;

import app.text.StringDecoder;

import java.util.UUID;

import unnamed.ChatHelperUtils;


/**
 * Persisted per-install session data: first start time, launch count and device identifiers.
 */
public final class AppSession extends StorageBase implements SessionMarker {
    public static final TaggedLogger log;

    public final long initialStartTime;

    public long firstStartTime;
    public long launchCount = 0;
    public boolean lastLaunchInstant = false;

    public String appGuidOverride = null;
    public String  deviceId = StringDecoder.decode("");
    public String  deviceIdOverride = null;

    static {
        Logger output = DiagnosticLog.getInstance();
        log = LogMessages.create(
                output,
                output,
                StringDecoder.decode("Tra$cke%r"),
                StringDecoder.decode("Pro$fil%eMa&in"));
    }


    /**
     * Builds an id from "KA", the current Unix time in seconds, "T", the decoded version string
     * with its dots removed, "V", and a random UUID. The UUID's 36 characters lose their four
     * hyphens, leaving 32 hex characters. Two calls in the same second still differ through the
     * UUID.
     */
    public static String generateId() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("KA"));
        sb.append(System.currentTimeMillis() / 1000L);
        sb.append(StringDecoder.decode("T"));
        sb.append(StringDecoder.decode("5.4$.0").replace(StringDecoder.decode("."), StringDecoder.decode("")));
        sb.append(StringDecoder.decode("V"));
        sb.append(UUID.randomUUID().toString().replaceAll(StringDecoder.decode("-"), StringDecoder.decode("")));
        return sb.toString();
    }


    public AppSession(PrefStore prefs, long initialStartTime) {
        super(prefs, 2);

        StringDecoder.decode("");
        this.deviceIdOverride = null;

        this.initialStartTime = initialStartTime;
        this.firstStartTime = this.initialStartTime;
    }


    @Override
    public synchronized void load() {
        // The constructor value is only a default. Once stored, the first start time survives
        // later runs and later constructions.
        long t = ((PrefStore) store).getLong(StringDecoder.decode("mai$n.f%irs&t_s'tar(t_t)ime*_mi+lli,s"), this.initialStartTime);
        firstStartTime = t;

        //  Set default firstStartTime value.
        if (t == initialStartTime) ((PrefStore) store).putLong2(firstStartTime, StringDecoder.decode("mai$n.f%irs&t_s'tar(t_t)ime*_mi+lli,s"));

        //  Increment previous app launch count.
        launchCount = ((PrefStore) store).getLong(StringDecoder.decode("mai$n.s%tar&t_c'oun(t"), launchCount) + 1;
        ((PrefStore) store).putLong2(launchCount, StringDecoder.decode("mai$n.s%tar&t_c'oun(t"));

        lastLaunchInstant = ((PrefStore) store).getBoolean(StringDecoder.decode("mai$n.l%ast&_la'unc(h_i)nst*ant+_ap,p"), lastLaunchInstant);


        appGuidOverride = ((PrefStore) store).getString(StringDecoder.decode("mai$n.a%pp_&gui'd_o(ver)rid*e"), null);

        // Use existing deviceId, or create a new one:
        String devId = ((PrefStore) store).getString(StringDecoder.decode("mai$n.d%evi&ce_'id"), null);
        // A blank stored id counts as missing and is replaced. Replacing it also clears any stored
        // override through createDeviceId.
        if (app.util.AppUtils.isNullOrBlank(devId)) {
            createDeviceId();
        }
        else {
            deviceId = devId;
        }

        ((PrefStore) store).getString(StringDecoder.decode("mai$n.d%evi&ce_'id_(ori)gin*al"), deviceId);

        deviceIdOverride = ((PrefStore) store).getString(StringDecoder.decode("mai$n.d%evi&ce_'id_(ove)rri*de"), null);
    }


    public synchronized void setDeviceIdOverride(String uuid) {
        deviceIdOverride = uuid;
        if (uuid != null) {
            ((PrefStore) store).putString2(StringDecoder.decode("mai$n.d%evi&ce_'id_(ove)rri*de"), uuid);
        }
        else {
             ((PrefStore) store).remove4(StringDecoder.decode("mai$n.d%evi&ce_'id_(ove)rri*de"));
        }
    }


    public synchronized void setAppGuidOverride(String appGuidOverride) {
        this.appGuidOverride = appGuidOverride;

        if (appGuidOverride != null) {
            ((PrefStore) store).putString2(StringDecoder.decode("mai$n.a%pp_&gui'd_o(ver)rid*e"), appGuidOverride);
        }
        else {
            ((PrefStore) store).remove4(StringDecoder.decode("mai$n.a%pp_&gui'd_o(ver)rid*e"));
        }
    }


    /**
     * setDeviceId must run first so that deviceId already holds the new value when it is saved as
     * the original. The original is written only when none exists, so it keeps the first id ever
     * created.
     */
    public synchronized void createDeviceId() {
        log.verbose(StringDecoder.decode("Cre$ati%ng &a n'ew (Koc)hav*a D+evi,ce -ID"));

        setDeviceId(generateId());

        if (!((PrefStore) store).contains(StringDecoder.decode("mai$n.d%evi&ce_'id_(ori)gin*al"))) {
            setDeviceIdOriginal(deviceId);
        }

        // Drops any override so that getDeviceKey returns the new id.
        setDeviceIdOverride(null);
    }


    /** createDeviceId under the name the init job (app.settings.InitJob) resets the device id by. */
    public synchronized void reset() {
        createDeviceId();
    }

    /** setAppGuidOverride under the name the init job (app.settings.InitJob) applies the app GUID override by. */
    public synchronized void setPrimaryId(String appGuidOverride) {
        setAppGuidOverride(appGuidOverride);
    }

    /** setDeviceIdOverride under the name the init job (app.settings.InitJob) applies the device id override by. */
    public synchronized void setSecondaryId(String uuid) {
        setDeviceIdOverride(uuid);
    }

    public synchronized String getDeviceId() { return deviceId; }

    // Getter, public
    public synchronized String getDeviceIdOverride() {
        // A blank override is treated as absent.
        return !app.util.AppUtils.isNullOrBlank(deviceIdOverride) ? deviceIdOverride : null;
    }

    /**
     * A non-blank override takes precedence over the generated id.
     */
    public synchronized String getDeviceKey() {
        return ChatHelperUtils.firstNonNull(getDeviceIdOverride(), getDeviceId());
    }

    /** {@link #getDeviceIdOverride()} under the name the attribution job reads the preferred identifier by. */
    public synchronized String getAdvertisingId() {
        return getDeviceIdOverride();
    }

    /** {@link #getDeviceId()} under the name the attribution job reads the generated identifier by. */
    public synchronized String getAndroidId() {
        return getDeviceId();
    }

    /**
     * Load adds one on each call, starting from 0, so the first load on a fresh store yields 1.
     */
    public synchronized boolean isFirstLaunch() { return launchCount <= 1; }

    public synchronized void setLastLaunchInstant(boolean last) {
        lastLaunchInstant = last;
        ((PrefStore) store).putBoolean3(StringDecoder.decode("mai$n.l%ast&_la'unc(h_i)nst*ant+_ap,p"), last);
    }

    public synchronized void setLaunchCount(long launchCount) {
        this.launchCount = launchCount;
        ((PrefStore) store).putLong2(launchCount, StringDecoder.decode("mai$n.s%tar&t_c'oun(t"));
    }

    public synchronized void setDeviceId(String uuid) {
        deviceId = uuid;
        ((PrefStore) store).putString2(StringDecoder.decode("mai$n.d%evi&ce_'id"), uuid);
    }

    public synchronized void setDeviceIdOriginal(String deviceId) {
        ((PrefStore) store).putString2(StringDecoder.decode("mai$n.d%evi&ce_'id_(ori)gin*al"), deviceId);
    }


    public synchronized String getAppGuidOverride() { return this.appGuidOverride; }

    public synchronized long getLaunchCount() { return this.launchCount; }

    /**
     * {@link #getLaunchCount()} under the name the attribution job (tracker.attribution.AttributionFetchTask)
     * reads it by: the value its request sends in the place where the install, update and session
     * requests send the launch count.
     */
    public synchronized long getInstallId() { return getLaunchCount(); }

    /** When this install first started ({@link #firstStartTime}, stored on the first load): the identity's creation time the event jobs send. */
    public synchronized long getCreatedTime() { return this.firstStartTime; }

    public synchronized boolean isLastLaunchInstant() { return this.lastLaunchInstant; }

    /** {@link #isLastLaunchInstant()} under the name the tracker (app.tracker.AppTracker) reads it by before it resets the install. */
    public synchronized boolean isReinstall() { return isLastLaunchInstant(); }

    /** {@link #setLastLaunchInstant} under the name the tracker stores its instant-app flag (AppConfig.debugMode, as InstallJob reads it) by. */
    public synchronized void setDebugMode(boolean last) { setLastLaunchInstant(last); }

    /** {@link #getDeviceIdOverride()} under the name the tracker logs the device id by (the override first, as getDeviceKey). */
    public synchronized String getIdentity() { return getDeviceIdOverride(); }

    /** {@link #getDeviceId()} under the name the tracker logs the device id by when there is no override. */
    public synchronized String getFallbackId() { return getDeviceId(); }

}
