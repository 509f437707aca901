package app.proto2

/**
 * The private room's report request, under the name GameFlowClient's report call gives it: the
 * Wire message app.call6.PrivateRoomReport (room call id, action, local time, end reason).
 */
typealias ReportRequest = app.call6.PrivateRoomReport
