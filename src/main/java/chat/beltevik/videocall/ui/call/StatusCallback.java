package chat.beltevik.videocall.ui.call;

/**
 * A listener type that Vdrbxyyy3dActivity implements; it declares no callbacks of its own.
 */
public interface StatusCallback {
}
