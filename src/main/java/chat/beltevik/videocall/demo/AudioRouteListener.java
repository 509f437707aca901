package chat.beltevik.videocall.demo;

/**
 * A listener type that SessionActivity implements; it declares no callbacks of its own.
 */
public interface AudioRouteListener {
}
