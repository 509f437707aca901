/*
 * Implements the EventExecutor loop on a java.nio Selector. Each pass blocks in select until I/O
 * is ready, a wakeup arrives, tasks are queued or the next timed task is due. It then hands ready
 * keys to their SocketChannelHandler attachments and runs queued tasks. Other threads interrupt a
 * blocking select through wakeupIfNeeded, and the wakeupPending flag keeps them to one
 * Selector.wakeup until the next pass clears it. When select keeps returning early with nothing
 * ready, every valid channel is re-registered on a new selector; once shutdown begins, each pass
 * closes all channels and drains tasks until runOnce reports completion.
 */
package com.netease.nimlib.net.selector;

import app.text.AppUtils;

import android.os.SystemClock;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.channel.pipeline.ChannelPipelineException;
import com.netease.nimlib.net.channel.pipeline.SocketChannelHandler;

import java.io.IOException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.spi.SelectorProvider;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 选择器执行器，负责各种I/O事件的处理
 */
public final class SelectorLoop extends EventExecutor {
    private static final String TAG2 = "f";

    private final SelectorProvider selectorProvider;  // 选择器提供者
    /**
     * Replaced by rebuildSelector on the loop thread and read from other threads by
     * wakeupIfNeeded.
     */
    private Selector selector;  // 选择器

    /**
     * Set by wakeupIfNeeded from other threads and cleared at the top of each runLoop pass; while
     * it is set, later callers skip Selector.wakeup.
     */
    private final AtomicBoolean wakeupPending = new AtomicBoolean();  // 当前是否有唤醒事件等待
    /**
     * Copy of wakeupPending taken at the start of the pass, so selectWithTimeout stops waiting
     * when a wakeup was already asked for.
     */
    private boolean wakeupRequested;  // 当前是否请求了唤醒，请求了说明有些任务需要尽快进行处理，需要打断当前的select方法
    /**
     * Reset before each key dispatch; when true, processSelectedKeys fetches the selected-key set
     * again instead of continuing its iterator.
     */
    private boolean keysChanged;

    /* 重建选择器 */
    public static void runRebuild(SelectorLoop loop) {
        // Static entry point for the task that rebuildSelector posts to itself when called off the
        // loop thread.
        loop.rebuildSelector();
    }

    public SelectorLoop() {
        // openSelector wraps an IOException in ChannelPipelineException, so construction fails
        // instead of leaving selector null.
        selectorProvider = SelectorProvider.provider();
        selector = openSelector();
    }

    private Selector openSelector() {
        try {
            return selectorProvider.openSelector();
        } catch (IOException e) {
            throw new ChannelPipelineException(AppUtils.stripNoiseChars("fai$led% to& op'en (a n)ew *sel+ect,or"), e);
        }
    }

    private void rebuildSelector() {
        // Rebuilding happens on the loop thread, so a call from elsewhere is queued as a task and
        // returns at once.
        if (!isInEventThread()) {
            execute(new Runnable() {
                @Override
                public void run() {
                    runRebuild(SelectorLoop.this);
                }
            });
            return;
        }

        final Selector oldSelector = selector;
        if (oldSelector == null) {
            return;
        }
        Selector newSelector;
        try {
            // If no new selector can be opened, the old one stays in use and the rebuild is
            // abandoned.
            newSelector = openSelector();
        } catch (Exception e) {
            LogProxy.logDebugWithThrowable(TAG2, AppUtils.stripNoiseChars("Fai$led% to& cr'eat(e a) ne*w S+ele,cto-r."), e);
            return;
        }

        // Iterating the old key set can throw ConcurrentModificationException if the set changes
        // meanwhile, and the whole pass then restarts. The keyFor check skips channels already
        // moved, so none is registered twice.
        for (; ; ) {
            try {
                for (final SelectionKey key : oldSelector.keys()) {
                    Object a = key.attachment();
                    try {
                        if (!key.isValid() || key.channel().keyFor(newSelector) != null) {
                            continue;
                        }

                        // Each channel keeps its interest set and attachment on the new selector.
                        // The old key is cancelled first, and the handler receives the new key.
                        int interestOps = key.interestOps();
                        key.cancel();
                        SelectionKey newKey = key.channel().register(newSelector, interestOps, a);
                        if (a instanceof SocketChannelHandler) {
                            ((SocketChannelHandler) a).setSelectionKey(newKey);
                        }

                    } catch (Exception e) {
                        LogProxy.logDebugWithThrowable(
                                TAG2,
                                AppUtils.stripNoiseChars("Fai$led% to& re'-re(gis)ter* a +Cha,nne-l t.o t/he 0new1 Se2lec3tor4."),
                                e
                        );
                        // A channel that cannot be moved is closed through its handler rather than
                        // left on a selector that is about to close.
                        if (a instanceof SocketChannelHandler) {
                            ((SocketChannelHandler) a).closeChannel();
                        }
                    }
                }
            } catch (ConcurrentModificationException emo) {
                continue;
            }
            break;
        }

        // Switched before the old selector is closed, so a failing close still leaves the field on
        // the new selector.
        selector = newSelector;
        try {
            oldSelector.close();
        } catch (Throwable t) {
            LogProxy.logDebugWithThrowable(TAG2, AppUtils.stripNoiseChars("Fai$led% to& cl'ose( th)e o*ld +Sel,ect-or."), t);
        }
    }

    /* 处理等待socket事件 */
    private void processPendingKeys() {
        Set<SelectionKey> pendingKeys = selector.selectedKeys();
        processSelectedKeys(pendingKeys);
    }

    /* 关闭所有socket通道 */
    private void closeAllChannels() {
        Set<SelectionKey> keys = selector.keys();
        ArrayList<SocketChannelHandler> shs = new ArrayList<>(keys.size());
        // Only SocketChannelHandler attachments are collected; keys with other attachments are
        // left alone.
        for (SelectionKey key : keys) {
            Object object = key.attachment();
            if (object instanceof SocketChannelHandler) {
                shs.add((SocketChannelHandler) object);
            }
        }

        // 先拷贝再关闭，避免遍历keys时集合被修改
        for (SocketChannelHandler sh : shs) {
            sh.closeChannel();
        }
    }

    private void selectWithTimeout() throws IOException {
        // Local copy, so after a rebuild inside the loop the follow-up selectNow uses the new
        // selector.
        Selector sel = selector;
        try {
            int selectionRetryCount = 0;
            long startTime = SystemClock.elapsedRealtime();
            // The deadline is fixed once from getNextDelay, and each retry blocks only for what
            // remains. Example: with a delay of 15000 and an early return after 4000 ms, startTime
            // moves 4000 later and the next select waits 11000 ms.
            long endTime = startTime + getNextDelay();
            for (; ; ) {
                long timeout = endTime - startTime;
                // A zero or negative timeout must never reach select(long), because zero blocks
                // indefinitely and a negative value throws.
                if (timeout <= 0) {
                    // 已到期：若还没有选择过，则做一次非阻塞选择
                    if (selectionRetryCount == 0) {
                        sel.selectNow();
                        selectionRetryCount = 1;
                    }
                    break;
                }

                int count = sel.select(timeout);
                selectionRetryCount++;
                // A ready key, a wakeup requested before or during the wait, or queued tasks end
                // the wait; otherwise the return counts toward the rebuild threshold.
                if (count != 0 || wakeupRequested || wakeupPending.get() || hasPendingTasks()) {
                    break;
                }

                // 线程被中断导致select提前返回
                if (Thread.interrupted()) {
                    LogProxy.logWarn(
                            TAG2,
                            AppUtils.stripNoiseChars(
                                    "Sel$ect%or.&sel'ect(() )ret*urn+ed ,pre-mat.ure/ly 0bec1aus2e T3hre4ad.5cur6ren7tTh8rea9d():.in;ter<rup=t()> wa?s c@allAed.B UsCe NDioEEvenFtLoGop.HshuItdoJwnGKracLefuMllyN() Oto PshuQtdoRwn StheT NiUoEvVentWLooXp."
                            )
                    );
                    // Setting the count to 1 keeps the premature-return warning below from being
                    // logged.
                    selectionRetryCount = 1;
                    break;
                }

                if (selectionRetryCount >= 512) {
                    /* 选择器连续多次在没有输入输出事件时被唤醒，重建选择器 */
                    LogProxy.logWarn(
                            TAG2,
                            AppUtils.stripNoiseChars("Sel$ect%or.&sel'ect(() )ret*urn+ed ,pre-mat.ure/ly ")
                                    + selectionRetryCount
                                    + AppUtils.stripNoiseChars(" ti$mes% in& a 'row(; r)ebu*ild+ing, se-lec.tor/."));
                    // After the rebuild, a selectNow on the new selector picks up anything already
                    // ready before keys are processed.
                    rebuildSelector();
                    sel = selector;
                    sel.selectNow();
                    selectionRetryCount = 1;
                    break;
                }

                startTime = SystemClock.elapsedRealtime();
            }

            // The count includes the select that ended the wait, so one is subtracted from the
            // logged number.
            if (selectionRetryCount > 3) {
                LogProxy.logWarn(
                        TAG2,
                        AppUtils.stripNoiseChars("Sel$ect%or.&sel'ect(() )ret*urn+ed ,pre-mat.ure/ly ")
                                + (selectionRetryCount - 1)
                                + AppUtils.stripNoiseChars(" ti$mes% in& a 'row(."));
            }
        } catch (CancelledKeyException e) {
            // 只记录日志，不中断事件循环
            LogProxy.logInfoWithThrowable(
                    TAG2,
                    CancelledKeyException.class.getSimpleName() + AppUtils.stripNoiseChars(" ra$ise%d b&y a' Se(lec)tor* - +JDK, bu-g?"),
                    e);
        }
    }

    @Override
    public void runLoop() {
        for (; ; ) {
            // Reads and clears the flag in one step, so a wakeupIfNeeded after this point can call
            // Selector.wakeup again and interrupt the coming select.
            wakeupRequested = wakeupPending.getAndSet(false);

            try {
                if (hasPendingTasks()) {
                    // Queued tasks must not wait behind a blocking select, so only a non-blocking
                    // poll for ready keys is done.
                    selectNow();
                } else {
                    selectWithTimeout();
                    // A wakeup requested during the select leaves the flag set, so later callers
                    // skip Selector.wakeup; calling it here makes the next select return
                    // immediately instead.
                    if (wakeupPending.get()) {
                        selector.wakeup();
                    }
                }

                // Keys are dispatched before tasks, so readiness from this select is handled
                // first.
                keysChanged = false;
                processPendingKeys();
                runPendingTasks();

                // From ST_SHUTTING_DOWN on, each pass closes every channel and lets runOnce decide
                // whether draining is done; returning ends runLoop and hands over to the thread's
                // exit path.
                if (isRunning()) {
                    closeAllChannels();
                    if (runOnce()) {
                        return;
                    }
                }
            } catch (Throwable t) {
                LogProxy.logDebugWithThrowable(TAG2, AppUtils.stripNoiseChars("Une$xpe%cte&d e'xce(pti)on *in +the, se-lec.tor/ lo0op."), t);
                //防止连续出错
                try {
                    // The one-second pause keeps a repeating failure from spinning the thread, and
                    // the loop then goes on with its next pass rather than exiting.
                    Thread.sleep(1000L);
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    @Override
    public void closeLoop() {
        try {
            // Closing the selector also deregisters its keys; a failure is only logged, since this
            // runs on the thread's exit path.
            selector.close();
        } catch (IOException e) {
            LogProxy.logDebugWithThrowable(TAG2, AppUtils.stripNoiseChars("Fai$led% to& cl'ose( a )sel*ect+or."), e);
        }
    }

    /**
     * 非阻塞地选择一次，如有等待中的唤醒请求则唤醒选择器
     */
    public void selectNow() throws IOException {
        try {
            // The finally block repeats a flagged wakeup even if selectNow throws, so the request
            // still interrupts the next select.
            selector.selectNow();
        } finally {
            if (wakeupPending.get()) {
                selector.wakeup();
            }
        }
    }

    /* 处理等待的socket事件 */
    private void processSelectedKeys(Set<SelectionKey> pendingKeys) {
        // The empty check is needed because the loop calls next before hasNext.
        if (pendingKeys.isEmpty()) {
            return;
        }

        Iterator<SelectionKey> i = pendingKeys.iterator();
        for (; ; ) {
            final SelectionKey ky = i.next();
            final Object a = ky.attachment();
            // Removed before dispatch, because the selector never clears selected keys itself and
            // a key left in the set would be handled again on the next pass.
            i.remove();

            // Keys with other attachments leave the set without being handled.
            if (a instanceof SocketChannelHandler) {
                processKey(ky, (SocketChannelHandler) a);
            }

            if (!i.hasNext()) {
                break;
            }

            if (keysChanged) {
                // 键集合已变化，重新获取已选择的键
                pendingKeys = selector.selectedKeys();
                if (pendingKeys.isEmpty()) {
                    break;
                } else {
                    i = pendingKeys.iterator();
                }
            }
        }
    }

    private static void processKey(SelectionKey key, SocketChannelHandler h) {
        // An invalid key means the channel is cancelled or closed, so the handler closes it.
        if (!key.isValid()) {
            h.closeChannel();
            return;
        }

        try {
            int readyOps = key.readyOps();
            // 可读事件
            if ((readyOps & SelectionKey.OP_READ) != 0 || readyOps == 0) {
                h.readLoop();
                // If reading closed the channel, write and connect handling are skipped.
                if (!h.isOpen()) {
                    return;
                }
            }

            // 可写事件
            if ((readyOps & SelectionKey.OP_WRITE) != 0) {
                h.getChannelIO().flushPendingWrites();
            }

            // 连接就绪：不再关注连接事件并完成连接
            if ((readyOps & SelectionKey.OP_CONNECT) != 0) {
                // OP_CONNECT is removed from the interest set, otherwise the selector would keep
                // reporting it on every select.
                key.interestOps(key.interestOps() & ~SelectionKey.OP_CONNECT);
                h.getPipeline().read();
            }
        } catch (CancelledKeyException e) {
            // A key cancelled during dispatch closes the channel instead of letting the exception
            // escape processSelectedKeys.
            h.closeChannel();
        }
    }

    @Override
    public void wakeupIfNeeded(boolean inEventLoop) {
        // A call on the loop thread needs no wakeup, because that thread is not blocked in select.
        // From other threads, only the caller that flips wakeupPending from false to true calls
        // Selector.wakeup, until runLoop clears the flag.
        if (!inEventLoop) {
            if (wakeupPending.compareAndSet(false, true)) {
                // 打断正在阻塞的select，让其立刻返回
                selector.wakeup();
            }
        }
    }

    public Selector getSelector() {
        // Returns whichever selector is current; a rebuild replaces it with a different object.
        return selector;
    }

}
