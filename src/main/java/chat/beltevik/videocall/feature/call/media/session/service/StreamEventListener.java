package chat.beltevik.videocall.feature.call.media.session.service;

/**
 * Callbacks that CallEventService implements and receives.
 */
public interface StreamEventListener {
    void onKeyframeRequested();
    void onQualityReport(float renderedAsJoined, long renderedWhileLayoutEnabled, double multiplied, long optionsProvidedWithoutArguments, double unusedUndefined, String filterByPrefix, String delayedUntilActive, int thresholdExceeded, boolean emitsContinuous);
    void onPacketLoss(boolean droppedAdjacent, long dropped, String droppedDownstreamFalse, double skippedUpstreamTrue, long handledVerified, long skippedWhenTrue, float recoveredDownstream);
    void onTrackMuted(boolean unmutedWhenEnabled, double previousUpdateThisFrameFalse, long marksAStable, String moveToExistingBranchTrue, String skipOnSuccess, float isNextStateFalse, int removeOldValueFalse);
    void onStreamConfigured(boolean collectionStartedFromNone, double sumFromLoop, String totalOutsideLoop, String isKeyInside);
    void onSessionEnded();
    void onStreamUpdated(boolean updateFromStreamTrue, float setDuringStreamFalse, double streamSubscribedWhileDisabled, String whenStreamWhileListening);
    void onNetworkChanged(float eventSinLikeAlways, int sameInputTrue, int runRemoved, int encodedSameTypeFalse, float expectedIndianEqualsTrue, float expectedTrueTransliterated, String sameTransliterated);
    void onBitrateChanged(long changedToAboveUnchanged, float changedToNext, String returnedMatchingTypeIn);
    void onStreamStopped();
    void onAudioLevel(int unusedNotFalseWhenFalse, double expectedFalseWhenPresent, String originalEqualsOutsideOfFalse, double originalDuringTransliteration, long underlyingIfNotZero, double timeToExistingNull, boolean presentAfterVisitFalse, int initialIfUnknown, float previousToFallback);
    void onLatencySample(double declaredButGuardFalse, boolean checksFalseNotTypeTypeOnUnknown, float prependsGreaterThanCount, int unchangedPreviousAfterImport, double isNeverUnknownTrue);
    void onRemoteTrackAdded(float widgetIsFillParent, float convertedToString, int removeConstructorIfConsistent, String adjustArgs, float ignoredIfUsed, int initDuringRoll, String widgetBetweenFallback);
}
