/*
 * Holds the outcome of one asynchronous channel operation (a result, a failure cause or a
 * cancelled marker) and the listeners to run once it completes. setSuccess, setFailure and cancel
 * update state under the object's lock and then call the stored listeners. The call runs inline
 * when the caller is already on the channel's event loop and is posted to that loop otherwise. A
 * listener added after completion is not stored but called at once in the same way. The event loop
 * is read from the channel's pipeline, so the pipeline must exist before a future is built.
 */
package com.netease.nimlib.net.channel.pipeline;

import app.text.AppUtils;

import com.netease.nimlib.net.channel.EventLoop;
import com.netease.nimlib.net.util.SocketUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelFuture {
    /**
     * Sentinel type for the SUCCESS and CANCELLED markers. They are compared by identity with ==,
     * so no result passed to setSuccess can be taken for cancellation.
     */
    public static final class Result2 {
        String value;

        public Result2(String v) {
            value = v;
        }

        public String toString() {
            return AppUtils.decode("Cha$nne%lFu&tur'eRe(sul)t ") + value;
        }
    }

    private static final Result2 SUCCESS = new Result2(AppUtils.decode("SUC$CES%S"));
    private static final Result2 CANCELLED = new Result2(AppUtils.decode("CAN$CEL%ED"));
    private EventLoop eventLoop;
    private List<ChannelFutureListener> listeners;
    /**
     * Null until completion. isDone treats either a non-null result or a non-null cause as
     * finished.
     */
    private Object result;
    private Throwable cause;
    private ChannelContext channel;

    public ChannelFuture(ChannelContext c) {
        channel = c;
        eventLoop = c.getPipeline().getExecutor();
    }

    /**
     * On the event loop the listeners run before the completing call returns. Calls from other
     * threads post the work instead.
     */
    private void notifyListenersAsync() {
        if (eventLoop.isInEventLoop()) {
            notifyListeners();
            return;
        }
        SocketUtils.executeSafely(eventLoop, new Runnable() {
            public void run() {
                ChannelFuture.notifyListenersOf(ChannelFuture.this);
            }
        });
    }

    private void notifyListeners() {
        List<ChannelFutureListener> ls;
        // The list is copied under the lock, so listeners may add or clear listeners during their
        // callbacks without disturbing the loop.
        synchronized (this) {
            ls = listeners == null ? null : new ArrayList<ChannelFutureListener>(listeners);
        }
        if (ls == null) {
            return;
        }
        for (ChannelFutureListener l : ls) {
            l.onComplete(this);
        }
    }

    public ChannelContext getChannel() {
        return channel;
    }

    public void clearListeners() {
        if (listeners != null) {
            synchronized (this) {
                listeners.clear();
            }
        }
    }

    /**
     * The check runs once without the lock as a fast path, then again under it so two racing
     * completions cannot both win. Returns false if the future is already done.
     */
    public boolean cancel() {
        if (isDone()) {
            return false;
        }
        synchronized (this) {
            if (isDone()) {
                return false;
            }
            result = CANCELLED;
        }
        notifyListenersAsync();
        return true;
    }

    public String toString() {
        StringBuilder strb = new StringBuilder();
        strb.append(AppUtils.decode("Cha$nne%lFu&tur'e{"));
        unnamed.FragmentedMp4Factory.appendTwoStrings(strb, super.toString(), ", r$esu%lt=");
        strb.append(result).append(AppUtils.decode(", c$aus%e=")).append(cause);
        strb.append('}');
        return strb.toString();
    }

    public static void notifyListenersOf(ChannelFuture f) {
        f.notifyListeners();
    }

    /**
     * Duplicates, judged by equals, are ignored. While the future is pending the listener is
     * stored for notifyListeners; once it is done the listener is not stored but run directly by
     * notifyListenerIfDone.
     */
    public void addListener(ChannelFutureListener l) {
        synchronized (this) {
            if (listeners == null) {
                listeners = new ArrayList();
            }
            if (listeners.contains(l)) {
                return;
            }
            if (!isDone()) {
                listeners.add(l);
                return;
            }
        }
        notifyListenerIfDone(l);
    }

    private void notifyListenerIfDone(final ChannelFutureListener l) {
        if (!isDone()) {
            return;
        }
        if (eventLoop.isInEventLoop()) {
            l.onComplete(this);
        } else {
            SocketUtils.executeSafely(eventLoop, new Runnable() {
                public void run() {
                    l.onComplete(ChannelFuture.this);
                }
            });
        }
    }

    /**
     * A null result becomes the SUCCESS marker, so isDone still turns true. The first completion
     * wins: later calls on a finished future are ignored. A successful result clears any cause.
     */
    public void setSuccess(Object r) {
        if (r == null) {
            r = SUCCESS;
        }
        synchronized (this) {
            if (isDone()) {
                return;
            }
            result = r;
            cause = null;
        }
        notifyListenersAsync();
    }

    public void setFailure(Throwable e) {
        synchronized (this) {
            cause = e;
        }
        notifyListenersAsync();
    }

    public Throwable getCause() {
        return cause;
    }

    public boolean isDone() {
        if (result == null && cause == null) {
            return false;
        }
        return true;
    }

    /**
     * Also returns true while the future is still pending, because neither a cause nor the cancel
     * marker is set yet; check isDone first.
     */
    public boolean isSuccess() {
        if (cause != null || result == CANCELLED) {
            return false;
        }
        return true;
    }

    public boolean isCancelled() {
        return result == CANCELLED;
    }
}
