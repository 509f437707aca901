package app.holders;

/**
 * ServiceHub is the public interface that extends this one.
 */
interface ServiceProvider {
    RemoteService service();
}
