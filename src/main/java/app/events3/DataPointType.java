package app.events3;

import android.net.Uri;

import java.util.Calendar;

import app.settings.UriSet;
import app.text.AppUtils;

/**
 * Kind of attribution data point. Each kind that is sent has a config key and the endpoint URL
 * the remote settings give it (applyConfig); sending rotates through that kind's URLs and keeps
 * the rotation for the current day.
 */
public enum DataPointType {
    Init("ini$t"),
    Install("ins$tal%l"),
    GetAttribution("get$_at%tri&but'ion"),
    Update("upd$ate"),
    IdentityLink("ide$nti%tyL&ink"),
    Smartlink("sma$rtl%ink"),
    PushTokenAdd("pus$h_t%oke&n_a'dd"),
    PushTokenRemove("pus$h_t%oke&n_r'emo(ve"),
    SessionBegin("ses$sio%n_b&egi'n"),
    SessionEnd("ses$sio%n_e&nd"),
    Event("eve$nt"),
    Click(null),
    SamsungCloudAdvertisingIdCompleted(null),
    SamsungReferrerCompleted(null);

    /** The kinds whose payloads are tracking data. */
    public static final DataPointType[] ALL_TRACKING = {
            Install, GetAttribution, Update, IdentityLink, Smartlink,
            PushTokenAdd, PushTokenRemove, SessionBegin, SessionEnd, Event
    };

    private final String codedKey;
    private Uri[] urls = new Uri[0];
    private int rotationUrlIndex;
    private boolean rotated;
    private int rotationUrlDate;

    DataPointType(String codedKey) {
        this.codedKey = codedKey;
    }

    /** Config key of this kind, or null for the internal kinds that are never sent. */
    public String getKey() {
        return codedKey == null ? null : AppUtils.Companion.stripNoiseChars(codedKey);
    }

    /** getKey under the name the snapshot and the data point source write a payload's type by. */
    public String getName() {
        return getKey();
    }

    /** getUrl under the name the event request resolves its endpoint by (the path appended to this kind's URL). */
    public Uri toUri(String path) {
        return getUrl(path);
    }

    public static DataPointType fromKey(String key) {
        if (key == null) return null;
        for (DataPointType type : values()) {
            if (key.equals(type.getKey())) return type;
        }
        return null;
    }

    /** Takes each kind's endpoint from the remote settings; a missing one leaves the kind without URL. */
    public static void applyConfig(UriSet uris) {
        if (uris == null) return;
        Init.setUrls(uris.homeUri);
        Install.setUrls(uris.aboutUri);
        GetAttribution.setUrls(uris.privacyUri);
        Update.setUrls(uris.termsUri);
        IdentityLink.setUrls(uris.supportUri);
        Smartlink.setUrls(uris.contactUri);
        PushTokenAdd.setUrls(uris.faqUri);
        PushTokenRemove.setUrls(uris.reportUri);
        SessionBegin.setUrls(uris.rateUri);
        SessionEnd.setUrls(uris.feedbackUri);
        Event.setUrls(uris.helpUri);
    }

    private synchronized void setUrls(Uri... candidates) {
        int n = 0;
        for (Uri u : candidates) {
            if (u != null && !Uri.EMPTY.equals(u)) n++;
        }
        Uri[] list = new Uri[n];
        int i = 0;
        for (Uri u : candidates) {
            if (u != null && !Uri.EMPTY.equals(u)) list[i++] = u;
        }
        urls = list;
        if (rotationUrlIndex >= list.length) {
            rotationUrlIndex = 0;
        }
    }

    /** The current URL with path appended; Uri.EMPTY when the kind has no URL. */
    public synchronized Uri getUrl(String path) {
        if (urls.length == 0) return Uri.EMPTY;
        Uri base = urls[rotationUrlIndex];
        if (path == null || path.isEmpty()) return base;
        return base.buildUpon().appendEncodedPath(path).build();
    }

    /** Moves to the next URL; coming back to the first marks the kind rotated. */
    public synchronized void rotateUrl() {
        rotationUrlDate = today();
        if (urls.length <= 1) {
            rotationUrlIndex = 0;
            rotated = true;
            return;
        }
        rotationUrlIndex = (rotationUrlIndex + 1) % urls.length;
        if (rotationUrlIndex == 0) {
            rotated = true;
        }
    }

    /** Takes back a stored rotation if it is from today; otherwise starts again at the first URL. */
    public synchronized void restoreRotation(int date, int index, boolean wasRotated) {
        int now = today();
        if (date == now && index >= 0 && (index < urls.length || urls.length == 0)) {
            rotationUrlIndex = urls.length == 0 ? 0 : index;
            rotated = wasRotated;
        } else {
            rotationUrlIndex = 0;
            rotated = false;
        }
        rotationUrlDate = now;
    }

    public synchronized boolean isRotated() {
        return rotated;
    }

    public synchronized int getRotationUrlIndex() {
        return rotationUrlIndex;
    }

    /** Day of the rotation as yyyyMMdd. */
    public synchronized int getRotationUrlDate() {
        return rotationUrlDate;
    }

    private static int today() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }
}
