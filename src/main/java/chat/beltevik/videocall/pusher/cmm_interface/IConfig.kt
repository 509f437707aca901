package chat.beltevik.videocall.pusher.cmm_interface

/** A push setting group (the common settings, the video settings, the two together). */
interface IConfig
