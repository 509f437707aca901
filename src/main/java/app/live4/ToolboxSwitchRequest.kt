package app.live4

/**
 * The live toolbox switch request (live_id, type, enable) under the name the tool panel builds it
 * by: the tree holds that message as [HeartbeatRequest].
 */
typealias ToolboxSwitchRequest = HeartbeatRequest
