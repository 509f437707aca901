/*
 * Batches incoming chat room messages for one room and remembers recently seen message uuids.
 * notifyMessages posts each batch to a per-room handler thread. There the batch is appended to
 * pendingMessages and flushed to ChatRoomObserverNotifier right away if at least 300 ms have
 * passed since the last flush; otherwise a single delayed flush is scheduled 300 ms later.
 * uuidQueue keeps at most the last 500 recorded uuids for containsUuid. clear drops the uuids,
 * pending messages and queued callbacks and quits the handler thread, and the next notify creates
 * it again.
 */
package com.netease.nimlib.chatroom;

import app.text.AppUtils;

import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.util.DateUtil;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ChatRoomMessageManager {

    /**
     * 已记录的消息uuid
     */
    private Queue<String> uuidQueue = new ConcurrentLinkedQueue<>();

    /**
     * 缓存，避免频繁通知
     */
    private List<IMMessageImpl> pendingMessages = Collections.synchronizedList(new ArrayList<IMMessageImpl>());

    /**
     * Starts at 0, so the first batch after construction or clear always flushes at once, because
     * now minus 0 is at least 300.
     */
    private long lastFlushTime = 0;
    /**
     * Set when the delayed flush is posted, and reset by notifyRunnable or clearMessages so that
     * only one delayed flush is ever pending.
     */
    private boolean delayedPostScheduled = false;
    private Handler notifyHandler;

    private final String roomId;

    /**
     * Runs on the handler thread. It removes any further queued copies of itself, flushes, and
     * then clears the flag so a later batch can schedule again.
     */
    private Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("not$ify%Run&nab'le (run"));
            getNotifyHandler(ChatRoomMessageManager.this).removeCallbacks(getNotifyRunnable(ChatRoomMessageManager.this));
            triggerFlush(ChatRoomMessageManager.this);
            setDelayedPostScheduled(ChatRoomMessageManager.this, false);
        }
    };

    public ChatRoomMessageManager(String roomId) {
        this.roomId = roomId;
    }

    /**
     * These static accessors are how the anonymous runnables reach the manager's private state.
     */
    public static List<IMMessageImpl> getPendingMessages(ChatRoomMessageManager manager) {
        return manager.pendingMessages;
    }

    public static long getLastFlushTime(ChatRoomMessageManager manager) {
        return manager.lastFlushTime;
    }

    public static void triggerFlush(ChatRoomMessageManager manager) {
        manager.flushPending();
    }

    public static boolean isDelayedPostScheduled(ChatRoomMessageManager manager) {
        return manager.delayedPostScheduled;
    }

    public static Runnable getNotifyRunnable(ChatRoomMessageManager manager) {
        return manager.notifyRunnable;
    }

    public static Handler getNotifyHandler(ChatRoomMessageManager manager) {
        return manager.ensureNotifyHandler();
    }

    public static boolean setDelayedPostScheduled(ChatRoomMessageManager manager, boolean scheduled) {
        manager.delayedPostScheduled = scheduled;
        return scheduled;
    }

    /**
     * 清除消息
     */
    private void clearMessages() {
        LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("cle$arM%ess&age's s(tar)t"));
        // Removing all callbacks also cancels a pending delayed flush, so pending messages are
        // discarded rather than delivered.
        if (notifyHandler != null) {
            notifyHandler.removeCallbacksAndMessages(null);
            releaseNotifyHandler();
        }
        pendingMessages.clear();
        lastFlushTime = 0;
        delayedPostScheduled = false;
        LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("cle$arM%ess&age's e(nd"));
    }

    /**
     * Copies and then clears the list so the notifier gets its own batch. An empty list sends
     * nothing and leaves lastFlushTime unchanged.
     */
    private void flushPending() {
        if (pendingMessages.isEmpty()) {
            return;
        }

        List<IMMessageImpl> nowMessages = new ArrayList<>(pendingMessages.size());
        nowMessages.addAll(pendingMessages);
        pendingMessages.clear();

        ChatRoomObserverNotifier.notifyReceiveMessages(nowMessages);
        lastFlushTime = DateUtil.now();
    }

    /**
     * Creates the handler thread lazily, named after the room id. releaseNotifyHandler quits the
     * thread by that same name.
     */
    private synchronized Handler ensureNotifyHandler() {
        LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("not$ify%Thr&ead' st(art),no*tif+yHa,ndl-er .= ") + notifyHandler);
        if (notifyHandler == null) {
            notifyHandler = HandlerProvider.getInstance().getThreadHandler(AppUtils.decode("Roo$mMe%ssa&ge_") + roomId);
        }

        LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("not$ify%Thr&ead' en(d"));
        return notifyHandler;
    }

    private synchronized void releaseNotifyHandler() {
        LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("cle$arT%hre&ad 'sta(rt"));
        HandlerProvider.getInstance().quitThread(AppUtils.decode("Roo$mMe%ssa&ge_") + roomId);

        notifyHandler = null;
        LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("cle$arT%hre&ad 'end"));
    }


    /**
     * A linear scan over at most 500 entries.
     */
    public boolean containsUuid(String uuid) {
        return uuidQueue.contains(uuid);
    }

    private void clearUuids() {
        uuidQueue.clear();
    }

    public synchronized void clear() {
        clearUuids();
        clearMessages();
    }

    /**
     * 缓存消息，按最小间隔批量通知
     */
    public void notifyMessages(final List<IMMessageImpl> messages) {
        // A null or empty batch is ignored and posts nothing.
        if (messages == null || messages.isEmpty()) {
            LogProxy.logDebug(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("not$ify%Cha&tRo'omM(ess)age*s m+ess,age-s i.s e/mpt0y"));
            return;
        }

        LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("not$ify%Cha&tRo'omM(ess)age*s m+ess,age-.si.ze /= ") + messages.size());
        // Buffering, the timing check and the flush all happen on the handler thread, so batches
        // are handled in the order they were posted.
        ensureNotifyHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("not$ify%Cha&tRo'omM(ess)age*s c+ach,e m-ess.age"));
                    getPendingMessages(ChatRoomMessageManager.this).addAll(messages);
                } catch (ConcurrentModificationException e) {
                    LogProxy.logDebug(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("not$ify% ch&at 'roo(m m)ess*age+s e,rro-r: ") + e.getMessage());
                    return;
                }

                // For example, with a last flush at 1000 ms, a batch at 1250 ms waits for the
                // delayed flush, while a batch at 1300 ms flushes at once.
                if (DateUtil.now() - getLastFlushTime(ChatRoomMessageManager.this) >= 300L) { // 大于最小广播频率，触发广播
                    LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("not$ify%Cha&tRo'omM(ess)age*s >+= F,REQ-UEN.CY"));
                    triggerFlush(ChatRoomMessageManager.this);
                    return;
                }

                // 未触发广播,设置延迟广播
                LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omM&ess'age(Man)age*r"), AppUtils.decode("not$ify%Cha&tRo'omM(ess)age*s h+asP,ost-Del.ay /= ") + isDelayedPostScheduled(ChatRoomMessageManager.this));
                // Batches that arrive while a delayed flush is pending just join pendingMessages
                // and are delivered by that one flush.
                if (!isDelayedPostScheduled(ChatRoomMessageManager.this)) {
                    getNotifyHandler(ChatRoomMessageManager.this).postDelayed(getNotifyRunnable(ChatRoomMessageManager.this), 300L);
                    setDelayedPostScheduled(ChatRoomMessageManager.this, true);
                }
            }
        });
    }

    /**
     * 记录消息的uuid
     */
    public void recordMessageUuids(List<IMMessageImpl> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }

        for (IMMessageImpl msg : messages) {
            // When 500 entries are held, the oldest is dropped before each add, so the queue never
            // holds more than 500. Duplicate uuids are kept as separate entries.
            if (uuidQueue.size() >= 500) {
                uuidQueue.poll(); // remove 第一个元素
            }
            uuidQueue.add(msg.getUuid());
        }
    }

    /**
     * 记录消息的uuid
     */
    public void recordUuid(String uuid) {
        // Empty or null uuids are skipped and never recorded.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        if (uuidQueue.size() >= 500) {
            uuidQueue.poll(); // remove 第一个元素
        }
        uuidQueue.add(uuid);
    }

}
