package recorder

import stats.AudioVideoStatsRecorder
import stats.RtcStatsRecorder
import stats.StatsChannel

/** Builds the live pusher's stats recorders, each on a channel of its own. */
object StatsRecorderFactory {
    /** The engine stats recorder of one room, its channel named by the room id. */
    @JvmStatic
    fun createRtcRecorder(roomId: String): RtcStatsRecorder = RtcStatsRecorder(StatsChannel(roomId))

    /** The stream rates recorder (channel name guessed: the tree names none). */
    @JvmStatic
    fun createAudioVideoRecorder(): AudioVideoStatsRecorder =
        AudioVideoStatsRecorder(StatsChannel("audio_video_stats"))
}
