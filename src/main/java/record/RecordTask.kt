package record

import app.util3.AppLogger
import stats.StatsChannel

/** Records one stats sample of [channel]: runs on the channel's thread and writes it to the log. */
class RecordTask(val channel: StatsChannel, val sample: Map<String, Any>) : Runnable {
    override fun run() {
        AppLogger.d(channel.name, sample.toString())
    }
}
