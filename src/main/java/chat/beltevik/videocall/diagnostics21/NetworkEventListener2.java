package chat.beltevik.videocall.diagnostics21;

/**
 * A listener type that SampleMainActivity implements; it declares no callbacks of its own.
 */
public interface NetworkEventListener2 {
}
