package audit;

/**
 * The endpoint the feature submit (FeatureSubmitRunnable) sends to: the address it hands the RPC
 * client as the request key, as the other clients hand it their environment value.
 */
public final class AuditEndpoint {
    public final String address;

    public AuditEndpoint(String address) {
        this.address = address;
    }
}
