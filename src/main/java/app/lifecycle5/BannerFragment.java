package app.lifecycle5;

import androidx.annotation.NonNull;

import app.consent.ConsentStatus;
import app.prefs3.PrefStore;
import app.storage.StorageBase;

/**
 * The profile manager's stored consent state (its permissionState): the consent status the
 * tracker keeps and when it was last sent, which the profile manager turns into the event queue's
 * ConsentRecord. Nothing in the tree writes it, so it loads what the store holds, else not
 * answered.
 */
public final class BannerFragment extends StorageBase {
    // Store keys: GUESS, the tree shows none (named as the fields they fill).
    private static final String KEY_STATUS = "consent.status";
    private static final String KEY_STATUS_SENT_TIME = "consent.status_sent_time_millis";

    /** The install time the manager passes: the sent time until one is stored (GUESS). */
    public final long installTimeMillis;

    public ConsentStatus status = ConsentStatus.NOT_ANSWERED;
    public long statusSentTimeMillis;

    public BannerFragment(@NonNull PrefStore pref, final long installTimeMillis) {
        super(pref, 2);
        this.installTimeMillis = installTimeMillis;
        this.statusSentTimeMillis = installTimeMillis;
    }

    @Override
    public synchronized void load() {
        String key = prefs.getString(KEY_STATUS, ConsentStatus.NOT_ANSWERED.key);
        status = ConsentStatus.NOT_ANSWERED;
        for (ConsentStatus value : ConsentStatus.values()) {
            if (value.key.equals(key)) {
                status = value;
            }
        }
        statusSentTimeMillis = prefs.getLong(KEY_STATUS_SENT_TIME, installTimeMillis);
    }

    public synchronized @NonNull ConsentStatus getStatus() {
        return status;
    }

    public synchronized long getStatusSentTimeMillis() {
        return statusSentTimeMillis;
    }

    /** getStatusSentTimeMillis under the name the queue push job (app.events3.BackfillJob) reads it by: its run must follow this time. */
    public synchronized long getMinTimestampMillis() {
        return getStatusSentTimeMillis();
    }
}
