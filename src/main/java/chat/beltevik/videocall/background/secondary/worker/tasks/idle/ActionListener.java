package chat.beltevik.videocall.background.secondary.worker.tasks.idle;

/**
 * Callbacks that StateLogService implements and receives.
 */
public interface ActionListener {
    void onPrepareAction();
}
