package chat.beltevik.videocall.core.service.background.idle;

/**
 * Callbacks that IdleService implements and receives.
 */
public interface ServiceAction {
    void perform();
}
