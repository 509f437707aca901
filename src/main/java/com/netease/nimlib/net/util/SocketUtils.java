/*
 * Static helpers for the channel code: one runs a task on an executor and tolerates rejection, and
 * the other picks the exception that explains why a channel cannot take a write.
 */
package com.netease.nimlib.net.util;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.channel.pipeline.ChannelContext;

import java.nio.channels.ClosedChannelException;
import java.nio.channels.NotYetConnectedException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class SocketUtils {

    /**
     * These are single shared instances, so their stack traces point to class initialisation and
     * not to the call that failed.
     */
    static final ClosedChannelException CLOSED_CHANNEL_EXCEPTION = new ClosedChannelException();
    static final NotYetConnectedException NOT_CONNECTED_EXCEPTION = new NotYetConnectedException();

    /**
     * Only RejectedExecutionException is caught: it is logged and the task is dropped, while any
     * other exception propagates.
     */
    public static void executeSafely(Executor executor, Runnable command) {
        try {
            executor.execute(command);
        } catch (RejectedExecutionException e) {
            LogProxy.logDebug(AppUtils.stripNoiseChars("soc$ket"), AppUtils.stripNoiseChars("exe$cut%e t&ask' in( te)rmi*nat+ed ,eve-nt .loo/g"));
        }
    }

    public static Exception createChannelError(ChannelContext context) {
        Exception error = null;
        // Returns null while the handler reports itself connected, NotYetConnectedException when
        // the context is open but not connected, and ClosedChannelException otherwise.
        if (!context.getChannelHandler().isConnected()) {
            if (context.isOpen()) {
                error = NOT_CONNECTED_EXCEPTION;
            } else {
                error = CLOSED_CHANNEL_EXCEPTION;
            }
        }
        return error;
    }
}
