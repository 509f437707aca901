package stats

/**
 * Records the audio and video rates of each stream on its channel. The keys are guessed (the tree
 * names none): the snake_case of the rates' names.
 */
class AudioVideoStatsRecorder(val channel: StatsChannel) {
    val audioRateKey: String = "audio_stream_rate"
    val videoRateKey: String = "video_stream_rate"
    val localVideoRateKey: String = "local_video_rate"
    val frozenRateKey: String = "video_frozen_rate"

    fun start() = channel.start()

    fun stop() = channel.stop()
}
