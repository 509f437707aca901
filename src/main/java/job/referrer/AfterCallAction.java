package job.referrer;

import app.jobs.referrer.ReferrerStatus;

/**
 * How gathering the install referrer ended, as this package's referrer job, listener and stored
 * data name it; each constant hands on to the same one of app.jobs.referrer.ReferrerStatus, whose
 * key is what the stored referrer keeps under "status".
 */
public enum AfterCallAction {
    NotGathered(ReferrerStatus.NotGathered),
    Ok(ReferrerStatus.Ok),
    TimedOut(ReferrerStatus.TimedOut),
    NoData(ReferrerStatus.NoData),
    ServiceUnavailable(ReferrerStatus.ServiceUnavailable),
    FeatureNotSupported(ReferrerStatus.FeatureNotSupported),
    DeveloperError(ReferrerStatus.DeveloperError),
    ServiceDisconnected(ReferrerStatus.ServiceDisconnected),
    PermissionError(ReferrerStatus.PermissionError),
    MissingDependency(ReferrerStatus.MissingDependency),
    OtherError(ReferrerStatus.OtherError);

    /** The same status in app.jobs.referrer. */
    public final ReferrerStatus status;
    /** What the stored referrer keeps under "status" (the app.jobs.referrer key). */
    public final String key;

    AfterCallAction(ReferrerStatus status) {
        this.status = status;
        this.key = status.key;
    }
}
