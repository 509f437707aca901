package app.referrer3;

import app.jobs.referrer.ReferrerStatus;

/**
 * How gathering the Samsung install referrer ended (SamsungReferrerResult's status, stored under
 * "status" by its key). Each constant stands for the Play referrer job's ReferrerStatus of the same
 * name and stores that status's key.
 */
public enum Anchor {
    NotGathered(ReferrerStatus.NotGathered),
    Ok(ReferrerStatus.Ok),
    TimedOut(ReferrerStatus.TimedOut),
    NoData(ReferrerStatus.NoData),
    FeatureNotSupported(ReferrerStatus.FeatureNotSupported),
    MissingDependency(ReferrerStatus.MissingDependency);

    public final String key;

    Anchor(ReferrerStatus status) {
        this.key = status.key;
    }
}
