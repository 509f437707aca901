package chat.beltevik.videocall.mvvmbrhkv12m.sfYySkr;

/**
 * A listener type that Izmemqh4eActivity implements; it declares no callbacks of its own.
 */
public interface ViewCallbacks {
}
