package chat.beltevik.videocall.filler.service.demo;

/**
 * A listener type that WidgetDemoService implements; it declares no callbacks of its own.
 */
public interface DemoStateListener {
}
