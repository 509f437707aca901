package chat.beltevik.videocall.vpdkvwmyvr8i.aSMj.XDuZp.oziaFpMQhU.yWFJf;

/**
 * A listener type that Rfkakg3dActivity implements; it declares no callbacks of its own.
 */
public interface LifecycleEventListener {
}
