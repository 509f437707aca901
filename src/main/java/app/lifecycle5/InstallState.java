/*
 * Keeps the install-side state of the tracker both in fields and in a PrefStore. load reads every
 * field from its own stored key, and each setter assigns the field and then writes the new value
 * back under that same key, so memory and storage stay in step. JSON fields leave through copy().
 * Referrer, deep-link and payload objects are stored as maps by their setters and rebuilt from
 * those maps on load. Every method is synchronized on the instance, so a load and a setter never
 * interleave. Until load runs, the fields hold Java defaults: null, false or 0.
 */
package app.lifecycle5;

import app.events3.EventRequest;
import app.events3.PayloadSource;

import app.install.InstallPayload;

import app.install2.InstallData;

import app.jobs.referrer.ReferrerInfo;

import app.jobs.referrer.ReferrerResult;

import app.json3.JsonObject2;

import app.json3.JsonObjectWrapper;

import app.storage.StorageBase;

import app.prefs3.PrefStore;

import app.text.StringDecoder;

import job.referrer.ReferrerData;

import job.referrer.ReferrerSnapshot;

import app.referrer2.ReferrerDetails2;

import app.referrer3.SamsungReferrerResult;

import tracker.attribution.StoredAttribution;

public final class InstallState extends StorageBase {

    @Override
    public synchronized void load() {
        // The payload, deep-link and four referrer keys are read with the false flag and rebuilt
        // only when getObject returns a map; a null result leaves the field null instead of
        // calling a fromBundle-style builder on it.
        JsonObject2 payloadMap = ((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.p&ayl'oad"), false);
        // A stored payload always comes back as an EventRequest, whatever PayloadSource type
        // setPayload was given, because only its getStorage() map is written and
        // EventRequest.fromBundle rebuilds it.
        this.payload = payloadMap != null ? EventRequest.fromBundle(payloadMap) : null;
        this.installInfo = InstallPayload.fromBundle(((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.l&ast'_in(sta)ll_*inf+o"), true));
        // Counts, times and flags fall back to 0 or false when never written, so a fresh install
        // reads as never sent and hasSentTime returns false.
        this.sentTimeMillis = ((PrefStore) this.store).getLong(StringDecoder.decode("ins$tal%l.s&ent'_ti(me_)mil*lis"), 0L);
        this.sentCount = ((PrefStore) this.store).getLong(StringDecoder.decode("ins$tal%l.s&ent'_co(unt"), 0L);
        this.localOnly = ((PrefStore) this.store).getBoolean(StringDecoder.decode("ins$tal%l.s&ent'_lo(cal)ly"), false);
        this.updateWatchlistInitialized = ((PrefStore) this.store).getBoolean(StringDecoder.decode("ins$tal%l.u&pda'te_(wat)chl*ist+_in,iti-ali.zed"), false);
        this.updateWatchlist = ((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.u&pda'te_(wat)chl*ist"), true);
        this.appLimitAdTracking = ((PrefStore) this.store).getBoolean(StringDecoder.decode("ins$tal%l.a&pp_'lim(it_)ad_*tra+cki,ng"), false);
        this.appLimitAdTrackingUpdateTimeMillis = ((PrefStore) this.store).getLong(StringDecoder.decode("ins$tal%l.a&pp_'lim(it_)ad_*tra+cki,ng_-upd.ate/d_t0ime1_mi2lli3s"), 0L);
        // Keys read with the true flag are kept or passed to fromBundle without a null check,
        // unlike the false-flag reads further down.
        this.identityLink = ((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.i&den'tit(y_l)ink"), true);
        this.customDeviceIdentifiers = ((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.c&ust'om_(dev)ice*_id+ent,ifi-ers"), true);
        this.customValues = ((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.c&ust'om_(val)ues"), true);
        this.attribution = StoredAttribution.fromBundle(((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.a&ttr'ibu(tio)n"), true));
        JsonObject2 map = ((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.i&nst'ant(_ap)p_d*eep+lin,k"), false);
        this.instantAppDeepLink = map != null ? InstallData.fromBundle(map) : null;
        JsonObject2 map2 = ((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.i&nst'all(_re)fer*rer"), false);
        this.installReferrer = map2 != null ? ReferrerInfo.fromBundle(map2) : null;
        JsonObject2 map3 = ((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.h&uaw'ei_(ref)err*er"), false);
        // The Huawei referrer is written by setHuaweiReferrer through toMap() and read here
        // through ReferrerData.fromStorage, so those two must agree on the map layout.
        this.huaweiReferrer = map3 != null ? ReferrerData.fromStorage(map3) : null;
        JsonObject2 map4 = ((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.s&ams'ung(_re)fer*rer"), false);
        this.samsungReferrer = map4 != null ? SamsungReferrerResult.fromBundle(map4) : null;
        JsonObject2 map5 = ((PrefStore) this.store).getObject(StringDecoder.decode("ins$tal%l.m&eta'_re(fer)rer"), false);
        // The Meta referrer round-trips as toFullBundle() in setMetaReferrer and
        // ReferrerDetails2.fromBundle here; the Samsung one above pairs toFullBundle() with
        // SamsungReferrerResult.fromBundle the same way.
        this.metaReferrer = map5 != null ? ReferrerDetails2.fromBundle(map5) : null;
    }

    public synchronized JsonObject2 getIdentityLink() {
        // Returns identityLink.copy() rather than the held field. copy() is called with no null
        // check, so the field must be set by load or setIdentityLink first.
        // getCustomDeviceIdentifiers and getCustomValues follow the same rule.
        return this.identityLink.copy();
    }

    public synchronized JsonObject2 getCustomDeviceIdentifiers() {
        return this.customDeviceIdentifiers.copy();
    }

    public synchronized InstallData getInstantAppDeepLink() {
        return this.instantAppDeepLink;
    }

    public synchronized ReferrerResult getInstallReferrer() {
        return this.installReferrer;
    }

    public synchronized app.referrer2.ReferrerInfo getMetaReferrer() {
        return this.metaReferrer;
    }

    /** {@link #getMetaReferrer} under the name the Meta referrer job reads it back by. */
    public synchronized app.referrer2.ReferrerInfo getReferrer() {
        return getMetaReferrer();
    }

    public synchronized boolean hasSentTime() {
        // Only a positive time counts as sent. The 0 default from load, and any value of 0 or
        // below given to setSentTimeMillis, reads as not sent. Example: setSentTimeMillis(0) after
        // a send makes this return false again.
        return this.sentTimeMillis > 0;
    }

    public synchronized InstallPayload getInstallInfo() {
        return this.installInfo;
    }

    public synchronized JsonObject2 getCustomValues() {
        return this.customValues.copy();
    }

    public synchronized ReferrerSnapshot getHuaweiReferrer() {
        return this.huaweiReferrer;
    }

    public synchronized app.referrer3.ReferrerResult getSamsungReferrer() {
        return this.samsungReferrer;
    }

    public synchronized boolean isUpdateWatchlistInitialized() {
        return this.updateWatchlistInitialized;
    }

    public synchronized void setInstallInfo(InstallPayload installInfo) {
        // installInfo must be non-null, since toBundle() is called on it; unlike the referrer
        // setters, there is no branch that removes the key.
        this.installInfo = installInfo;
        ((PrefStore) this.store).putObject(installInfo.toBundle(), StringDecoder.decode("ins$tal%l.l&ast'_in(sta)ll_*inf+o"));
    }

    public synchronized long getSentCount() {
        return this.sentCount;
    }

    public synchronized void setAttribution(StoredAttribution attribution) {
        // attribution must be non-null for the same reason: toBundle() is called on it with no
        // removal branch.
        this.attribution = attribution;
        ((PrefStore) this.store).putObject(attribution.toBundle(), StringDecoder.decode("ins$tal%l.a&ttr'ibu(tio)n"));
    }

    public synchronized void setAppLimitAdTracking(boolean appLimitAdTracking) {
        this.appLimitAdTracking = appLimitAdTracking;
        ((PrefStore) this.store).putBoolean3(StringDecoder.decode("ins$tal%l.a&pp_'lim(it_)ad_*tra+cki,ng"), appLimitAdTracking);
    }

    public synchronized boolean isAppLimitAdTracking() {
        return this.appLimitAdTracking;
    }

    public synchronized long getSentTimeMillis() {
        return this.sentTimeMillis;
    }

    public synchronized void setCustomDeviceIdentifiers(JsonObjectWrapper customDeviceIdentifiers) {
        // The wrapper is stored as given and kept as the field by reference, so later changes made
        // to that same object show up in the held value.
        this.customDeviceIdentifiers = customDeviceIdentifiers;
        ((PrefStore) this.store).putObject(customDeviceIdentifiers, StringDecoder.decode("ins$tal%l.c&ust'om_(dev)ice*_id+ent,ifi-ers"));
    }

    public synchronized void setPayload(PayloadSource payload) {
        this.payload = payload;
        // null removes the key instead of storing an empty map, so the next load gets null from
        // getObject and leaves payload null. setInstallReferrer, setMetaReferrer,
        // setSamsungReferrer and setHuaweiReferrer clear their keys the same way.
        if (payload != null) {
            ((PrefStore) this.store).putObject(payload.getStorage(), StringDecoder.decode("ins$tal%l.p&ayl'oad"));
        }
        else {
            ((PrefStore) this.store).remove4(StringDecoder.decode("ins$tal%l.p&ayl'oad"));
        }
    }

    public synchronized void setInstallReferrer(ReferrerResult installReferrer) {
        this.installReferrer = installReferrer;
        if (installReferrer != null) {
            ((PrefStore) this.store).putObject(installReferrer.toBundle(), StringDecoder.decode("ins$tal%l.i&nst'all(_re)fer*rer"));
        }
        else {
            ((PrefStore) this.store).remove4(StringDecoder.decode("ins$tal%l.i&nst'all(_re)fer*rer"));
        }
    }

    /** {@link #getInstantAppDeepLink} under the name the deeplink wait check reads it by. */
    public synchronized InstallData getResolvedDeeplink() {
        return getInstantAppDeepLink();
    }

    /** {@link #setInstallReferrer} under the name the Google referrer job stores its result by. */
    public synchronized void storeInstallReferrer(ReferrerResult installReferrer) {
        setInstallReferrer(installReferrer);
    }

    /** {@link #getInstallReferrer} under the name the Google referrer job reads it back by. */
    public synchronized ReferrerResult getStoredInstallReferrer() {
        return getInstallReferrer();
    }

    public synchronized void setMetaReferrer(app.referrer2.ReferrerInfo metaReferrer) {
        this.metaReferrer = metaReferrer;
        if (metaReferrer != null) {
            ((PrefStore) this.store).putObject(metaReferrer.toFullBundle(), StringDecoder.decode("ins$tal%l.m&eta'_re(fer)rer"));
        }
        else {
            ((PrefStore) this.store).remove4(StringDecoder.decode("ins$tal%l.m&eta'_re(fer)rer"));
        }
    }

    /** {@link #setMetaReferrer} under the name the Meta referrer job stores its result by. */
    public synchronized void storeReferrer(app.referrer2.ReferrerInfo metaReferrer) {
        setMetaReferrer(metaReferrer);
    }

    /** {@link #setSamsungReferrer} under the name the Samsung referrer job stores its result by. */
    public synchronized void setReferrer(app.referrer3.ReferrerResult samsungReferrer) {
        setSamsungReferrer(samsungReferrer);
    }

    public synchronized void setIdentityLink(JsonObjectWrapper identityLink) {
        // Like setCustomDeviceIdentifiers, the wrapper is written without conversion, and
        // getIdentityLink later hands out a copy of it.
        this.identityLink = identityLink;
        ((PrefStore) this.store).putObject(identityLink, StringDecoder.decode("ins$tal%l.i&den'tit(y_l)ink"));
    }

    public synchronized void setSamsungReferrer(app.referrer3.ReferrerResult samsungReferrer) {
        this.samsungReferrer = samsungReferrer;
        if (samsungReferrer != null) {
            ((PrefStore) this.store).putObject(samsungReferrer.toFullBundle(), StringDecoder.decode("ins$tal%l.s&ams'ung(_re)fer*rer"));
        }
        else {
            ((PrefStore) this.store).remove4(StringDecoder.decode("ins$tal%l.s&ams'ung(_re)fer*rer"));
        }
    }

    public synchronized void setUpdateWatchlistInitialized(boolean updateWatchlistInitialized) {
        this.updateWatchlistInitialized = updateWatchlistInitialized;
        ((PrefStore) this.store).putBoolean3(StringDecoder.decode("ins$tal%l.u&pda'te_(wat)chl*ist+_in,iti-ali.zed"), updateWatchlistInitialized);
    }

    public synchronized void setHuaweiReferrer(ReferrerSnapshot huaweiReferrer) {
        this.huaweiReferrer = huaweiReferrer;
        if (huaweiReferrer != null) {
            ((PrefStore) this.store).putObject(huaweiReferrer.toMap(), StringDecoder.decode("ins$tal%l.h&uaw'ei_(ref)err*er"));
        }
        else {
            ((PrefStore) this.store).remove4(StringDecoder.decode("ins$tal%l.h&uaw'ei_(ref)err*er"));
        }
    }

    public synchronized void setSentCount(long sentCount) {
        this.sentCount = sentCount;
        ((PrefStore) this.store).putLong2(sentCount, StringDecoder.decode("ins$tal%l.s&ent'_co(unt"));
    }

    public synchronized void setLocalOnly(boolean localOnly) {
        this.localOnly = localOnly;
        ((PrefStore) this.store).putBoolean3(StringDecoder.decode("ins$tal%l.s&ent'_lo(cal)ly"), localOnly);
    }

    public synchronized void setUpdateWatchlist(JsonObject2 updateWatchlist) {
        this.updateWatchlist = updateWatchlist;
        ((PrefStore) this.store).putObject(updateWatchlist, StringDecoder.decode("ins$tal%l.u&pda'te_(wat)chl*ist"));
    }

    public synchronized void setSentTimeMillis(long sentTimeMillis) {
        // This is the value hasSentTime tests, so storing a positive time marks the install as
        // sent and storing 0 marks it as not sent, both now and after the next load.
        this.sentTimeMillis = sentTimeMillis;
        ((PrefStore) this.store).putLong2(sentTimeMillis, StringDecoder.decode("ins$tal%l.s&ent'_ti(me_)mil*lis"));
    }

    /**
     * Every method casts the inherited store to PrefStore, so whatever StorageBase keeps as store
     * from these arguments must be a PrefStore, or each call throws ClassCastException.
     */
    public InstallState(Object prefs, int mode) {
        super(prefs, mode);
    }
    
    /**
     * The public fields mirror the stored values, but assigning them directly does not write to
     * the store; only the setters persist a change.
     */
    public JsonObject2 identityLink;
    public JsonObject2 customDeviceIdentifiers;
    public JsonObject2 updateWatchlist;
    public JsonObject2 customValues;
    public boolean localOnly;
    /**
     * Holds null when no payload key is stored, and an EventRequest after any load that found one.
     */
    public PayloadSource payload;
    public InstallPayload installInfo;
    public boolean appLimitAdTracking;
    public long appLimitAdTrackingUpdateTimeMillis;
    /**
     * Stays 0 until setSentTimeMillis stores a positive time; hasSentTime compares against it.
     */
    public long sentTimeMillis;
    public long sentCount;
    public StoredAttribution attribution;
    public InstallData instantAppDeepLink;
    public ReferrerResult installReferrer;
    public app.referrer3.ReferrerResult samsungReferrer;
    public ReferrerSnapshot huaweiReferrer;
    public app.referrer2.ReferrerInfo metaReferrer;
    public boolean updateWatchlistInitialized;
}
