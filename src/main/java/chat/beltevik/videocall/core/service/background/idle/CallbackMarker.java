package chat.beltevik.videocall.core.service.background.idle;

/**
 * Empty marker interface with no methods; IdleService below implements it.
 */
public interface CallbackMarker {
}
