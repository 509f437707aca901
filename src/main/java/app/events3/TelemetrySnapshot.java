/*
 * Holds one telemetry data point as immutable fields and writes them into a JSON payload. The
 * fields are its type, a method entry, the creation start time and count, the creation time, the
 * uptime, and the active flag with its count. The second constructor takes a RequestMethod and
 * keeps only its entry.
 */
package app.events3;

import app.json3.JsonObjectWrapper;
import app.text.AppUtils;

public final class TelemetrySnapshot {
    public final long startCount;
    public final long creationTimeMillis;
    public final long uptimeMillis;
    /**
     * Its key is written into the payload; the RequestMethod constructor fills this from
     * method.entry.
     */
    public final DnsProviderEntry keys;
    public final DataPointType eventType;
    public final boolean active;
    public final int activeCount;
    public final long startTimeMillis;

    public TelemetrySnapshot(DataPointType dataPointType, DnsProviderEntry dnsProviderEntry, long startTimeMillis, long startCount, long creationTimeMillis, long uptimeMillis, boolean active, int activeCount) {
        this.eventType = dataPointType;
        this.keys = dnsProviderEntry;
        this.startTimeMillis = startTimeMillis;
        this.startCount = startCount;
        this.creationTimeMillis = creationTimeMillis;
        this.uptimeMillis = uptimeMillis;
        this.active = active;
        this.activeCount = activeCount;
    }

    /** The snapshot with the send method given under the name the init job (app.settings.InitJob) builds it by. */
    public TelemetrySnapshot(DataPointType dataPointType, RequestMethod method, long startTimeMillis, long startCount, long creationTimeMillis, long uptimeMillis, boolean active, int activeCount) {
        this(dataPointType, method.entry, startTimeMillis, startCount, creationTimeMillis, uptimeMillis, active, activeCount);
    }

    /**
     * Writes eight entries: the type's name, the entry's key, five numbers and one boolean.
     * putLong and putInt take the value before the key, while putString and putBoolean take the
     * key first.
     */
    public final JsonObjectWrapper toPayload() {
        JsonObjectWrapper data = JsonObjectWrapper.empty();
        data.putString(AppUtils.stripNoiseChars("pay$loa%d_t&ype"), this.eventType.getName());
        data.putString(AppUtils.stripNoiseChars("pay$loa%d_m&eth'od"), this.keys.key);
        data.putLong(this.startTimeMillis, AppUtils.stripNoiseChars("cre$ati%on_&sta'rt_(tim)e_m*ill+is"));
        data.putLong(this.startCount, AppUtils.stripNoiseChars("cre$ati%on_&sta'rt_(cou)nt"));
        data.putLong(this.creationTimeMillis, AppUtils.stripNoiseChars("cre$ati%on_&tim'e_m(ill)is"));
        data.putLong(this.uptimeMillis, AppUtils.stripNoiseChars("upt$ime%_mi&lli's"));
        data.putBoolean(AppUtils.stripNoiseChars("sta$te_%act&ive"), this.active);
        data.putInt(this.activeCount, AppUtils.stripNoiseChars("sta$te_%act&ive'_co(unt"));
        return data;
    }
}
