package chat.beltevik.videocall.hqnhqboasr16q.wISI.VaaYV;

/**
 * Callbacks that Dequm3dActivity implements and receives.
 */
public interface PlaybackListener4 {
    void onPlaybackStateChanged(String handlerString, float stringParamOne1, double longValue, String intParamTwo2, boolean boolValue2, String stringParamThree2, boolean boolValue3);
    void onConnectionChanged(String intVal, boolean boolVal);
    void onSensorUpdate(long stringParamOne, double longValue2, String stringParamTwo, double longValue3, boolean intParamThree, double longValue4, boolean intParamFive, boolean longValue5);
    void onFrameDecoded(int intVal, float doubleVal, float intValue1, int intValue2, double longValuel, String stringValue8, long longParamThree, String longValue7, int longValue8);
    void onBufferReady(String longValue, int shortParamOne, String floatParamTwo, int longParamTwo, long longValue0, double intVal9, double stringParamThree);
    void onVolumeChanged(double longValue8);
    void onTrackSelected(float intVal, float intValue4, double intVal8, boolean boolValue9, long boolValue1L, boolean boolValue2L, String boolValue3L);
    void onSessionOpened(float longValue4, String boolValue5, float longValue5, int longValue6);
    void onStreamStarted(int longValue9, float longValue0L, float boolValue8);
    void onStreamStopped(float doubleVal, String longValue3, long intValue1, int longValue7, float intValue6, double longValue1L, long intParamOne);
    void onRecordingProgress(float longValue3, double longValue2L, boolean intParamTwo3, boolean isRecording, int longValue3L, long longValue4L, double stringParamFour4);
    void onBitrateChanged(double longValue8);
    void onCallStateChanged(int intVal9, String stringParamOne, int stringParamTwo, String stringParamThree, boolean boolValue9);
    void onCallStarted();
    void onLayoutChanged(float longValue10, float longValue11);
    void onMessageReceived(String longValue12, int doubleVal, boolean longValue13, String intVal8, String label, int longValue14, long intVal8L, String stringParamFive, double floatParamSix);
    void onKeyEvent(boolean longValue15, int longValue6, int longValue7, int longValue9, float hugeDouble, float longValue6L);
    void onPacketReceived(String stringParamFive9, int layoutInt, boolean shortParamTwo, double longValue17, float typedParam, double longValue8L);
    void onDataSaved(long longValue8Z, float intValue4L, String stringParamThree4, String stringParamTwo2, long stringParamFour2, int longValue2L, boolean floatParamOne, boolean typedParam);
    void onTimerTick(long longValue2I);
    void onAudioFocusChanged(float longValue2C, boolean longValue9, String stringParamTwo, String stringParamThree, boolean stringParamFour, String stringParamFive9);
    void onSignalLost(double intParamOne9, int layoutParamInt, String stringParamTwo4, long longParamFour, int shortParamFive);
    void onQualityChanged(String longValue5, double longValue5L, int longValue8, int longValue8L);
    void onStatsReported(double stringParamThree5, String longValue6, String longValue6L, String intParamFive4, int longValue6LL, long intValueSR, long intValueSO);
    void onParticipantUpdated(int longValue5LKO, String intParamFive6, double longValue6LKKL, String longValue6LKK);
    void onMuteToggled(boolean longValue6L7, String longValue6L7LO);
}
