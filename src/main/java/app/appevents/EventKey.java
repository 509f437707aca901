package app.appevents;

/** The key app events are batched under (the app id and access token they are sent with). */
public final class EventKey {
    public final String appId;
    public final String accessToken;

    public EventKey(String appId, String accessToken) {
        this.appId = appId;
        this.accessToken = accessToken;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventKey)) {
            return false;
        }
        EventKey key = (EventKey) other;
        return java.util.Objects.equals(appId, key.appId) && java.util.Objects.equals(accessToken, key.accessToken);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(appId, accessToken);
    }
}
