package chat.beltevik.videocall.phkxe11l.vzk;

/**
 * A listener type that Myktxuv3dActivity implements; it declares no callbacks of its own.
 */
public interface ActivityEventHandler {
}
