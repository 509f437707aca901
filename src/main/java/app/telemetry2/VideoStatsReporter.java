/*
 * Collects per-key video statistics in batches and sends them as periodic reports. A BatchBuffer,
 * created with this object as its sink, hands grouped sample maps to consume, which appends one
 * formatted value of four metrics per key to string lists kept in buckets. report later trims,
 * sends and clears those lists. start and stop drive the buffer's two timers through message 0 on
 * their handlers. The buffer and the bucket map are shared by consume and report, and neither
 * method synchronizes on them.
 */
package app.telemetry2;

import android.os.Handler;
import android.os.Looper;

import com.beltevik.lib.appjoint.AppJoint;

import debug.DebugLog;
import logging.LogListener;
import app.info2.AnalyticsInfo;
import strings.MessageBuilder;
import throttle.batch.BatchBuffer;
import throttle.batch.BatchBuffer.BatchSink;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static strings.StringCodec.stripNoiseChars;

public class VideoStatsReporter implements BatchSink<Map<String, Double>> {

    /**
     * Holds incoming samples and calls back into consume and report, which override BatchSink.
     */
    public final BatchBuffer<Map<String, Double>> buffer;
    /**
     * Lookup keys for the four metrics read from each sample map in consume; every sample must
     * hold all four, because a missing entry returns null and the doubleValue call on it throws
     * NullPointerException.
     */
    public final String bitrateKey = stripNoiseChars("bit$rat%e");
    public final String frameCountKey = stripNoiseChars("fra$meC%oun&t");
    public final String delayKey = stripNoiseChars("del$ay");
    public final String frozenRateKey = stripNoiseChars("fro$zen%Rat&e");

    /**
     * Per-key accumulator: each field is a growing string with one formatted value added per
     * consumed batch, reset after every report.
     */
    public static final class StatsBucket {
        public String bitrate;
        public String frameCount;
        public String delay;
        public String frozenRate;

        public StatsBucket() {
            bitrate = stripNoiseChars("");
            frameCount = stripNoiseChars("");
            delay = stripNoiseChars("");
            frozenRate = stripNoiseChars("");
        }
    }

    /**
     * Maps each batch key to its accumulator; insertion order is kept, so report walks keys in the
     * order they first appeared, and entries are added here but never removed.
     */
    public final LinkedHashMap<String, StatsBucket> buckets;

    public static final class Marker {
    }


    static {
        stripNoiseChars("loc$al_%aud&io");
        stripNoiseChars("rem$ote%_au&dio");
    }
    public static final String remoteVideoKey =
            stripNoiseChars("rem$ote%_vi&deo");
    public static final String localVideoKey =
            stripNoiseChars("loc$al_%vid&eo");

    /**
     * Both delays are handed unchanged to the BatchBuffer, which runs its timers on the given
     * looper.
     */
    public VideoStatsReporter(
            long flushDelayMillis,
            long statsDelayMillis,
            Looper looper
    ) {
        buckets = new LinkedHashMap<String, StatsBucket>();
        buffer = new BatchBuffer<Map<String, Double>>(
                flushDelayMillis,
                statsDelayMillis,
                this,
                looper
        );
    }

    /**
     * Deactivates the buffer; for each timer whose message 0 is still queued, the delayed message
     * is swapped for an immediate one, and a timer with nothing queued stays idle.
     */
    public final void stop(
    ) {
        buffer.active = false;
        // flush pending work once right away instead of waiting for the delay
        Handler flushHandler = buffer.flushTimer.handler;
        // The hasMessages guard keeps stop from firing a timer that was never scheduled.
        if (flushHandler.hasMessages(0)) {
            flushHandler.removeMessages(0);
            flushHandler.sendEmptyMessage(0);
        }
        Handler idleHandler = buffer.idleTimer.handler;
        if (idleHandler.hasMessages(0)) {
            idleHandler.removeMessages(0);
            idleHandler.sendEmptyMessage(0);
        }
        stripNoiseChars("sto$p~");
        LogListener logListener = DebugLog.listener;
        if (logListener != null) {
            logListener.onLog();
        }
    }

    /**
     * Activates the buffer and schedules message 0 on each timer after that timer's own delay;
     * nothing here checks for an already queued message, so calling start twice leaves two pending
     * per timer.
     */
    public final void start(
    ) {
        buffer.active = true;
        buffer.flushTimer
                .handler.sendEmptyMessageDelayed(0, buffer.flushTimer.delayMillis);
        buffer.idleTimer
                .handler.sendEmptyMessageDelayed(0, buffer.idleTimer.delayMillis);
        stripNoiseChars("sta$rt~");
        LogListener logListener = DebugLog.listener;
        if (logListener != null) {
            logListener.onLog();
        }
    }

    /**
     * Folds one batch into the accumulators; for each key a bucket is created on first sight, then
     * for each metric all sample values are gathered and only the one returned by lastValue is
     * formatted and appended. When lastOrNull returns null for the gathered list, that metric gets
     * nothing appended for this batch.
     */
    @Override
    public final void consume(
            LinkedHashMap<String, LinkedList<Map<String, Double>>> buffer
    ) {
        // The parameter named buffer shadows the field; its entries are the batched samples, not
        // the BatchBuffer.
        for (Map.Entry<String, LinkedList<Map<String, Double>>> entri : buffer.entrySet()) {
            String en = entri.getKey();
            LinkedList<Map<String, Double>> io = entri.getValue();
            // Creating the bucket only once per key lets values from later batches extend the same
            // strings.
            if (buckets.containsKey(en) == false) {
                buckets.put(en, new StatsBucket());
            }
            StatsBucket bucket = buckets.get(en);
            {
                // Initial capacity is taken from GiftName.count(io); values are read with
                // bitrateKey, and the same gather, pick, format and store sequence repeats below
                // for the other three metrics.
                List<Double> da = new ArrayList<Double>(
                        collections.GiftName.count(io)
                );
                for (Map<String, Double> item : io) {
                    da.add(Double.valueOf(item.get(bitrateKey).doubleValue()));
                }
                Number value = Lists.ListJoiner.lastOrNull(da);
                if (value != null) {
                    value.doubleValue();
                    // The value is formatted with Locale.ENGLISH, so digits and decimal mark do
                    // not follow the device locale, then appended after the existing text and
                    // passed with a comma to FieldAppender.enclose.
                    String temp = formatting.StringFormatter.prepare(bucket.bitrate).append(
                            String.format(
                                    Locale.ENGLISH,
                                    stripNoiseChars("%.2$f"),
                                    new Object[]{
                                            Double.valueOf(Lists.ListJoiner.lastValue(da))
                                    }
                            )
                    ).toString();
                    // Storing back into bucket.bitrate keeps the value until report, which treats
                    // the last character of each stored list as one separator to drop.
                    bucket.bitrate = app.camera.impl.FieldAppender.enclose(
                            ",",
                            formatting.StringFormatter.prepare(temp)
                    );
                    {
                        StringBuilder strbuild = new StringBuilder();
                        Trace2.TextHelper.appendEncodedPair(
                                "OnM$erg%eDa&tas'Eve(nt-)>",
                                strbuild,
                                en,
                                ":BI$TRA%TE(&{"
                        );
                        strbuild.append(bucket.bitrate);
                        strbuild.append(')');
                        LogListener logListener = DebugLog.listener;
                        if (logListener != null) {
                            logListener.onLog();
                        }
                    }
                }
            }
            {
                // Same sequence as the bitrate block, read with frameCountKey and stored in
                // bucket.frameCount.
                List<Double> da = new ArrayList<Double>(
                        collections.GiftName.count(io)
                );
                for (Map<String, Double> item : io) {
                    da.add(Double.valueOf(item.get(frameCountKey).doubleValue()));
                }
                Number value = Lists.ListJoiner.lastOrNull(da);
                if (value != null) {
                    value.doubleValue();
                    String temp = formatting.StringFormatter.prepare(bucket.frameCount).append(
                            String.format(
                                    Locale.ENGLISH,
                                    stripNoiseChars("%.2$f"),
                                    new Object[]{
                                            Double.valueOf(Lists.ListJoiner.lastValue(da))
                                    }
                            )
                    ).toString();
                    bucket.frameCount = app.camera.impl.FieldAppender.enclose(
                            ",",
                            formatting.StringFormatter.prepare(temp)
                    );
                    {
                        StringBuilder strbuild = new StringBuilder();
                        Trace2.TextHelper.appendEncodedPair(
                                "OnM$erg%eDa&tas'Eve(nt-)>",
                                strbuild,
                                en,
                                ":FR$AME%_CO&UNT'("
                        );
                        strbuild.append(bucket.frameCount);
                        strbuild.append(')');
                        LogListener logListener = DebugLog.listener;
                        if (logListener != null) {
                            logListener.onLog();
                        }
                    }
                }
            }
            {
                // Same sequence again, read with delayKey and stored in bucket.delay.
                List<Double> da = new ArrayList<Double>(
                        collections.GiftName.count(io)
                );
                for (Map<String, Double> item : io) {
                    da.add(Double.valueOf(item.get(delayKey).doubleValue()));
                }
                Number value = Lists.ListJoiner.lastOrNull(da);
                if (value != null) {
                    value.doubleValue();
                    String temp = formatting.StringFormatter.prepare(bucket.delay).append(
                            String.format(
                                    Locale.ENGLISH,
                                    stripNoiseChars("%.2$f"),
                                    new Object[]{
                                            Double.valueOf(Lists.ListJoiner.lastValue(da))
                                    }
                            )
                    ).toString();
                    bucket.delay = app.camera.impl.FieldAppender.enclose(
                            ",",
                            formatting.StringFormatter.prepare(temp)
                    );
                    {
                        StringBuilder strbuild = new StringBuilder();
                        Trace2.TextHelper.appendEncodedPair(
                                "OnM$erg%eDa&tas'Eve(nt-)>",
                                strbuild,
                                en,
                                ":DE$LAY%("
                        );
                        strbuild.append(bucket.delay);
                        strbuild.append(')');
                        LogListener logListener = DebugLog.listener;
                        if (logListener != null) {
                            logListener.onLog();
                        }
                    }
                }
            }
            {
                // Same sequence once more, read with frozenRateKey and stored in
                // bucket.frozenRate.
                List<Double> da = new ArrayList<Double>(
                        collections.GiftName.count(io)
                );
                for (Map<String, Double> item : io) {
                    da.add(Double.valueOf(item.get(frozenRateKey).doubleValue()));
                }
                Number value = Lists.ListJoiner.lastOrNull(da);
                if (value != null) {
                    value.doubleValue();
                    String temp = formatting.StringFormatter.prepare(bucket.frozenRate).append(
                            String.format(
                                    Locale.ENGLISH,
                                    stripNoiseChars("%.2$f"),
                                    new Object[]{
                                            Double.valueOf(Lists.ListJoiner.lastValue(da))
                                    }
                            )
                    ).toString();
                    bucket.frozenRate = app.camera.impl.FieldAppender.enclose(
                            ",",
                            formatting.StringFormatter.prepare(temp)
                    );
                    {
                        StringBuilder strbuild = new StringBuilder();
                        Trace2.TextHelper.appendEncodedPair(
                                "OnM$erg%eDa&tas'Eve(nt-)>",
                                strbuild,
                                en,
                                ":FR$OZE%N_R&ATE'("
                        );
                        strbuild.append(bucket.frozenRate);
                        strbuild.append(')');
                        LogListener logListener = DebugLog.listener;
                        if (logListener != null) {
                            logListener.onLog();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends one request per bucket holding data and then clears every bucket, so each report
     * covers only batches consumed since the previous call.
     */
    @Override
    public final void report(
    ) {
        for (Map.Entry<String, StatsBucket> entri : buckets.entrySet()) {
            String en = entri.getKey();
            StatsBucket io = entri.getValue();
            // Only bitrate is tested for content; the other three lists are sliced without their
            // own emptiness check.
            if (io.bitrate.length() > 0) {
                String type = en;
                // drop the trailing separator of each accumulated list
                String bitrate = slicing.KotlinInterops.slice(
                        io.bitrate,
                        new kotlin.ranges.IntRange(0, io.bitrate.length() - 1 - 1)
                );
                // IntRange is inclusive, so for a list of length 10 the range 0..8 keeps the first
                // nine characters and removes exactly one; an empty list would give the empty
                // range 0..-2.
                String framecount = slicing.KotlinInterops.slice(
                        io.frameCount,
                        new kotlin.ranges.IntRange(0, io.frameCount.length() - 1 - 1)
                );
                String delay = slicing.KotlinInterops.slice(
                        io.delay,
                        new kotlin.ranges.IntRange(0, io.delay.length() - 1 - 1)
                );
                String frozenrate = slicing.KotlinInterops.slice(
                        io.frozenRate,
                        new kotlin.ranges.IntRange(0, io.frozenRate.length() - 1 - 1)
                );
                {
                    // The bucket parameter is read from the analytics params on every report; a
                    // non-numeric value makes parseInt throw NumberFormatException out of report,
                    // while an absent one leaves num null and skips sending. For example, bucket 7
                    // sends, while 20 or a missing value does not, and the lists are cleared
                    // either way.
                    String temp = AnalyticsInfo.INSTANCE.buildAnalyticsParams()
                            .get(stripNoiseChars("buc$ket"));
                    Integer num = null;
                    if (temp != null) {
                        num = java.lang.Integer.parseInt(temp);
                    }
                    // only buckets 0..19 send the report
                    if (num != null && new kotlin.ranges.IntRange(0, 20 - 1).contains(num)) {
                        {
                            StringBuilder strbuild = new StringBuilder();
                            unnamed.FragmentedMp4Factory.appendFourParts(
                                    "act$ion%:ft&_rt'c_v(ide)o_s*tat+s,v,ide-o_t.ype/:",
                                    strbuild,
                                    type,
                                    ",en$cod%ed_&bit'rat(e_a)vg:",
                                    bitrate
                            );
                            unnamed.FragmentedMp4Factory.appendFourParts(
                                    ",en$cod%ed_&fra'me_(cou)nt_*avg+:",
                                    strbuild,
                                    framecount,
                                    ",de$lay%_av&g:",
                                    delay
                            );
                            strbuild.append(stripNoiseChars(",fr$oze%n_r&ate'_av(g:"));
                            strbuild.append(frozenrate);
                            LogListener logListener = DebugLog.listener;
                            if (logListener != null) {
                                logListener.onLog();
                            }
                        }
                        String action = stripNoiseChars("ft_$rtc%_vi&deo'_st(ats");
                        // The request factory is looked up on every send; if it is absent, the
                        // IllegalStateException leaves report before the clearing lines, so this
                        // bucket keeps its data and later buckets are not processed in this call.
                        Object service = AppJoint.b5.b5(app.api.UrlRequestFactory.class);
                        if (service == null) {
                            String message = MessageBuilder.formatWithClass(
                                    "Nee$d i%mpl& ",
                                    new StringBuilder(),
                                    app.api.UrlRequestFactory.class,
                                    " in$ter%fac&e"
                            );
                            throw new IllegalStateException(message.toString());
                        }
                        // Each metric goes under its own request parameter name, with the trimmed
                        // comma lists as values, and attempt is set to 0 before send.
                        app.cache3.ReportBuilder rb = ((app.api.UrlRequestFactory) service).createRequest(action);
                        rb.request(stripNoiseChars("vid$eo_%typ&e"), type);
                        rb.request(stripNoiseChars("bit$rat%e"), bitrate);
                        rb.request(stripNoiseChars("fra$me_%cou&nt"), framecount);
                        rb.request(stripNoiseChars("del$ay"), delay);
                        rb.request(stripNoiseChars("fro$zen%_ra&te"), frozenrate);
                        rb.attempt = 0;
                        rb.send();
                    }
                }
            }
            // Clearing runs for every bucket, including ones skipped for an empty bitrate or an
            // out-of-range bucket number, so unsent data is dropped rather than carried into the
            // next report.
            io.bitrate = stripNoiseChars("");
            io.frameCount = stripNoiseChars("");
            io.delay = stripNoiseChars("");
            io.frozenRate = stripNoiseChars("");
        }
    }
}
