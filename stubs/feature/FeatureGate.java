package feature;

/**
 * Stand-in for the Facebook SDK's feature check (Facebook is an outside service that can't be had
 * here), under the name the app's merged callback class implements its answer by: a check answers
 * whether the feature is on. Nothing here runs a check, so no answer comes.
 */
public final class FeatureGate {
    private FeatureGate() {
    }

    /** Told whether the checked feature is on (app.ui4.CoverDownloadListener: the error report). */
    public interface ConfigCallback {
        void logUrl(boolean enabled);
    }
}
