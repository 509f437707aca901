package launcher;

import app.audit.FeatureSubmitter;

/**
 * Holds the app's one feature submitter, the one the audit login hands its config listener and
 * submit tasks to. GUESSED: nothing in the tree creates or sets it elsewhere, so it is made here
 * (its lookups are lazy, so making it costs nothing until it submits).
 */
public final class CoroutineLauncher {
    public static FeatureSubmitter featureSubmitter = new FeatureSubmitter();

    private CoroutineLauncher() {
    }
}
