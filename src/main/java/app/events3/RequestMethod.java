package app.events3;

/**
 * How a tracked payload is sent, under the name the init job (app.settings.InitJob) builds its
 * snapshot with: it stands for the {@link DnsProviderEntry} of the same name.
 */
public final class RequestMethod {
    public static final RequestMethod Post = new RequestMethod(DnsProviderEntry.Post);

    public final DnsProviderEntry entry;

    private RequestMethod(DnsProviderEntry entry) {
        this.entry = entry;
    }
}
