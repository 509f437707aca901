package stats

/**
 * Records the engine's app and system CPU samples on its channel. The keys are guessed (the tree
 * names none): the snake_case of what each value is.
 */
class RtcStatsRecorder(val channel: StatsChannel) {
    val appKey: String = "app_cpu"
    val spareKey: String = "spare"
    val cpuKey: String = "total_cpu"
    val freeKey: String = "free_memory"

    fun start() = channel.start()

    fun stop() = channel.stop()
}
