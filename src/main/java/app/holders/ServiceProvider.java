package app.holders;

/**
 * ServiceHub is the public interface that extends this one.
 */
interface ServiceProvider {
    RemoteService service();

    /** The service under the name HolderAccessor asks for. */
    default RemoteService provideHolder() {
        return service();
    }
}
