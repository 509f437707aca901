package chat.beltevik.videocall.diagnostics16;

/**
 * A listener type that StubActivity implements; it declares no callbacks of its own.
 */
public interface TimingListener {
}
