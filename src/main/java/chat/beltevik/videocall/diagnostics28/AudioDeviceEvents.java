package chat.beltevik.videocall.diagnostics28;

/**
 * A listener type that WidgetService implements; it declares no callbacks of its own.
 */
public interface AudioDeviceEvents {
}
