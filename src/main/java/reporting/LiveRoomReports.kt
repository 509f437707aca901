package reporting

import app.analytics2.AnalyticsReporter

/**
 * The live room report with every field as given (no field blanked): hands on to
 * [AnalyticsReporter.reportLiveRoom] with an empty mask.
 */
fun reportLiveRoom(
    type: String?,
    errorMsg: String?,
    anchorUid: String?,
    roomId: String?,
    liveId: String?,
    roomType: String?,
    from: String?,
    watchTime: String?,
    renderTime: String?,
    minimizeWatchTime: String?,
    payTag: String?,
    modeType: String?,
    anchorTag: String?,
    ext: String?,
    isSwipe: String?,
) = AnalyticsReporter.reportLiveRoom(
    type, errorMsg, anchorUid, roomId, liveId, roomType, from, watchTime, renderTime, minimizeWatchTime,
    payTag, modeType, anchorTag, ext, isSwipe, 0,
)
