/*
 * Watches playback for stalls by comparing the latest consumed frame timestamp with the one seen
 * at the previous check, which runs on a dedicated worker thread. consumeFrame writes position
 * under the shared lock; StuckHandler.onTick compares it with duration and then copies it over. On
 * a match, onTick replaces the handler, sets refreshPending and runs onStuck, which logs a
 * statistic, waits for the transcode session's lock, writes a JSON dump into a zip under dumpDir
 * and notifies the listener. A frame or reset that arrives while refreshPending is set clears the
 * flag and reports a mistaken stall through reportStuck. onStarted2 starts detection; errors,
 * stops and resets restart the handler, and onReleased quits the worker.
 */
package app.detector;

import android.util.ArrayMap;

import analytics.params.FormatHelper;

import app.codec.api.ComponentHost;
import app.codec.api.GiftLevel;
import app.codec.api.StateListener;
import app.common.Concat;
import app.handlers.LogMessages;
import app.lifecycle3.CallBizInfo;
import app.media.api.FrameConsumer;
import app.strings.StringAppender;
import app.task2.OnceAction;
import app.text.StringDecoder;
import app.time.Timestamp;

import pay.api.PayMarker;

import transcode.TranscodeSession;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

import io.agora.base.internal.Logging;

/**
 * 引擎检测器
 *
 * 用于检测播放引擎是否卡住（一段时间内播放位置没有变化），卡住时上报并导出引擎信息。
 */
public final class EngineDetector implements ComponentHost.LifecycleListener,
        StateListener, FrameConsumer, PayMarker {

    public interface Listener {

    }

    public interface Sink {

    }

    /**
     * 工作线程
     */
    public final CallBizInfo worker;

    /**
     * 监听器
     */
    public final Listener listener;

    /**
     * 媒体池
     */
    public final NodeGraph mediaPool;

    /**
     * 转码口
     */
    public final Sink context;

    /**
     * 会话标识
     */
    public final String sessionId = UUID.randomUUID().toString();

    /**
     * 导出目录
     */
    public final String dumpDir;

    /**
     * 检测间隔
     */
    public final Timestamp detectPeriod;

    /**
     * 锁对象
     */
    public final Object lock = new Object();

    /**
     * 播放位置
     */
    public final Timestamp position = new Timestamp(0L);

    /**
     * 上次检测时的播放位置
     */
    public final Timestamp duration = new Timestamp(0L);

    /**
     * 卡住标记
     */
    public volatile boolean refreshPending = false;

    /**
     * 卡住处理器
     */
    public StuckHandler stuckHandler;

    /**
     * The worker thread starts here and keeps running until onReleased quits it. The first
     * StuckHandler is only created here; it is not scheduled until onStarted2. worker must be
     * assigned before the handler is built, because the handler's constructor reads owner.worker
     * and owner.detectPeriod.
     */
    public EngineDetector(final String dumpDir, final Listener listener, final NodeGraph mediaPool,
                          final Timestamp detectPeriod, final TranscodeSession.Sink context) {

        this.dumpDir = dumpDir;
        this.listener = listener;
        this.mediaPool = mediaPool;
        this.detectPeriod = detectPeriod;
        this.context = context;

        // 初始化工作线程
        worker = new CallBizInfo(StringDecoder.stripNoiseChars("Det$ect%or"));
        worker.start();

        // 初始化卡住处理器
        stuckHandler = new StuckHandler(this);
    }

    /**
     * 重新开始
     */
    public void restart() {
        // 取消之前的操作
        stuckHandler.cancel();

        // 初始化卡住处理器
        stuckHandler = new StuckHandler(this);
    }

    /**
     * 报告卡住误报
     */
    public void reportStuck() {
        // Sends the same four parameters as onStuck under a different event id. A stall that is
        // followed by a fresh frame or a reset is therefore counted separately from the stall
        // itself.
        final String eventId = StringDecoder.stripNoiseChars("eng$ine%_st&uck'_mi(sta)ke");
        // context must really be a TranscodeSession.Sink; any other Sink makes this cast throw
        // ClassCastException.
        final TranscodeSession.Sink sessionRef = (TranscodeSession.Sink) context;

        // 设置监听参数
        final ArrayMap<String, String> params = new ArrayMap<>();
        // The parameters are the session tag, this detector's random sessionId, the last consumed
        // position in milliseconds and the session duration in milliseconds.
        params.put(
                StringDecoder.stripNoiseChars("typ$e"),
                String.valueOf(sessionRef.session.tag)
        );
        params.put(
                StringDecoder.stripNoiseChars("uui$d"),
                String.valueOf(sessionId)
        );
        params.put(
                StringDecoder.stripNoiseChars("pos$iti%on"),
                String.valueOf(position.toMillis())
        );
        params.put(
                StringDecoder.stripNoiseChars("dur$ati%on"),
                String.valueOf(sessionRef.session.duration.toMillis())
        );

        // 记录事件监听日志
        final StringBuilder statBuilder = new StringBuilder();
        // The statistic only goes to the debug log; the priority 0 and percent 100 appear as fixed
        // values in the message text.
        Logging.Logger.debug(
                StringDecoder.stripNoiseChars("Sta$tis%tic&sMa'nag(er"),
                statBuilder.append(StringAppender.appendText("lis$ten%er &== 'nul(l, )los*t: ", statBuilder)
                        .append(StringDecoder.stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='"))
                        .append(eventId)
                        .append('\'')
                        .append(StringDecoder.stripNoiseChars(", m$Par%ams&="))
                        .append(params)
                        .append(StringDecoder.stripNoiseChars(", m$Pri%ori&ty="))
                        .append(0)
                        .append(StringDecoder.stripNoiseChars(", m$Per%cen&t="))
                        .append(100)
                        .append('}')
                        .toString()).toString()
        );

        // 记录日志
        final StringBuilder detectorBuilder = new StringBuilder();
        // The session tag and sessionId start the info line; the period, position and session
        // duration are appended after them.
        FormatHelper.appendParts(detectorBuilder, sessionRef.session.tag,
                " mi$sre%por&t: 'uui(d =) ", sessionId, ", d$ete%ctP&eri'od (= ");
        Logging.Logger.info(
                StringDecoder.stripNoiseChars("Det$ect%or"),
                detectorBuilder.append(detectPeriod.toMillis())
                        .append(StringDecoder.stripNoiseChars(", p$osi%tio&n =' "))
                        .append(position.toMillis())
                        .append(StringDecoder.stripNoiseChars(", d$ura%tio&n =' "))
                        .append(sessionRef.session.duration.toMillis())
                        .toString()
        );
    }

    /**
     * 状态变化时触发
     *
     * @param currentState 当前状态
     * @param newState     转换状态
     */
    @Override
    public void onStateChanged(final GiftLevel.State currentState, final GiftLevel.State newState) {
        // Only a transition into STATE_ERROR restarts. restart leaves a fresh handler that is not
        // scheduled, so detection stays off until onStarted2 runs again or a frame arrives after a
        // stall.
        if (GiftLevel.State.STATE_ERROR == newState) {
            // 重新开始
            restart();
        }
    }

    /**
     * 播放开始后触发
     */
    @Override
    public void onStarted2() {
        // Logs a start statistic with an empty parameter map, then schedules whichever handler is
        // current to run after detectPeriod.
        final String stringExtra = StringDecoder.stripNoiseChars("eng$ine%_st&art'_su(cce)ede*d");

        // 记录播放事件
        final StringBuilder statBuilder = new StringBuilder();
        Logging.Logger.debug(
                StringDecoder.stripNoiseChars("Sta$tis%tic&sMa'nag(er"),
                statBuilder.append(StringAppender.appendText("lis$ten%er &== 'nul(l, )los*t: ", statBuilder)
                        .append(StringDecoder.stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='"))
                        .append(stringExtra)
                        .append('\'')
                        .append(StringDecoder.stripNoiseChars(", m$Par%ams&="))
                        .append(new ArrayMap<String, String>())
                        .append(StringDecoder.stripNoiseChars(", m$Pri%ori&ty="))
                        .append(0)
                        .append(StringDecoder.stripNoiseChars(", m$Per%cen&t="))
                        .append(100)
                        .append('}')
                        .toString()).toString()
        );

        // 提交卡住处理器
        worker.schedule(stuckHandler, detectPeriod);
    }

    /**
     * 消费帧
     *
     * @param consumedTimestamp 已消费的时间戳
     */
    @Override
    public void consumeFrame(final Timestamp consumedTimestamp) {
        // Called for each consumed frame. Only the nanos are copied, so position never shares the
        // caller's Timestamp object, and the worker reads a stable value under the lock.
        final boolean refresh;

        // 同步数据
        synchronized (lock) {
            // 设置播放位置
            position.nanos = consumedTimestamp.nanos;

            // 取出并清除卡住标记
            refresh = refreshPending;
            // The flag is read and cleared under the lock, so one stall is reported by only one
            // caller. After a stall, onTick has already put in a new, unscheduled handler, so the
            // schedule call after the lock resumes detection.
            if (refresh) {
                refreshPending = false;
            }
        }

        // 判定卡住后又收到了帧
        if (refresh) {
            // 报告卡住误报
            reportStuck();

            // 提交卡住处理器
            worker.schedule(stuckHandler, detectPeriod);
        }
    }

    /**
     * 播放停止后触发
     */
    @Override
    public void onStopped() {
        // 重新开始
        restart();
    }

    /**
     * 重新开始检测，若之前已判定卡住则报告误报
     */
    @Override
    public void onReset() {
        // 重新开始
        restart();

        // Restarts first, then takes and clears the stall flag the same way consumeFrame does.
        // Unlike consumeFrame it does not reschedule, so detection waits for the next onStarted2.
        final boolean refresh;

        // 同步数据
        synchronized (lock) {
            // Reading and clearing the flag under the lock means a concurrent consumeFrame and
            // onReset cannot both report the same stall.
            refresh = refreshPending;
            if (refresh) {
                refreshPending = false;
            }
        }

        // 判定卡住后又重置了
        if (refresh) {
            // 报告卡住误报
            reportStuck();
        }
    }

    /**
     * 释放后触发
     */
    @Override
    public void onReleased() {
        // 释放工作线程
        worker.quit();
    }

    /**
     * A OnceAction tied to the owner's worker and detection period; onTick does one comparison.
     * restart cancels the instance and replaces it, so callers always schedule the
     * owner.stuckHandler that is current at the time of the call.
     */
    public static final class StuckHandler extends OnceAction {

        public final EngineDetector owner;

        public StuckHandler(final EngineDetector owner) {
            // Runs on owner.worker after owner.detectPeriod; the owner's constructor guarantees
            // both fields are already set when the first handler is built.
            super(owner.worker, owner.detectPeriod);

            this.owner = owner;
        }

        /**
         * 定时检测播放位置是否变化
         */
        @Override
        public void onTick() {
            // Example: one tick sees position 1200 ms and duration 800 ms, so there is no stall
            // and duration becomes 1200 ms; if no frame arrives before the next tick, both are
            // 1200 ms and that tick reports a stall. Both start at 0, so a tick with no frame yet
            // also counts as a stall.
            final boolean detect;

            // 同步数据
            synchronized (owner.lock) {
                // 位置与上次检测时相同即视为卡住
                detect = owner.position.equals(owner.duration);

                // 记录本次检测时的位置
                owner.duration.nanos = owner.position.nanos;

                // 设置卡住标记
                if (detect) {
                    // 重新开始
                    owner.restart();

                    // restart runs first and the flag is set under owner.lock. A consumeFrame or
                    // onReset that then sees the flag therefore also finds the fresh handler when
                    // it reschedules.
                    owner.refreshPending = true;
                }
            }

            // 处理引擎卡住
            if (detect) {
                // The dump runs outside owner.lock, so writing the zip does not block
                // consumeFrame.
                onStuck();
            }
        }

        /**
         * 引擎卡住
         */
        public void onStuck() {
            // Order: report, wait for the session lock, write the zip, then notify the listener.
            // onTick has already cancelled this handler and installed an unscheduled one.
            Logging.Logger.debug(
                    StringDecoder.stripNoiseChars("Det$ect%or"),
                    StringDecoder.stripNoiseChars("han$dle%Eng&ine'Stu(ck")
            );

            // 报告卡住情况
            final String eventId = StringDecoder.stripNoiseChars("eng$ine%_st&uck");
            // Same cast as in reportStuck; context must be a TranscodeSession.Sink.
            final TranscodeSession.Sink sessionRef = (TranscodeSession.Sink) owner.context;

            // 设置监听参数
            final ArrayMap<String, String> params = new ArrayMap<>();
            // These parameters match reportStuck's, so a stall and its mistaken-stall report can
            // be matched by uuid.
            params.put(
                    StringDecoder.stripNoiseChars("typ$e"),
                    String.valueOf(sessionRef.session.tag)
            );
            params.put(
                    StringDecoder.stripNoiseChars("uui$d"),
                    String.valueOf(owner.sessionId)
            );
            params.put(
                    StringDecoder.stripNoiseChars("pos$iti%on"),
                    String.valueOf(owner.position.toMillis())
            );
            params.put(
                    StringDecoder.stripNoiseChars("dur$ati%on"),
                    String.valueOf(sessionRef.session.duration.toMillis())
            );

            // 记录事件监听日志
            final StringBuilder statBuilder = new StringBuilder();
            // The percent is appended as the single text "100}", which gives the same message
            // ending as reportStuck's separate 100 and '}'.
            Logging.Logger.debug(
                    StringDecoder.stripNoiseChars("Sta$tis%tic&sMa'nag(er"),
                    statBuilder.append(StringAppender.appendText("lis$ten%er &== 'nul(l, )los*t: ", statBuilder)
                            .append(StringDecoder.stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='"))
                            .append(eventId)
                            .append('\'')
                            .append(StringDecoder.stripNoiseChars(", m$Par%ams&="))
                            .append(params)
                            .append(StringDecoder.stripNoiseChars(", m$Pri%ori&ty="))
                            .append(0)
                            .append(StringDecoder.stripNoiseChars(", m$Per%cen&t="))
                            .append("100}")
                            .toString()).toString()
            );

            // 记录日志
            final StringBuilder detectorBuilder = new StringBuilder();
            // The session tag and sessionId start the stall line; the period, position and
            // duration are appended after them.
            FormatHelper.appendParts(detectorBuilder, sessionRef.session.tag,
                    " st$uck%: u&uid' = ", owner.sessionId, ", d$ete%ctP&eri'od (= ");
            Logging.Logger.info(
                    StringDecoder.stripNoiseChars("Det$ect%or"),
                    detectorBuilder.append(owner.detectPeriod.toMillis())
                            .append(StringDecoder.stripNoiseChars(", p$osi%tio&n =' "))
                            .append(owner.position.toMillis())
                            .append(StringDecoder.stripNoiseChars(", d$ura%tio&n =' "))
                            .append(sessionRef.session.duration.toMillis())
                            .toString()
            );

            // 获取转码器
            final ComponentHost.Tag tag = ((AfterCallActionData) owner.listener).tag;

            // 等待转码会话的锁被释放
            if (null != tag) {
                // owner.listener must be an AfterCallActionData, and a non-null tag must be a
                // TranscodeSession; otherwise these casts throw.
                final Object sessionLock = ((TranscodeSession) tag).lock;
                // The empty block only blocks until no other thread holds the session lock, then
                // releases it at once. The dump therefore starts after any session work already
                // holding that lock; no session data is read under it.
                synchronized (sessionLock) {
                }
            }

            // 生成导出文件
            final StringBuilder pathBuilder = new StringBuilder();
            // The path is dumpDir, a separator, sessionId and a suffix. Because FileOutputStream
            // truncates an existing file, a later stall of the same detector overwrites the
            // earlier dump.
            Concat.appendPair(pathBuilder, owner.dumpDir, "/");
            final String path = LogMessages.buildMessage(pathBuilder, owner.sessionId, ".zi$p");

            // 执行导出处理
            final EngineDumper dumper = new EngineDumper(owner.mediaPool, path);

            // 创建导出数据
            final JSONObject result = new JSONObject();

            // 写入文件
            try (final ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(path))) {
                // 导出引擎数据
                final ObjectDumper objectDumper = new ObjectDumper(new EngineDumper.CollectionSerializer());
                // All four JSON sections are built inside the try, so a failure while serializing
                // them reaches the same catch as a write failure. The zip holds a single JSON
                // entry.
                result.put(StringDecoder.stripNoiseChars("eng$ine"), objectDumper.dump(owner.mediaPool));

                // 导出链接信息
                result.put(StringDecoder.stripNoiseChars("lin$k"), dumper.dumpAllNodes());

                // 导出节点信息
                result.put(StringDecoder.stripNoiseChars("nod$es"), dumper.dumpNodes());

                // 导出线程信息
                result.put(StringDecoder.stripNoiseChars("thr$ead%s"), EngineDumper.dumpThreads());

                // 创建 zip 条目
                final ZipEntry jsonEntry = new ZipEntry(StringDecoder.stripNoiseChars("/du$mp.%jso&n"));
                // The entry must be opened before writing; the bytes are UTF-8 encoded JSON text.
                zos.putNextEntry(jsonEntry);

                // 写入数据
                zos.write(result.toString().getBytes(StandardCharsets.UTF_8));

                // 冲刷数据
                zos.flush();
            } catch (final Exception e) {
                // The try-with-resources has already closed the stream here; returning skips
                // onDumpWritten, so the listener is told only about dumps that were written
                // without error.
                e.printStackTrace();

                // 记录异常日志
                Logging.Logger.error(
                        StringDecoder.stripNoiseChars("Eng$ine%Inf&oDu'mpe(r"),
                        StringDecoder.stripNoiseChars("Dum$p e%rro&r: ") + e.toString()
                );

                // 返回结果
                return;
            }

            // 导出完成
            ((AfterCallActionData) owner.listener).onDumpWritten();
        }
    }
}
