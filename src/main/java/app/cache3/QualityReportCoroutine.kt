package app.cache3

import app.log.LogBuffer
import app.stats.report.StatsEventBuilder
import kotlinx.coroutines.CoroutineScope

/**
 * The stats handler's quality-test report (StatsMessageHandler, message 4444): the joined
 * quality-test log goes out as one entry of the stats pipeline, posted at once.
 */
class QualityReportCoroutine(private val log: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The action name and the key are chosen (the tree shows neither): the snake_case of what
        // they are.
        val entry = StatsEventBuilder.buildParams("quality_test", mapOf("log" to log))
        val buffer = LogBuffer()
        buffer.addEntry(entry)
        StatsEventBuilder.send(buffer)
    }
}
