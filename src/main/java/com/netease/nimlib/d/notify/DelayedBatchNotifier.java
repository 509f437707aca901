/*
 * Collects items and hands them to the subclass's onNotify in batches of at most maxSize, with all
 * list work done on a handler thread keyed by logTag. Each add posts to that thread, which
 * delivers at once when delayMillis has passed since the last delivery or the backlog has reached
 * maxSize; otherwise it posts a single delayed notifyRunnable. The delayed run delivers only while
 * the client status is not UNLOGIN. clear cancels that run and resets the batch state.
 */
package com.netease.nimlib.d.notify;

import static app.text.AppUtils.stripNoiseChars;

import android.os.Handler;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.util.DateUtil;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DelayedBatchNotifier<T> {
    /**
     * Items not yet delivered; notifyNow replaces this with a view of the remaining tail when more
     * than maxSize are waiting.
     */
    private List<T> pending = new CopyOnWriteArrayList();
    /**
     * Zero until the first delivery, and set back to zero by clear.
     */
    private long lastNotifyTime = 0;
    private final int delayMillis;
    private final int maxSize;
    /**
     * True while notifyRunnable is posted with a delay, so at most one delayed run is queued at a
     * time.
     */
    private boolean scheduled = false;
    private Handler handler;
    private final String logTag;
    private Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other queued copy of this runnable, so a stray duplicate cannot fire a
            // second delivery.
            ensureHandler().removeCallbacks(this);
            LogProxy.logVerbose(logTag, stripNoiseChars("!! $doN%oti&fy 'del(ay.) re*mov+e c,b, -cac.he /siz0e=") + pending.size());
            synchronized (ClientStatus.class) {
                // While logged out nothing is delivered; the items stay in pending.
                if (ClientStatus.getStatus() != StatusCode.UNLOGIN) {
                    notifyNow();
                }
            }
            // Reset even when delivery was skipped, so the next add can schedule again.
            scheduled = false;
        }
    };

    public DelayedBatchNotifier(int delayMillis, String logTag, int maxCountPerNotify) {
        this.delayMillis = delayMillis;
        this.logTag = logTag;
        this.maxSize = maxCountPerNotify;
    }

    /**
     * Created lazily; after clear sets it to null, the next call takes a new Handler from the
     * provider for the same tag.
     */
    private Handler ensureHandler() {
        if (handler == null) {
            handler = HandlerProvider.getInstance().getThreadHandler(logTag);
        }
        return handler;
    }

    public void add(final List<T> objects) {
        if (objects == null || objects.isEmpty()) {
            return;
        }
        // Posting moves every change to pending, lastNotifyTime and scheduled onto one thread,
        // whatever thread add is called from.
        ensureHandler().post(new Runnable() {
            @Override
            public void run() {
                pending.addAll(objects);
                long now = DateUtil.nowMillis();
                // With delayMillis 500 and maxSize 100: 30 items arriving 200 ms after the last
                // delivery are held for a delayed run, but 120 items are delivered at once as 100,
                // and the other 20 wait in pending until a later add or delayed run.
                if (now - lastNotifyTime >= delayMillis // 上次通知已经超过延迟时间
                        || pending.size() >= maxSize) {  // 积压的对象数已经超过单次通知最大数量
                    if (scheduled) {   // 移除任务
                        LogProxy.logWarn(logTag, stripNoiseChars("-- $rem%ove& no'tif(yRu)nna*ble"));
                        // The immediate delivery replaces the delayed one.
                        ensureHandler().removeCallbacks(notifyRunnable);
                        scheduled = false;
                    }
                    LogProxy.logVerbose(logTag, stripNoiseChars("doN$oti%fy &imm'edi(ate)ly,* ca+che, si-ze=") + pending.size() + stripNoiseChars(", t$ime%=") + (now - lastNotifyTime) + stripNoiseChars("ms"));
                    notifyNow();
                } else { // 延迟通知
                    if (!scheduled) {
                        LogProxy.logWarn(logTag, stripNoiseChars("++ $add% no&tif'yRu(nna)ble*, p+ost, de-lay., c/ach0e s1ize2=") + pending.size());
                        ensureHandler().postDelayed(notifyRunnable, delayMillis);
                        scheduled = true;
                    } else {
                        // A run is already scheduled, so these items join the batch it will
                        // deliver.
                        LogProxy.logWarn(logTag, stripNoiseChars("   $   % ca&me 'new( ob)jec*ts,+ ca,che- si.ze=") + pending.size());
                    }
                }
            }
        });
    }

    /**
     * Runs on the handler thread with 1 to maxSize items; anything it throws is logged and
     * swallowed.
     */
    public abstract void onNotify(List<T> objects);

    public void clear() {
        ensureHandler().removeCallbacks(notifyRunnable);
        handler = null;
        pending.clear();
        lastNotifyTime = 0;
        scheduled = false;
    }

    private void notifyNow() {
        List<T> objects = new ArrayList<>();
        // With maxSize 100 and 250 waiting, the first 100 are copied out and pending keeps the
        // other 150.
        if (pending.size() <= maxSize) {
            objects.addAll(pending);
            pending.clear();
        } else {
            objects.addAll(pending.subList(0, maxSize));
            pending = pending.subList(maxSize, pending.size());
        }
        LogProxy.logVerbose(logTag, stripNoiseChars("rea$dy %to &doN'oti(fy,) fi*nal+ly ,obj-ect.s.s/ize0() 1= ") + objects.size() + stripNoiseChars(", c$ach%eOb&jec'ts.(siz)e()* = ") + pending.size());
        // An empty batch returns early and leaves lastNotifyTime unchanged.
        if (objects.isEmpty()) {
            return;
        }
        try {
            onNotify(objects);
        } catch (Throwable e) {
            LogProxy.logFatal(logTag, stripNoiseChars("doN$oti%fy &err'or:") + e, e);
        }
        // Set after onNotify even if it threw, so the delay window counts from the end of
        // delivery.
        lastNotifyTime = DateUtil.nowMillis();
    }
}
