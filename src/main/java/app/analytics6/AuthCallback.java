package app.analytics6;

/** The TrackingEvent steps under the class name the privacy listener and the Huawei referrer job read them by. */
public final class AuthCallback {
    public static final TrackingEvent PrivacySleepDisabled = TrackingEvent.PrivacySleepDisabled;
    public static final TrackingEvent HuaweiReferrerCompleted = TrackingEvent.HuaweiReferrerCompleted;

    private AuthCallback() {
    }
}
