/*
 * Pairs a channel's common settings with an optional video configuration.
 */
package chat.beltevik.videocall.pusher.cmm_interface

class LivePushConfig(val commonConfig: LiveCommonConfig, var videoConfig: VideoConfig? = null) : IConfig
