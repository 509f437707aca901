package app.protocol

import app.call6.AgoraReportRequest

/**
 * The private room's agora report (audio and camera actions) under the name the private room view
 * model sends it by.
 */
typealias AgoraFeedback = AgoraReportRequest
