package chat.beltevik.videocall.ui.demo;

/**
 * A listener type that DemoActivity implements; it declares no callbacks of its own.
 */
public interface DemoHandler {
}
