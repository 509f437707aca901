/*
 * Holds one queued tracking request that can be stored as JSON, rebuilt from that JSON, checked
 * against a filter, prepared once and then sent to get an attribution result. A request starts
 * either from create, with default flags, or from fromBundle, which reads back what getStorage
 * wrote. scheduleUpload then sets its flags from an EventTracker filter, merges consent and marks
 * it done. queryEvents builds an AttributionFetcher that sends either a GET to a resolved URL or a
 * POST with a JSON body. The flag fields and the consent record are mutable, and the methods that
 * store, check or prepare them are synchronized on the instance.
 */
package app.events3;

import app.analytics6.EventTracker;
import app.analytics6.TrackingEvent;
import app.analytics6.TrackingFilter;
import app.attribution.AttributionContext;
import app.attribution.AttributionFetcher;
import app.attribution.AttributionResult;
import app.collect.InsertUserInfosCallable;
import unnamed.ChatHelperUtils;
import unnamed.RequestHelper;
import app.consent.ConsentStatus;
import app.diagnostics2.DiagnosticLog;
import app.format.StringFormatter;
import app.handlers.LogMessages;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.json3.JsonWrapper;
import app.text.AppUtils;
import logging.Logger;
import logging.TaggedLogger;

import android.content.Context;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The request is both the payload source and the attribution context: queryEvents passes this same
 * object to AttributionFetcher.getAttribution.
 */
public final class EventRequest implements PayloadSource, AttributionContext {
    /**
     * Built once in the static block; queryEvents writes each result's request parameters to it.
     */
    public static final TaggedLogger LOG;
    /** {@link #LOG} under the name the event job builds its request logger by. */
    public static final TaggedLogger LOGGER;

    /**
     * Its keys value picks the GET or POST branch in queryEvents, and its eventType drives
     * eligibility, flag lookup and URL resolution.
     */
    public final TelemetrySnapshot snapshot;
    /** {@link #snapshot}, under the name the attribution fetch reads the event's values by. */
    public final TelemetrySnapshot params;
    /**
     * An explicit target; when it is empty, resolveUrl derives one from the event type instead.
     */
    public final Uri url;
    /**
     * Sent nested inside the POST body under its own key, and also read for the event key, the
     * identity-link object and the checksum fields.
     */
    public final JsonObject2 deviceData;
    /**
     * Forms the top level of the POST body, with device data and any consent object added inside
     * it.
     */
    public final JsonObject2 userData;
    /**
     * Incremented on every queryEvents call and saved by getStorage, so a rebuilt request keeps
     * its count.
     */
    public int attempts;
    /**
     * timestamped enables the timestamp and checksum block, addAttribution adds the operation
     * number to GetAttribution bodies, reportable false adds an extra fetcher parameter,
     * includeGrant enables the consent check and the consent object, and done marks a request that
     * scheduleUpload has already prepared.
     */
    public boolean timestamped;
    public boolean addAttribution;
    public boolean reportable;
    public boolean done;
    public boolean includeGrant;
    /**
     * Null when no consent was recorded; fromBundle only builds a record when the stored payload
     * holds a consent object.
     */
    public ConsentState cachedState;

    static {
        Logger logger = DiagnosticLog.getLogger();
        // The same logger is passed for both logger arguments.
        LOG = LogMessages.create(logger, logger, AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""));
        LOGGER = LOG;
    }

    public static String bytesToString(byte[] bytes) {
        // Decodes the bytes with the UTF-8 charset that the checksum step also uses to encode
        // them.
        return new String(bytes, app.util.AppUtils.getUtf8Charset());
    }

    public static void appendIfPresent(Object value, StringBuilder builder) {
        // Skipping null keeps absent fields out of the checksum text, since
        // StringBuilder.append(Object) would otherwise add the four characters "null".
        if (value == null) return;
        builder.append(value);
    }

    public EventRequest(TelemetrySnapshot snapshot, JsonObject2 userData, JsonObject2 deviceData, Uri url, int attempts, boolean timestamped, boolean addAttribution, boolean reportable, boolean includeGrant, ConsentRecord cachedState, boolean done) {
        this.snapshot = snapshot;
        // params and snapshot are the same object, so reads through either name see the same
        // values.
        this.params = snapshot;
        this.userData = userData;
        this.deviceData = deviceData;
        this.url = url;
        this.attempts = attempts;
        this.timestamped = timestamped;
        this.addAttribution = addAttribution;
        this.reportable = reportable;
        this.includeGrant = includeGrant;
        this.cachedState = cachedState;
        this.done = done;
    }

    /**
     * Always builds a POST request with empty user and device data, an empty URI, zero attempts,
     * timestamped, addAttribution and reportable on, includeGrant off, no consent record and done
     * false. The numeric and consent arguments go straight into the snapshot in the order given.
     */
    public static EventRequest create(DataPointType type, long userId, long payloadVersion, long sendDelayMillis, long latencyMillis, boolean grantConsent, int storedGrantIndex) {
        DnsProviderEntry key = DnsProviderEntry.Post;
        TelemetrySnapshot snapshot = new TelemetrySnapshot(type, key, userId, payloadVersion, sendDelayMillis, latencyMillis, grantConsent, storedGrantIndex);
        JsonObject2 userData = JsonObjectWrapper.empty();
        JsonObject2 deviceData = JsonObjectWrapper.empty();
        Uri url = Uri.EMPTY;
        int attempts = 0;
        boolean timestamped = true;
        boolean addAttribution = true;
        boolean reportable = true;
        boolean includeGrant = false;
        ConsentRecord cachedState = null;
        boolean done = false;
        return new EventRequest(snapshot, userData, deviceData, url, attempts, timestamped, addAttribution, reportable, includeGrant, cachedState, done);
    }

    /** {@link #fromBundle}, under the name the backfill job's payload step rebuilds a stored request by. */
    public static EventRequest getOriginalArgsRequest(JsonObject2 o) {
        return fromBundle(o);
    }

    /**
     * Reverses getStorage, falling back to defaults for anything missing or unrecognised, so a
     * partly written payload still yields a usable request.
     */
    public static EventRequest fromBundle(JsonObject2 o) {
        JsonObject2 snapshot = o.getObject(AppUtils.stripNoiseChars(""), true);
        String str = snapshot.getString(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""));
        DataPointType eventType = DataPointType.fromKey(str);
        // A missing or unknown type name becomes a plain Event, so it is later treated like any
        // other event key.
        if (eventType == null) eventType = DataPointType.Event;

        String str2 = snapshot.getString(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""));
        DnsProviderEntry[] entries = DnsProviderEntry.values();
        // The scan stops at the first entry whose key matches; when none matches, the request
        // stays a POST.
        DnsProviderEntry keys = DnsProviderEntry.Post;
        for(DnsProviderEntry entry : entries) {
            if (entry.key.equals(str2)) {
                keys = entry;
                break;
            }
        }

        // Missing numeric fields read as zero and a missing consent flag reads as false.
        long timestampMillis = snapshot.getLong(AppUtils.stripNoiseChars(""), 0L);
        long sequenceId = snapshot.getLong(AppUtils.stripNoiseChars(""), 0L);
        long sessionShard = snapshot.getLong(AppUtils.stripNoiseChars(""), 0L);
        long callId = snapshot.getLong(AppUtils.stripNoiseChars(""), 0L);
        boolean consentFlag = RequestHelper.queryWithFlag("", snapshot, false);
        int shard = snapshot.getInt(AppUtils.stripNoiseChars(""), 0);
        TelemetrySnapshot event = new TelemetrySnapshot(eventType, keys, timestampMillis, sequenceId, sessionShard, callId, consentFlag, shard);

        JsonObject2 userData = o.getObject(AppUtils.stripNoiseChars(""), true);
        JsonObject2 deviceData = o.getObject(AppUtils.stripNoiseChars(""), true);
        String urlStr = o.getString(AppUtils.stripNoiseChars("url"), AppUtils.stripNoiseChars(""));
        Uri url = Uri.EMPTY;
        Uri parsed = ChatHelperUtils.parseUri(urlStr);
        // An unparsable URL leaves Uri.EMPTY, which makes resolveUrl derive the target from the
        // event type.
        if (parsed != null) url = parsed;
        // Holds the stored attempts count, despite its local name.
        int version = o.getInt(AppUtils.stripNoiseChars(""), 0);
        // The defaults true, true, true, false match create, so a payload without these flags
        // behaves like a fresh request.
        boolean batchId = RequestHelper.queryWithFlag("", o, true);
        boolean sbi = RequestHelper.queryWithFlag("", o, true);
        boolean queryHash = RequestHelper.queryWithFlag("", o, true);
        boolean cbi = RequestHelper.queryWithFlag("", o, false);
        JsonObject2 stateObj = o.getObject(AppUtils.stripNoiseChars(""), false);
        ConsentRecord cachedState = null;
        // Without a stored consent object the record stays null, which is what getStorage writes
        // when it had none.
        if (stateObj != null) {
            boolean needed = RequestHelper.queryWithFlag("", stateObj, false);
            String stateName = stateObj.getString(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""));
            ConsentStatus state = ConsentStatus.NOT_ANSWERED;
            // An unknown or missing status name keeps NOT_ANSWERED, which isEligible lets through.
            for(ConsentStatus a : ConsentStatus.values()) {
                if (a.key.equals(stateName)) {
                    state = a;
                    break;
                }
            }
            long ts = stateObj.getLong(AppUtils.stripNoiseChars(""), 0L);
            cachedState = new ConsentRecord(needed, state, ts);
        }
        boolean done = RequestHelper.queryWithFlag("", o, false);

        // The locals map by position: version to attempts, batchId to timestamped, sbi to
        // addAttribution, queryHash to reportable and cbi to includeGrant.
        return new EventRequest(event, userData, deviceData, url, version, batchId, sbi, queryHash, cbi, cachedState, done);
    }

    @Override
    public final synchronized JsonObjectWrapper getStorage() {
        JsonObjectWrapper payload = JsonObjectWrapper.empty();
        payload.putObject(snapshot.toPayload(), AppUtils.stripNoiseChars(""));
        payload.putObject(userData, AppUtils.stripNoiseChars(""));
        payload.putObject(deviceData, AppUtils.stripNoiseChars(""));
        payload.putString(AppUtils.stripNoiseChars("url"), url.toString());
        payload.putInt(attempts, AppUtils.stripNoiseChars(""));
        payload.putBoolean(AppUtils.stripNoiseChars(""), timestamped);
        payload.putBoolean(AppUtils.stripNoiseChars(""), addAttribution);
        payload.putBoolean(AppUtils.stripNoiseChars(""), reportable);
        payload.putBoolean(AppUtils.stripNoiseChars(""), includeGrant);
        // The consent object is left out when the record is null, and fromBundle reads that
        // absence back as null.
        if (cachedState != null) {
            payload.putObject(((ConsentRecord)cachedState).toPayload(), AppUtils.stripNoiseChars(""));
        }
        payload.putBoolean(AppUtils.stripNoiseChars(""), done);
        return payload;
    }

    @Override
    public final synchronized boolean isEligible(TrackingFilter filter) {
        if (!((EventTracker)filter).isPhaseAllowed(snapshot.eventType)) return false;
        // Plain events also need their event key, read from device data, to be allowed by the
        // filter.
        if (snapshot.eventType == DataPointType.Event && !((EventTracker)filter).isKeyAllowed(deviceData.getString(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars("")))) {
            return false;
        }
        if (snapshot.eventType == DataPointType.IdentityLink) {
            JsonObject2 onIdLink = deviceData.getObject(AppUtils.stripNoiseChars(""), true);
            // An identity-link request with an empty link object is never eligible, and only its
            // first key is checked against the filter.
            if (onIdLink.length() == 0) return false;
            if (!((EventTracker)filter).isNotIgnored(onIdLink.keys().get(0))) return false;
        }
        if (includeGrant && cachedState != null) {
            ConsentStatus state = ((ConsentRecord)cachedState).state;
            // The request is blocked only when includeGrant is set, a record exists, consent
            // applies, the status is neither GRANTED nor NOT_ANSWERED, and the event is not Init.
            if (state != ConsentStatus.GRANTED && state != ConsentStatus.NOT_ANSWERED && ((ConsentRecord)cachedState).applies && snapshot.eventType != DataPointType.Init) {
                return false;
            }
        }
        return true;
    }

    /** {@link #scheduleUpload}, under the name the backfill job's payload step attaches context and filter by. */
    public final void attach(Context appContext, TrackingFilter filter) {
        scheduleUpload(appContext, filter);
    }

    @Override
    public final synchronized void scheduleUpload(Context appContext, TrackingFilter filter) {
        timestamped = ((EventTracker)filter).isKeyAllowedInPhase(snapshot.eventType, AppUtils.stripNoiseChars(""));
        addAttribution = ((EventTracker)filter).isKeyAllowedInPhase(snapshot.eventType, AppUtils.stripNoiseChars(""));
        reportable = ((EventTracker)filter).isKeyAllowedInPhase(snapshot.eventType, AppUtils.stripNoiseChars(""));
        includeGrant = ((EventTracker)filter).isDebugMode();
        // Merges the stored consent record with the filter's listener state, so a record can
        // appear even if none was stored.
        cachedState = ConsentRecord.merge(cachedState, ((EventTracker)filter).getListener());
        boolean cbi = ((EventTracker)filter).isKeyAllowedInPhase(snapshot.eventType, AppUtils.stripNoiseChars(""));
        // Only POST requests get filtered user and device data; applyFilters receives done as it
        // was before this call.
        if (snapshot.keys == DnsProviderEntry.Post) {
            ((EventTracker)filter).applyFilters(appContext, snapshot, done, userData, deviceData);
            // Because done is set to true at the end, the install-ready event and the session id
            // are recorded at most once per request, even if scheduleUpload runs again or after a
            // reload.
            if (cbi && snapshot.eventType == DataPointType.Install && !done) {
                ((EventTracker)filter).recordEvent(TrackingEvent.InstallReady);
                deviceData.putString(AppUtils.stripNoiseChars(""), ((EventTracker)filter).getSessionId());
            }
        }
        done = true;
    }

    @Override
    public final JsonObject2 getSnapshot() {
        return userData.copy();
    }

    @Override
    public final JsonObject2 getData() {
        return deviceData.copy();
    }

    @Override
    public final AttributionResult queryEvents(Context c, int opName, long[] backoffDelays) {
        // The count rises before the request is built, so a call that throws in the default branch
        // still counts as an attempt.
        attempts++;
        AttributionFetcher attributionFetcher = null;
        switch (snapshot.keys) {
            case Get:
                Uri url = resolveUrl();
                attributionFetcher = new AttributionFetcher(c, url, null);
                break;
            case Post:
                // The body starts from the user data, with device data nested inside it.
                JsonObjectWrapper json = userData.copy();
                JsonObjectWrapper deviceData = this.deviceData.copy();
                json.putObject(deviceData, AppUtils.stripNoiseChars(""));
                // The operation number is added only for GetAttribution requests while
                // addAttribution is on.
                if (addAttribution && snapshot.eventType == DataPointType.GetAttribution) {
                    deviceData.putInt(opName, AppUtils.stripNoiseChars(""));
                }
                if (includeGrant && cachedState != null) {
                    ConsentRecord json2 = (ConsentRecord) cachedState;
                    JsonObjectWrapper grantObj = JsonObjectWrapper.empty();
                    grantObj.putBoolean(AppUtils.stripNoiseChars(""), json2.applies);
                    if (json2.state == ConsentStatus.GRANTED) {
                        // The timestamp is sent only for GRANTED consent, converted from
                        // milliseconds to whole seconds by integer division: 5999 becomes 5.
                        grantObj.putLong(json2.timestampMillis / 1000L, AppUtils.stripNoiseChars(""));
                    }
                    json.putObject(grantObj, AppUtils.stripNoiseChars(""));
                }
                if (timestamped) {
                    // Locale.US and a UTC zone keep the formatted time the same whatever the
                    // device locale and zone.
                    SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.stripNoiseChars(""), Locale.US);
                    sdf.setTimeZone(TimeZone.getTimeZone(AppUtils.stripNoiseChars("UTC")));
                    String middleTimestamp = sdf.format(new Date(System.currentTimeMillis()));

                    // Collects the fields that feed the checksum; any absent field or absent
                    // section is simply skipped.
                    StringBuilder builder = new StringBuilder();
                    appendIfPresent(json.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(json.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(json.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(json.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(json.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(middleTimestamp, builder);
                    appendIfPresent(deviceData.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(deviceData.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(deviceData.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(deviceData.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(deviceData.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(deviceData.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(deviceData.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(deviceData.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(deviceData.getString(bytesToString(new byte[]{}), null), builder);
                    appendIfPresent(deviceData.getInt(bytesToString(new byte[]{}), null), builder);

                    // The nested sections are optional; each one adds its fields only when
                    // getObject finds it.
                    JsonObject2 firstSection = deviceData.getObject(bytesToString(new byte[]{}), false);
                    if (firstSection != null) {
                        appendIfPresent(firstSection.getString(bytesToString(new byte[]{}), null), builder);
                    }
                    JsonObject2 secondSection = deviceData.getObject(bytesToString(new byte[]{}), false);
                    if (secondSection != null) {
                        appendIfPresent(secondSection.getString(bytesToString(new byte[]{}), null), builder);
                        appendIfPresent(secondSection.getString(bytesToString(new byte[]{}), null), builder);
                        appendIfPresent(secondSection.getLong(bytesToString(new byte[]{}), null), builder);
                        appendIfPresent(secondSection.getLong(bytesToString(new byte[]{}), null), builder);
                    }
                    JsonObject2 thirdSection = deviceData.getObject(bytesToString(new byte[]{}), false);
                    if (thirdSection != null) {
                        appendIfPresent(thirdSection.getString(bytesToString(new byte[]{}), null), builder);
                        appendIfPresent(thirdSection.getString(bytesToString(new byte[]{}), null), builder);
                        appendIfPresent(thirdSection.getLong(bytesToString(new byte[]{}), null), builder);
                        appendIfPresent(thirdSection.getLong(bytesToString(new byte[]{}), null), builder);
                    }
                    JsonObject2 fourthSection = deviceData.getObject(bytesToString(new byte[]{}), false);
                    if (fourthSection != null) {
                        appendIfPresent(fourthSection.getString(bytesToString(new byte[]{}), null), builder);
                        appendIfPresent(fourthSection.getString(bytesToString(new byte[]{}), null), builder);
                        appendIfPresent(fourthSection.getLong(bytesToString(new byte[]{}), null), builder);
                        appendIfPresent(fourthSection.getLong(bytesToString(new byte[]{}), null), builder);
                    }

                    // sum of unsigned byte values of the collected fields, reduced to three digits
                    byte[] bytes = builder.toString().getBytes(app.util.AppUtils.getUtf8Charset());
                    long sum = 0;
                    for(byte b : bytes) sum += b & 255;
                    // The byte sum is taken modulo 1000, so a sum of 1234 gives 234; because only
                    // the sum is used, the order of the fields does not change the result, but
                    // which fields are present does.
                    String checksum = String.format(Locale.US, AppUtils.stripNoiseChars(""), sum % 1000);

                    // The escaped timestamp and the checksum are combined by build, and the result
                    // is stored in the body.
                    String escaped = StringFormatter.escape(middleTimestamp);
                    String truncated = InsertUserInfosCallable.build("", escaped, checksum, "");
                    json.putString(AppUtils.stripNoiseChars(""), truncated);
                }
                Uri resolved = resolveUrl();
                attributionFetcher = new AttributionFetcher(c, resolved, new JsonWrapper(json));
                break;
            default:
                // Any key other than Get or Post is rejected with a RuntimeException.
                throw new RuntimeException(AppUtils.stripNoiseChars(""));
        }

        synchronized(attributionFetcher){
            // The backoff delays are set under the fetcher's own lock before getAttribution uses
            // them.
            attributionFetcher.backoffDelays = backoffDelays;
        }

        // A request that is not reportable gets one extra parameter on the fetcher.
        if (!reportable) attributionFetcher.setParam(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""));
        // Passes this request as the attribution context, so the fetcher can read its values
        // through the params field.
        AttributionResult info = attributionFetcher.getAttribution(opName, this);
        LOG.log(info.requestParams);
        return info;
    }

    /**
     * A non-empty explicit URL always wins; otherwise plain events build their URL from the event
     * key in device data, and other types use a fixed name.
     */
    public final Uri resolveUrl() {
        Uri url = this.url;
        if (ChatHelperUtils.isNonEmptyUri(url)) return url;
        if (snapshot.eventType == DataPointType.Event) {
            String eventKey = deviceData.getString(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""));
            url = snapshot.eventType.toUri(eventKey);
        } else {
            // Locks the enum constant, which every request of the same type shares, so those URL
            // builds run one at a time.
            synchronized(snapshot.eventType) {
                url = snapshot.eventType.toUri(AppUtils.stripNoiseChars(""));
            }
        }
        return url;
    }
}
