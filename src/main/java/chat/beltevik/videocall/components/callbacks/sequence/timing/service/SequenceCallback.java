package chat.beltevik.videocall.components.callbacks.sequence.timing.service;

/**
 * Callbacks that CallbackSequenceService implements and receives.
 */
public interface SequenceCallback {
    void runCallbackSequence(long l, boolean b, boolean b1, boolean b2, int i, long l1, float v, int i1);
}
