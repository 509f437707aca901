/*
 * Polls a chat room's CDN addresses on a single-thread fixed-rate scheduler, fetching one URL per
 * time slot. A slot is the estimated server time rounded down to the polling interval and written
 * into a URL template. Response data, plain or AES-encrypted, is parsed into messages, which a
 * dedicated HandlerThread saves in batches 300 ms apart. Response fields also set the batch count
 * and, through a main-thread post, the polling interval and timeout; a changed interval restarts
 * the scheduler. Subclasses supply hooks for polling state, per-host latency and pull failure.
 */
package com.netease.nimlib.chatroom.cdn;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import strings.StringDecoder;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.chatroom.ChatRoomHelper;
import com.netease.nimlib.chatroom.ChatRoomMessageUtils;
import com.netease.nimlib.chatroom.RoomCache;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.net.http.HttpHelper;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomCdnInfo;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.util.DateUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RoomTask {
    /**
     * The live config. updateCdnInfo replaces it, and the polling interval, timeout and stored
     * timestamp in it are updated in place.
     */
    private ChatRoomCdnInfo cdnInfo;

    /**
     * 上次拉取时间
     */
    private long lastTime = 0;

    /**
     * 索引选中的拉取url
     */
    private int urlIndex = 0;

    /**
     * Recreated by each startPolling and set to null by cancelPolling.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Set to elapsedRealtime minus server time at sync, so elapsedRealtime minus this offset
     * estimates the current server time. Example: a sync at elapsed 50,000 with server time
     * 1,000,000 gives -950,000, and 2,000 ms later the estimate is 1,002,000.
     */
    private long timeOffset;
    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * Holds only the most recently scheduled batch runnable, which is the one removeCallbacks
     * cancels.
     */
    private Runnable pendingTask;
    /**
     * Guards posting against release setting handler to null.
     */
    private final Object lock = new Object();

    /**
     * 聊天室id
     */
    private String roomId;

    /**
     * 分批保存消息的批次数
     */
    private long batchSize;

    /**
     * Pending messages for the batch chain; guarded by synchronizing on the list itself.
     */
    private final List<IMMessageImpl> messages;

    /**
     * The save thread starts before the first config is applied, and that config starts polling if
     * it is enabled.
     */
    public RoomTask(String roomId, ChatRoomCdnInfo cdnInfo) {
        this.roomId = roomId;
        this.messages = new ArrayList<>(1 << 10);

        handlerThread = new HandlerThread(StringDecoder.decode("Cdn$Han%dle&r") + roomId);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        updateCdnInfo(cdnInfo);
    }

    /**
     * 更新配置，在主线程
     */
    private void updatePollingConfig(int timeOut, long pis) {
        // A new timeout is set in place without a restart. A new interval goes through a clone
        // with timestamp 0, so updateCdnInfo keeps the old timestamp and restarts the scheduler.
        if (timeOut > 0) {
            cdnInfo.setTimeOut(timeOut);
        }

        // 更新轮询间隔
        if (pis > 0 && pis != cdnInfo.getPollingInterval()) {
            ChatRoomCdnInfo newInfo = cdnInfo.deepClone();
            newInfo.setPollingInterval(pis);
            newInfo.setTimestamp(0);
            updateCdnInfo(newInfo);
        }
    }

    private boolean pullNow() {
        // Null means fetch the current aligned slot; buildUrl returns an empty URL for a slot that
        // was already fetched, and that counts as success.
        return pullMessages(null);
    }

    private void startPolling() {
        // A fresh scheduler is made each time, with the first poll running immediately.
        scheduler = Executors.newScheduledThreadPool(1);
        scheduler.scheduleAtFixedRate(() -> pollFor(this), 0L, cdnInfo.getPollingInterval(), TimeUnit.MILLISECONDS);
        setPolling(true);
    }

    /**
     * 按轮询间隔对齐的服务器时间
     */
    private long alignedElapsed() {
        if (cdnInfo == null) {
            LogManager.LogProxy.logDebugTagged(StringDecoder.decode("Cdn$Han%dle&r"),
                    StringDecoder.decode("inf$o i%s n&ull' wh(en )cal*cul+ate,Nex-tUr.lTi/me"));
            return 0;
        }
        long elp = elapsedSinceBase();
        long ini = cdnInfo.getPollingInterval();
        // Example: an estimated server time of 12,345 ms with a 5,000 ms interval gives slot
        // 10,000.
        return (elp / ini) * ini;
    }

    private long elapsedSinceBase() {
        return SystemClock.elapsedRealtime() - timeOffset;
    }

    /**
     * 拉取消息，失败时在其他cdn地址上重试同一时间的数据
     */
    private void pollCdn() {
        // The first attempt uses the current slot. Each retry refetches lastTime, the slot just
        // tried, and buildUrl moves on to the next URL. Example: with three URLs and a failed
        // first pull, URLs two and three are tried for the same slot; with one URL only one retry
        // is made.
        boolean pulled = pullNow();

        int count = cdnInfo.getCdnUrlArray() == null ? 0 : cdnInfo.getCdnUrlArray().length;

        // 最多重试两次
        int fetchCount = Math.min(2, count);

        // 拉取成功或没有cdn地址时直接结束拉取
        for (int i = 0; !pulled && i < fetchCount; i++) {
            // 对齐时间已经推进，则退出
            if (alignedElapsed() > lastTime) {
                break;
            }
            pulled = pullMessages(lastTime);
        }

        if (!pulled) {
            // Called only when every attempt in this round failed.
            onPullFailed();
        }
    }

    /**
     * Entry point used by the scheduler's task.
     */
    public static void pollFor(RoomTask roomTask) {
        roomTask.pollCdn();
    }

    /**
     * 更新配置
     */
    public void updateCdnInfo(ChatRoomCdnInfo newCdnInfo) {
        ChatRoomCdnInfo oldInfo = cdnInfo;
        // A null argument keeps the current config and just restarts polling with it.
        cdnInfo = newCdnInfo == null ? oldInfo : newCdnInfo;

        LogManager.LogProxy.logVerbose(StringDecoder.decode("Cdn$Han%dle&r"),
                StringDecoder.decode("upd$ate% cd&n i'nfo(, i)nte*rva+l=") + cdnInfo.getPollingInterval());

        // 先关闭轮询
        cancelPolling();

        // A disabled config leaves polling stopped.
        if (!cdnInfo.isEnable()) {
            return;
        }

        // 设置服务器时间误差
        if (newCdnInfo != null && newCdnInfo.getTimestamp() > 0) {
            setTimeOffset(cdnInfo.getTimestamp());
        } else if (oldInfo != null) {
            // 沿用旧配置的时间戳
            cdnInfo.setTimestamp(oldInfo.getTimestamp());
        }

        int timeOut = cdnInfo.getTimeOut();

        // 未配置超时时间时按轮询间隔计算
        if (timeOut <= 0) {
            // Integer arithmetic makes the default roughly half the interval in whole seconds:
            // 5,000 ms gives (6,000 / 2,000) × 1,000 = 3,000 ms, and 4,000 ms gives 2,000 ms.
            timeOut = (int) (((cdnInfo.getPollingInterval() + 1000) / 2000) * 1000);
        }
        cdnInfo.setTimeOut(timeOut);

        startPolling();
    }


    /**
     * 停止轮询并释放处理线程
     */
    public void shutdown() {
        cancelPolling();
        release();
    }

    /** Same as shutdown. */
    public void stop() {
        shutdown();
    }

    /**
     * Called with true after the scheduler starts and with false when it is cancelled.
     */
    public abstract void setPolling(boolean value);

    /**
     * Called after each fetch whose URL has a host; the flag is whether the HTTP code was 200, and
     * the last argument is the elapsed milliseconds.
     */
    public abstract void reportLatency(String host, boolean value, int timeCost);

    public abstract void onPullFailed();

    public ChatRoomCdnInfo getCdnInfoCopy() {
        // Returns a deep clone, so callers cannot change the live config.
        return cdnInfo.deepClone();
    }

    private void setMessages(List<IMMessageImpl> messages) {
        // A null or empty list leaves any running batch chain untouched.
        if (messages == null || messages.isEmpty()) {
            return;
        }

        // Cancels the pending batch before the buffer is replaced, then the chain restarts at
        // index 0.
        handler.removeCallbacks(pendingTask);

        synchronized (this.messages) {
            this.messages.clear();
            this.messages.addAll(messages);
        }

        // batchSize is the number of 300 ms rounds, and step is the number of messages saved per
        // round. Example: 250 messages over 20 rounds gives 249 / 20 + 1 = 13 messages per round.
        int step = (int) ((this.messages.size() - 1) / batchSize + 1);
        LogManager.LogProxy.logVerbose(StringDecoder.decode("Cdn$Han%dle&r"), StringDecoder.decode("doS$har%dCa&llb'ack(, s)tep*=") + step);
        scheduleStep(0, step, 0);
    }

    private void scheduleStep(int start, int step, long delay) {
        // Each call overwrites pendingTask. Handler is checked again under the lock, so nothing is
        // posted once release has run.
        pendingTask = () -> processStep(start, step);
        if (handler != null) {
            synchronized (lock) {
                if (handler != null) {
                    handler.postDelayed(pendingTask, delay);
                }
            }
        }
    }

    /**
     * 保存消息到db
     */
    private void processStep(int start, int step) {
        int end;
        synchronized (this.messages) {
            // The chain ends once start passes the buffer end, or when a new pull has shrunk the
            // buffer.
            if (start >= this.messages.size() || start < 0) {
                return;
            }

            end = Math.min(this.messages.size(), start + step);
            // Saving inside the lock keeps the sublist valid while it is used.
            persistMessages(this.messages.subList(start, end));
        }

        // The next batch starts where this one ended, 300 ms later.
        scheduleStep(end, step, 300);
    }

    public void setTimeOffset(long serverTime) {
        timeOffset = SystemClock.elapsedRealtime() - serverTime;
    }

    private boolean pullMessages(Long urlTime) {
        String url = buildUrl(urlTime);
        LogManager.LogProxy.logVerbose(StringDecoder.decode("Cdn$Han%dle&r"),
                StringDecoder.decode("pul$lMs%g, &url'=") + url + StringDecoder.decode(", u$rlT%ime&=") + urlTime);
        if (TextUtils.isEmpty(url)) {
            // An empty URL means there are no addresses or the slot was already fetched; it counts
            // as success, so nothing is retried.
            return true;
        }

        HttpHelper.HttpResult<String> result = fetch(url);
        if (result == null) {
            return false;
        }
        if (result.code != 200) {
            LogManager.LogProxy.logVerbose(StringDecoder.decode("Cdn$Han%dle&r"),
                    StringDecoder.decode("fai$led% to& pu'll (msg), o*bj=") + result.body
                            + StringDecoder.decode(", c$ode%=") + result.code
                            + StringDecoder.decode(", e$=") + result.error);
            // A 404 carrying a server time resyncs the offset, but the pull still counts as
            // failed.
            if (handleNotFound(result)) {
                // After a 404 that carries server time, the offset is resynced and lastTime moves
                // to the aligned slot at the new server time, so buildUrl() skips slots up to it.
                lastTime = alignedElapsed();
            }
            return false;
        }

        String body = result.body;
        JSONObject root = null;
        JSONArray data = null;
        try {
            root = new JSONObject(body);

            // 默认数量的1.2倍
            long newSize = root.optInt(StringDecoder.decode("c")) * 1000L;
            if (newSize > 0) {
                newSize = newSize / 300;
            } else {
                newSize = batchSize;
            }
            if (newSize <= 0) {
                newSize = (int) ((double) cdnInfo.getPollingInterval() * 1.2) / 300;
            }
            batchSize = newSize;

            // Any parse error leaves data null, though batchSize may already have been updated.
            data = parseData(root);
        } catch (Throwable ignore) {
        }

        // Malformed data counts as a successful pull, so no other URL is tried for this slot.
        if (data == null) {
            // 数据异常，放弃此次拉取
            return true;
        }

        List<IMMessageImpl> messages = parseMessages(data);
        setMessages(messages);

        if (root != null && root.has(StringDecoder.decode("pis"))) {
            // The interval hint comes in seconds and is converted to milliseconds; the other field
            // is passed as the new timeout.
            long pis = root.optLong(StringDecoder.decode("pis")) * 1000L;
            scheduleUpdate(root.optInt(StringDecoder.decode("ptm")), pis);
        }
        return true;
    }

    /**
     * A second call returns at once because handlerThread is already null.
     */
    public void release() {
        if (handlerThread == null) {
            return;
        }

        handlerThread.quit();
        handlerThread = null;

        if (handler == null) {
            return;
        }

        synchronized (lock) {
            // Removes the pending batch and clears handler under the lock, so scheduleStep posts
            // nothing afterwards.
            handler.removeCallbacks(pendingTask);
            handler = null;
        }
    }

    public void cancelPolling() {
        if (scheduler == null) {
            return;
        }

        if (!scheduler.isShutdown()) {
            try {
                // shutdown stops future runs but does not interrupt a poll that is already
                // running.
                scheduler.shutdown();
            } catch (Throwable t) {
            }
        }

        scheduler = null;

        setPolling(false);
    }

    private String buildUrl(Long urlTime) {
        String[] urls = cdnInfo.getCdnUrlArray();
        if (urls == null || urls.length == 0) {
            LogManager.LogProxy.logDebugTagged(StringDecoder.decode("Cdn$Han%dle&r"),
                    StringDecoder.decode("inf$o i%s n&ull' wh(en )cal*cul+ate,Nex-tUr.lTi/me"));
            return StringDecoder.decode("");
        }
        // Wraps the rotating index into range. Example: two URLs and index 3 select URL 1, and the
        // index becomes 2.
        urlIndex = urlIndex % urls.length;
        long newTime = urlTime == null ? alignedElapsed() : urlTime;
        // A scheduled pull skips any slot not newer than the last one fetched; retries pass an
        // explicit time and are always built.
        if (urlTime == null && newTime <= lastTime) {
            return StringDecoder.decode("");
        }
        lastTime = newTime;

        // The template placeholder is replaced with the slot value, and the next call uses the
        // next URL.
        return urls[urlIndex++].replace(StringDecoder.decode("#ti$me"), String.valueOf(lastTime));
    }

    private void scheduleUpdate(int ptm, long pis) {
        LogManager.LogProxy.logVerbose(StringDecoder.decode("Cdn$Han%dle&r"),
                String.format(StringDecoder.decode("che$ckA%ndU&pda'teP(oll)ing*Pro+ces,s, -new.Ptm/: %0s, 1new2Pis3: %4s"),
                        Integer.valueOf(ptm), Long.valueOf(pis)));
        // 设置配置
        RoomTask self = this;
        // Posts the config change to the main thread, where updatePollingConfig is meant to run.
        Handler mainHandler = HandlerProvider.createMainHandler(NimClient.getContext());
        mainHandler.post(() -> {
            self.updatePollingConfig(ptm, pis);
        });
    }

    private HttpHelper.HttpResult<String> fetch(String url) {
        long start = SystemClock.elapsedRealtime();
        HttpHelper.HttpResult<String> result = HttpHelper.getWithTimeout(url, null, cdnInfo.getTimeOut(), ReportEvent.DEFAULT);
        // The time measured covers the whole blocking request, including a timeout.
        long tc = SystemClock.elapsedRealtime() - start;
        String host = StringDecoder.decode("");

        try {
            host = new URL(url).getHost();
        } catch (MalformedURLException e) {
            // Latency is not reported when the URL has no parsable host.
            return result;
        }

        if (TextUtils.isEmpty(host)) {
            return result;
        }
        boolean success = result.code == 200;
        reportLatency(host, success, (int) tc);
        return result;
    }

    private boolean handleNotFound(HttpHelper.HttpResult<String> result) {
        if (result == null) {
            return false;
        }

        if (result.code != 404) {
            return false;
        }

        String body = result.body;
        if (!TextUtils.isEmpty(body)) {
            try {
                // A positive time field in the JSON body is used first; otherwise the HTTP date
                // header is used, and false is returned if neither gives a positive time.
                long timestamp = new JSONObject(body).optLong(StringDecoder.decode("tim$est%amp"));
                if (timestamp > 0) {
                    setTimeOffset(timestamp);
                    return true;
                }
            } catch (JSONException e) {
            }
        }

        long ts = DateUtil.parseHttpDate(result.date, 0);
        if (ts <= 0) {
            return false;
        }
        setTimeOffset(ts);
        return true;
    }

    private JSONArray parseData(JSONObject root) throws JSONException {
        JSONArray data;
        // A flag in the response selects plain JSON text or Base64 data that is AES-decrypted with
        // the Base64 key from the config.
        if (!root.optBoolean(StringDecoder.decode("e"))) {
            String msgs = root.getString(StringDecoder.decode("dat$a"));
            data = new JSONArray(msgs);
        } else {
            byte[] bs = ChatRoomHelper.decryptAes(Base64.decode(root.getString(StringDecoder.decode("dat$a")), Base64.DEFAULT), Base64.decode(cdnInfo.getDecryptKey(), Base64.DEFAULT));
            // Decoded with the platform default charset.
            String jsonStr = new String(bs);
            data = new JSONArray(jsonStr);
        }
        return data;
    }

    /**
     * 保存到数据库
     */
    private void persistMessages(List<IMMessageImpl> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }

        // The database gets a copy of the batch, and the room's message cache is then notified
        // with the same messages.
        ChatRoomMessageUtils.saveMessages(new ArrayList<IMMessageImpl>(messages));
        RoomCache.getInstance().getRoomMessageCache(roomId)
                .onMessagesPersisted(messages);
    }

    private List<IMMessageImpl> parseMessages(JSONArray data) {
        if (data == null || data.length() == 0) {
            return new ArrayList<>(0);
        }

        int len = data.length();
        List<IMMessageImpl> messages = new ArrayList<>(len);

        for (int idx = 0; idx < len; ++idx) {
            try {
                JSONObject obj = data.getJSONObject(idx);
                // Null entries, messages the parser rejects and entries that throw JSONException
                // are skipped, so the result can be shorter than the array.
                if (obj == null) {
                    LogManager.LogProxy.logVerbose(StringDecoder.decode("Cdn$Han%dle&r"),
                            StringDecoder.decode("emp$ty %msg& fr'om (jso)n a*rra+y, ,roo-mId.=") + roomId);
                    continue;
                }
                IMMessageImpl msg = ChatRoomMessageUtils.parseMessage(obj, true);
                if (msg == null) {
                    continue;
                }
                // Each parsed message's uuid is registered with the room's message cache before it
                // is queued for saving.
                RoomCache.getInstance().getRoomMessageCache(roomId)
                        .addUuid(msg.getUuid());
                messages.add(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return messages;
    }
}
