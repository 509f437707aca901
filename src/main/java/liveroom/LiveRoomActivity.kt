package liveroom

import chat.beltevik.videocall.lib_commons.model.MusicInfo

/**
 * The floating live room's controller as the mini window's click reads it (FloatWindowManager's
 * reportCallback, app.liveroom3.LiveRoomController, implements it): the music now playing.
 */
interface LiveRoomActivity {
    fun currentMusic(): MusicInfo?
}
