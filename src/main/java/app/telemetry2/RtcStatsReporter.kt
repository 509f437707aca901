/*
 * Collects app and system CPU and memory samples through a BatchBuffer and turns them into
 * per-period text lists that are sent as one event. The reporter registers itself as the buffer's
 * sink. start() posts the first delayed tick on each of the buffer's two handlers, and stop()
 * clears the running flag and runs any pending tick at once. Each consume call appends one latest
 * value and one mean per known key. report() builds a trace line and a request from all eight
 * lists, then resets them for the next period.
 */
package app.telemetry2

import Lists.ListJoiner
import android.os.Looper
import app.api.UrlRequestFactory
import throttle.batch.BatchBuffer
import unnamed.StringBuilders
import com.beltevik.lib.appjoint.AppJoint
import app.camera.impl.FieldAppender
import java.util.Locale
import logging.LogConfig
import app.purchase.ListHasher
import ranges.StepRange
import strings.TextHelpers
import app.text.ClassMessage
import text.StringDecoder.decode
import unnamed.LogText

open class RtcStatsReporter(
    val channel: String, getInterval: Long, statsInterval: Long,
    looper: Looper
) : BatchBuffer.BatchSink<Double> {
    /**
     * These four keys are the only map keys consume acts on; entries under any other key are
     * ignored.
     */
    val appCpuKey: String = decode("app\$_cp%u_u&sag'e")
    val sysCpuKey: String = decode("sys\$_cp%u_u&sag'e")
    val appMemKey: String = decode("app\$_me%mor&y_u'sag(e")
    val sysMemKey: String = decode("sys\$_me%mor&y_u'sag(e")
    /**
     * The eight accumulators come in pairs, one for the latest value and one for the mean, and
     * each pair is only extended together, so both lists of a pair hold the same number of
     * entries.
     */
    var appCpuList: String = decode("")
    var appCpuAvgList: String = decode("")
    var sysCpuList: String = decode("")
    var sysCpuAvgList: String = decode("")
    var appMemList: String = decode("")
    var appMemAvgList: String = decode("")
    var sysMemList: String = decode("")
    var sysMemAvgList: String = decode("")
    /**
     * The reporter passes itself as the sink, and the two intervals and the looper go to the
     * buffer's tickers and handlers.
     */
    val sampler = BatchBuffer<Double>(getInterval, statsInterval, this, looper)

    fun stop() {
        // The flag is cleared before the pending ticks are re-sent, so any handler that checks it
        // already sees false when they run.
        sampler.running = false
        // A pending tick runs right away instead of after its delay
        val primaryHandler = sampler.primaryTicker.handler
        if (primaryHandler.hasMessages(0)) {
            primaryHandler.removeMessages(0)
            primaryHandler.sendEmptyMessage(0)
        }
        val secondaryHandler = sampler.secondaryTicker.handler
        if (secondaryHandler.hasMessages(0)) {
            secondaryHandler.removeMessages(0)
            secondaryHandler.sendEmptyMessage(0)
        }
        decode("Rtc\$Sta%tsI&nfo'Rec(ord)er")
        decode("sto\$p~")
        // When no sink is set, tracing is skipped and nothing else changes.
        val sink = LogConfig.sink
        if (sink != null) {
            sink.trace()
        }
    }

    fun start() {
        sampler.running = true
        val primaryTicker = sampler.primaryTicker
        // The first tick comes one full interval after start, not right away. Nothing here checks
        // for a pending message, so a second start without a stop queues a second message on each
        // handler.
        primaryTicker.handler.sendEmptyMessageDelayed(0, primaryTicker.interval)
        val secondaryTicker = sampler.secondaryTicker
        secondaryTicker.handler.sendEmptyMessageDelayed(0, secondaryTicker.interval)
        decode("Rtc\$Sta%tsI&nfo'Rec(ord)er")
        decode("sta\$rt~")
        val sink = LogConfig.sink
        if (sink != null) {
            sink.trace()
        }
    }

    final override fun consume(data: LinkedHashMap<String, java.util.LinkedList<Double>>) {
        for ((key, value) in data.entries) {
            // The list is passed both to ListJoiner.peak for the latest value and to
            // ListJoiner.mean for the average of the batch.
            val list = value as List<*>
            if (key == appCpuKey) {
                val last = ListJoiner.peak(list)
                // A null result skips the key entirely, leaving both of its lists unchanged so the
                // pair stays aligned.
                if (last != null) {
                    // CPU values are multiplied by 100 before formatting; for example, 0.4567
                    // becomes 45.67. Locale.ENGLISH keeps the decimal separator a period on every
                    // device, so it never clashes with the comma separator.
                    appCpuList = FieldAppender.join(",", StringBuilders.from(StringBuilders.from(appCpuList).append(String.format(Locale.ENGLISH, decode("%.2\$f"), last.toDouble() * 100)).toString()))
                    appCpuAvgList = FieldAppender.join(",", StringBuilders.from(StringBuilders.from(appCpuAvgList).append(String.format(Locale.ENGLISH, decode("%.2\$f"), ListJoiner.mean(list).toDouble() * 100)).toString()))
                    decode("Rtc\$Sta%tsI&nfo'Rec(ord)er")
                    val sb = StringBuilder()
                    // The header, then each list wrapped by LogText.appendPart with its closing
                    // text, form one trace line per key per batch.
                    sb.append(decode("OnM\$erg%eDa&tas'Eve(nt-)>AP*P_C+PU_,USA-GE(.{"))
                    LogText.appendPart(sb, appCpuList, "}, \${")
                    LogText.appendPart(sb, appCpuAvgList, "})")
                    val sink = LogConfig.sink
                    if (sink != null) {
                        sink.trace()
                    }
                }
            } else if (key == sysCpuKey) {
                val last = ListJoiner.peak(list)
                if (last != null) {
                    sysCpuList = FieldAppender.join(",", StringBuilders.from(StringBuilders.from(sysCpuList).append(String.format(Locale.ENGLISH, decode("%.2\$f"), last.toDouble() * 100)).toString()))
                    sysCpuAvgList = FieldAppender.join(",", StringBuilders.from(StringBuilders.from(sysCpuAvgList).append(String.format(Locale.ENGLISH, decode("%.2\$f"), ListJoiner.mean(list).toDouble() * 100)).toString()))
                    decode("Rtc\$Sta%tsI&nfo'Rec(ord)er")
                    val sb = StringBuilder()
                    sb.append(decode("OnM\$erg%eDa&tas'Eve(nt-)>SY*S_C+PU_,USA-GE(.{"))
                    LogText.appendPart(sb, sysCpuList, "}, \${")
                    LogText.appendPart(sb, sysCpuAvgList, "})")
                    val sink = LogConfig.sink
                    if (sink != null) {
                        sink.trace()
                    }
                }
            } else if (key == appMemKey) {
                val last = ListJoiner.peak(list)
                if (last != null) {
                    // Memory values are formatted as they arrive, without the ×100 scaling used
                    // for the CPU keys.
                    appMemList = FieldAppender.join(",", StringBuilders.from(StringBuilders.from(appMemList).append(String.format(Locale.ENGLISH, decode("%.2\$f"), last.toDouble())).toString()))
                    appMemAvgList = FieldAppender.join(",", StringBuilders.from(StringBuilders.from(appMemAvgList).append(String.format(Locale.ENGLISH, decode("%.2\$f"), ListJoiner.mean(list).toDouble())).toString()))
                    decode("Rtc\$Sta%tsI&nfo'Rec(ord)er")
                    val sb = StringBuilder()
                    sb.append(decode("OnM\$erg%eDa&tas'Eve(nt-)>AP*P_M+EMO,RY_-USA.GE(/{"))
                    LogText.appendPart(sb, appMemList, "}, \${")
                    LogText.appendPart(sb, appMemAvgList, "})")
                    val sink = LogConfig.sink
                    if (sink != null) {
                        sink.trace()
                    }
                }
            } else if (key == sysMemKey) {
                val last = ListJoiner.peak(list)
                if (last != null) {
                    sysMemList = FieldAppender.join(",", StringBuilders.from(StringBuilders.from(sysMemList).append(String.format(Locale.ENGLISH, decode("%.2\$f"), last.toDouble())).toString()))
                    sysMemAvgList = FieldAppender.join(",", StringBuilders.from(StringBuilders.from(sysMemAvgList).append(String.format(Locale.ENGLISH, decode("%.2\$f"), ListJoiner.mean(list).toDouble())).toString()))
                    decode("Rtc\$Sta%tsI&nfo'Rec(ord)er")
                    val sb = StringBuilder()
                    sb.append(decode("OnM\$erg%eDa&tas'Eve(nt-)>SY*S_M+EMO,RY_-USA.GE(/{"))
                    LogText.appendPart(sb, sysMemList, "}, \${")
                    LogText.appendPart(sb, sysMemAvgList, "})")
                    val sink = LogConfig.sink
                    if (sink != null) {
                        sink.trace()
                    }
                }
            }
        }
    }

    final override fun report() {
        // Only the app CPU list decides whether anything is sent. The other seven lists are sliced
        // in the same way whatever their length.
        if (appCpuList.length > 0) {
            // Each list ends with a trailing comma, which is cut off here
            val cpuList = TextHelpers.StringUtils.slice(appCpuList, StepRange(0, appCpuList.length - 2, 1))
            // Every slice uses the end index length − 2; for a 12-character list the range runs
            // from 0 to 10.
            val cpuAvgList = TextHelpers.StringUtils.slice(appCpuAvgList, StepRange(0, appCpuAvgList.length - 2, 1))
            val sysCpuList = TextHelpers.StringUtils.slice(this.sysCpuList, StepRange(0, this.sysCpuList.length - 2, 1))
            val sysCpuAvgList = TextHelpers.StringUtils.slice(this.sysCpuAvgList, StepRange(0, this.sysCpuAvgList.length - 2, 1))
            val memList = TextHelpers.StringUtils.slice(appMemList, StepRange(0, appMemList.length - 2, 1))
            val memAvgList = TextHelpers.StringUtils.slice(appMemAvgList, StepRange(0, appMemAvgList.length - 2, 1))
            val sysMemList = TextHelpers.StringUtils.slice(this.sysMemList, StepRange(0, this.sysMemList.length - 2, 1))
            val sysMemAvgList = TextHelpers.StringUtils.slice(this.sysMemAvgList, StepRange(0, this.sysMemAvgList.length - 2, 1))
            val sb = StringBuilder()
            sb.append(decode("act\$ion%:fl&_rt'c_s(tat)s_i*nfo+,ch,ann-el:"))
            ListHasher.appendMetric(
                sb, channel, ",ap\$p_c%pu_&pea'k:", cpuList,
                ",ap\$p_c%pu_&avg':"
            )
            ListHasher.appendMetric(
                sb, cpuAvgList, ",sy\$s_c%pu_&pea'k:", sysCpuList,
                ",sy\$s_c%pu_&avg':"
            )
            ListHasher.appendMetric(
                sb, sysCpuAvgList, ",ap\$p_m%emo&ry_'pea(k:", memList,
                ",ap\$p_m%emo&ry_'svg(:"
            )
            ListHasher.appendMetric(
                sb, memAvgList, ",sy\$s_m%emo&ry_'pea(k:", sysMemList,
                ",sy\$s_m%emo&ry_'svg(:"
            )
            sb.append(sysMemAvgList)
            val sink = LogConfig.sink
            if (sink != null) {
                sink.trace()
            }
            val eventName = decode("fl_\$rtc%_st&ats'_in(fo")
            // If the lookup returns null, the exception leaves report before the reset below, so
            // all eight lists keep their contents and keep growing.
            val service = AppJoint.b5.b5(UrlRequestFactory::class.java)
            if (service == null) {
                val message = ClassMessage.compose("Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java, " in\$ter%fac&e")
                throw IllegalStateException(message)
            }
            // The request carries the channel plus the eight sliced lists as nine fields, and it
            // is sent with priority 0.
            val req = (service as UrlRequestFactory).createRequest(eventName)
            req.request(decode("cha\$nne%l"), channel)
            req.request(decode("app\$_cp%u_p&eak"), cpuList)
            req.request(decode("app\$_cp%u_a&vg"), cpuAvgList)
            req.request(decode("sys\$_cp%u_p&eak"), sysCpuList)
            req.request(decode("sys\$_cp%u_a&vg"), sysCpuAvgList)
            req.request(decode("app\$_me%mor&y_p'eak"), memList)
            req.request(decode("app\$_me%mor&y_s'vg"), memAvgList)
            req.request(decode("sys\$_me%mor&y_p'eak"), sysMemList)
            req.request(decode("sys\$_me%mor&y_s'vg"), sysMemAvgList)
            req.priority = 0
            req.send()
        }
        // The reset runs whether or not a request was sent. It reassigns every list to the same
        // value the fields held at construction, so each period starts fresh.
        appCpuList = decode("")
        appCpuAvgList = decode("")
        sysCpuList = decode("")
        sysCpuAvgList = decode("")
        appMemList = decode("")
        appMemAvgList = decode("")
        sysMemList = decode("")
        sysMemAvgList = decode("")
    }
}
