package app.jobs.referrer;

/**
 * How gathering the install referrer ended. key is what the stored referrer keeps under "status"
 * (ReferrerInfo writes and reads it back); the tree shows no stored keys, so each is the constant's
 * name in snake case.
 */
public enum ReferrerStatus {
    NotGathered("not_gathered"),
    Ok("ok"),
    TimedOut("timed_out"),
    NoData("no_data"),
    ServiceUnavailable("service_unavailable"),
    FeatureNotSupported("feature_not_supported"),
    DeveloperError("developer_error"),
    ServiceDisconnected("service_disconnected"),
    PermissionError("permission_error"),
    MissingDependency("missing_dependency"),
    OtherError("other_error");

    public final String key;

    ReferrerStatus(String key) {
        this.key = key;
    }
}
