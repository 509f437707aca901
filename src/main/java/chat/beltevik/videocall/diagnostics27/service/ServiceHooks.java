package chat.beltevik.videocall.diagnostics27.service;

/**
 * A listener type that LoggingService implements; it declares no callbacks of its own.
 */
public interface ServiceHooks {
}
