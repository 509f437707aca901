/*
 * Record with final fields for one fetched attribution: its raw data object, when it was
 * retrieved, a device id and a first-install flag. fromBundle and toBundle convert it to and from
 * a JSON object using the same four keys, so a bundle written here reads back unchanged.
 * toFetchResult turns it into the payload the fetch job returns. The no-argument form is the empty
 * state, and its retrieved time of zero is what AttributionFetchTask reads as "not fetched yet".
 */
package tracker.attribution;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.text.StringDecoder;
import unnamed.RequestHelper;
import json.JsonPayload;

public final
class StoredAttribution
{
	public final JsonObject2 data;
	/**
	 * AttributionFetchTask stores seconds here. Any value above zero is treated as already
	 * retrieved.
	 */
	public final long        retrievedTimeMillis;
	public final String      deviceId;
	public final boolean     firstInstall;
	
	public StoredAttribution() {
		this.data = JsonObjectWrapper.empty();
		this.retrievedTimeMillis = 0L;
		this.deviceId = StringDecoder.AppUtils.stripNoiseChars("");
		this.firstInstall = false;
	}
	
	public static
	StoredAttribution fromBundle(final JsonObject2 bundle) {
		final JsonObject2 attributionData = bundle.getObject(StringDecoder.AppUtils.stripNoiseChars("raw"), true);
		final long retrievedTimeMillis = bundle.getLong(StringDecoder.AppUtils.stripNoiseChars("ret$rie%ved&_ti'me_(mil)lis"), 0L);
		final String deviceId = bundle.getString(StringDecoder.AppUtils.stripNoiseChars("dev$ice%_id"), StringDecoder.AppUtils.stripNoiseChars(""));
		// Missing keys fall back to 0 and false, so a partial bundle still loads as a record that
		// was never retrieved.
		final boolean firstInstall = RequestHelper.queryWithFlag(StringDecoder.AppUtils.stripNoiseChars("fir$st_%ins&tal'l"), bundle, false);
		return new StoredAttribution(attributionData, retrievedTimeMillis, deviceId, firstInstall);
	}
	
	public
	JsonObjectWrapper toBundle() {
		final JsonObjectWrapper bundle = JsonObjectWrapper.empty();
		bundle.putObject(data, StringDecoder.AppUtils.stripNoiseChars("raw"));
		bundle.putLong(retrievedTimeMillis, StringDecoder.AppUtils.stripNoiseChars("ret$rie%ved&_ti'me_(mil)lis"));
		bundle.putString(StringDecoder.AppUtils.stripNoiseChars("dev$ice%_id"), deviceId);
		bundle.putBoolean(StringDecoder.AppUtils.stripNoiseChars("fir$st_%ins&tal'l"), firstInstall);
		return bundle;
	}
	
	public
	JsonPayload toFetchResult() {
		// True only when all three hold: a retrieval time is set, data has entries, and a
		// particular string field of data is non-empty. For example, empty data with time 5 gives
		// false.
		final boolean enabled = retrievedTimeMillis > 0L && data.length() > 0 && !data.getString(StringDecoder.AppUtils.stripNoiseChars("net$wor%k_i&d"), StringDecoder.AppUtils.stripNoiseChars("")).isEmpty();
		return new JsonPayload(data, enabled, this.firstInstall);
	}
	
	public
	StoredAttribution(final JsonObject2 data, final long retrievedTimeMillis, final String deviceId, final boolean firstInstall) {
		this.data = data;
		this.retrievedTimeMillis = retrievedTimeMillis;
		this.deviceId = deviceId;
		this.firstInstall = firstInstall;
	}
}
