package app.liveroom.ui

/**
 * The legacy gift banner path's overlay (the room effect fragment builds it over its
 * RoomFloatAnimController): ShowLongResRunnable, which takes that controller and handles its
 * banner clicks and queued banners.
 */
typealias FloatGiftOverlay = ShowLongResRunnable
