package chat.beltevik.videocall.diagnostics3.callback.demo;

/**
 * A listener type that CallbackDemoService implements; it declares no callbacks of its own.
 */
public interface EventHandler {
}
