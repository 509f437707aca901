package chat.beltevik.videocall.hqnhqboasr16q.wISI.VaaYV;

/**
 * A listener type that Dequm3dActivity implements; it declares no callbacks of its own.
 */
public interface SensorListener {
}
