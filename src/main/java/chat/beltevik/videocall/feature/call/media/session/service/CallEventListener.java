package chat.beltevik.videocall.feature.call.media.session.service;

/**
 * Callbacks that CallEventService implements and receives.
 */
public interface CallEventListener {
    void onCallConnected();
    void onRetryScheduled(String offsetLessThanIn, double permittedPreviousInsteadOfElse, float removedAfterIfUndefined);
}
