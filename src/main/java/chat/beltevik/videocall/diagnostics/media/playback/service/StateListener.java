package chat.beltevik.videocall.diagnostics.media.playback.service;

/**
 * Callbacks that PlaybackService implements and receives.
 */
public interface StateListener {
    void onTimerTick(long rpg, String currentTimeFormatted, double factorPast, boolean tpr, double negRadial, String buttonLabelfactor);
    void onSettingsApplied(boolean dTotal, String hItemSmall, String uchSimple, String textMosaics, long gPlayerM, boolean tCharsm, double gAdjust);
    void onRefreshRequested(long refreshPeriod, double bitrateBps, boolean isChanged, boolean customSetting, String abortMsg, float lowTimeRemain, float highBufferPerc);
    void onTitleChanged(String title);
    void onTransitionStart(double curveSpeed, long prevCenterTime, float checkTimestamp, boolean isFASet, int mNext, long lastProgress, String lastState, String type, boolean isTtm_mode);
    void onDataLoaded(double overNumber, long bufferLimit, int wait, double normaSpeed, double ratioTotal, boolean nicThis);
    void onStatusUpdate(String verCode, long indexProgress2, boolean endEntireShort, int sensTech, String calculateSync, int updateSoon, boolean trimNormal, boolean progressSim, String overrideTotal);
    void onVolumeChanged(boolean verChange, double agRangeData, boolean oSpeakerWide, double units, boolean converterAdded, long storageProportion);
    void onTouchReleased(boolean ijSlowerGood, double offsetSpect, long curveNegative, double drawViewRight, float averagedLimit, float widPattern);
    void onFrameUpdate(float dataSecondsWanted, long plusMinutesNew, int gBlock, long activeCacheUseful, boolean targChange);
    void onScrollEnd(float fEndSet, double offsetInside);
    void onLayoutReady(float beltStart, int identifier, float typePositive);
    void onPanelOpened(String ddCreate, String xIntent, String setUpZipAssets, int fundamentalInit, float calculateSocial, String drawSegment);
    void onCardSelected(int aKeys, float uchInform, String nEditSigned, boolean oSeparate, int segDispLeft, long nPhoneNew);
    void onSlotChanged(int sMonth, boolean checkCheckAlways);
    void onProgressChanged(float neckSmall);
}
