package chat.beltevik.videocall.ggbchhcql26ab.events;

/**
 * A listener type that PlaybackActivity implements; it declares no callbacks of its own.
 */
public interface StreamListener {
}
