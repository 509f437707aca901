/*
 * Wraps a non-blocking NIO SocketChannel as a Channel. open creates the socket and applies the
 * options in a SparseArray, and register attaches it to a selector with no interest set. connect
 * then either completes at once or arms OP_CONNECT so that finishConnect can run when the selector
 * reports it. Writes are queued as PendingWrite entries and drained in order by
 * flushPendingWrites; an entry the socket can't take in full stays at the head and is resumed
 * later, on OP_WRITE or from a task posted to the connection's executor. Closing fails every
 * queued write.
 */
package com.netease.nimlib.net.tcp;

import app.text.AppUtils;

import android.util.SparseArray;

import com.netease.nimlib.net.channel.Channel;
import com.netease.nimlib.net.channel.pipeline.ChannelContext;
import com.netease.nimlib.net.channel.pipeline.ChannelFuture;
import com.netease.nimlib.net.channel.pipeline.ChannelPipelineException;
import com.netease.nimlib.net.util.SocketUtils;

import java.io.IOException;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketOptions;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.SelectorProvider;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TcpChannel implements Channel {

    /**
     * Null until open runs, which is why isOpen and isConnected test it for null first.
     */
    private SocketChannel channel;
    /**
     * Set only by register, yet used by connectSocket and handleWriteResult, so register must be
     * called before connect or any write that can stall.
     */
    private SelectionKey selectionKey;
    private ChannelContext context;
    /**
     * True only while flushPendingWrites is draining the queue, so a nested call returns at once
     * instead of iterating the same list twice.
     */
    private boolean flushing = false;
    /**
     * FIFO queue in which only the head entry can be partly written.
     */
    private final List<PendingWrite> pendingWrites = new LinkedList<>();

    public TcpChannel(ChannelContext context) {
        this.context = context;
    }

    public void open(SparseArray<Object> tcpOptionParams, long timeout) throws Exception {
        channel = SelectorProvider.provider().openSocketChannel();
        channel.configureBlocking(false);
        applyOptions(tcpOptionParams);
    }

    public boolean isOpen() {
        return channel != null && channel.isOpen();
    }

    @Override
    public boolean isConnected() {
        return channel != null && channel.isOpen() && channel.isConnected();
    }

    /**
     * The socket is closed before the queued writes are failed, and each failure wraps the cause
     * from createChannelError, which is null while the handler still reports itself connected.
     */
    public void closeChannel() throws IOException {
        channel.close();
        for (PendingWrite pendingWrite : pendingWrites) {
            Exception e = SocketUtils.createChannelError(context);
            pendingWrite.callback.setFailure(new ChannelPipelineException(AppUtils.stripNoiseChars("Thr$owa%ble& in' Ja(vaS)ock*et +clo,se"), e));
        }
        pendingWrites.clear();
    }

    @Override
    public void finishConnect() throws Exception {
        // A false result means the handshake is still pending and is raised as an Error instead of
        // being waited on, so this belongs only after the selector reports OP_CONNECT.
        if (!channel.finishConnect()) {
            throw new Error();
        }
    }

    public void flushPendingWrites() {
        if (flushing) {
            return;
        }
        flushing = true;
        Iterator<PendingWrite> iterator = pendingWrites.iterator();
        while (iterator.hasNext()) {
            PendingWrite pendingWrite = iterator.next();
            // Each entry's buffer keeps its position between calls, so an entry left over after a
            // partial write resumes from its first unsent byte.
            boolean writeCompleted = doWrite(pendingWrite.buffer, pendingWrite.callback);
            // Stopping at the first incomplete entry keeps writes in order; that entry stays at
            // the head for the next flush.
            if (!writeCompleted) {
                break;
            }
            iterator.remove();
        }
        flushing = false;
    }

    /**
     * Returns true only when the buffer has been fully sent and the callback marked successful;
     * false means the rest is deferred or an exception was fired.
     */
    private boolean doWrite(ByteBuffer buffer, ChannelFuture callback) {
        boolean isSetInterestWrite = true;
        // An empty buffer completes at once without touching the socket.
        if (buffer.remaining() == 0) {
            callback.setSuccess(null);
            return true;
        }
        int writeSpin = 9;
        try {
            // writeSpin counts from 9 to 15, so there are at most seven write calls per invocation
            // before the remainder is deferred.
            for (; writeSpin < 16; writeSpin++) {
                int writeResult = channel.write(buffer);
                // A zero count makes handleWriteResult replace the key's whole interest set with
                // OP_WRITE alone, so the selector wakes once the send buffer has room.
                if (writeResult == 0) {
                    // socket send buffer is full: wait for OP_WRITE
                    handleWriteResult(isSetInterestWrite);
                    return false;
                }
                if (buffer.remaining() <= 0) {
                    callback.setSuccess(null);
                    return true;
                }
            }
            // spin limit reached: continue later on the event loop
            isSetInterestWrite = false;
            // The socket accepted bytes on every attempt, so rather than arming OP_WRITE the next
            // flush is posted as a task.
            handleWriteResult(isSetInterestWrite);
        } catch (Throwable throwable) {
            // The exception goes to the pipeline and the method returns false, so the flush loop
            // stops with this entry still queued.
            context.getContext().fireException(throwable);
        }
        return false;
    }

    /**
     * Registers with an interest set of zero and the context as the key's attachment; the returned
     * key is also kept for later interest changes.
     */
    public SelectionKey register(Selector selector, ChannelContext context) throws ClosedChannelException {
        selectionKey = channel.register(selector, 0, context);
        return selectionKey;
    }

    @Override
    public boolean connect(SocketAddress remoteAddress) throws Exception {
        return connectSocket(remoteAddress);
    }

    public int read(ByteBuffer buffer) throws IOException {
        return channel.read(buffer);
    }

    @Override
    public void write(ByteBuffer buffer, ChannelFuture callback) {
        // Appends and then tries to flush at once; if a flush is already running, the entry simply
        // waits in the queue.
        pendingWrites.add(new PendingWrite(buffer, callback));
        flushPendingWrites();
    }

    public boolean isFlushing() {
        return flushing;
    }

    public boolean connectSocket(SocketAddress address) throws Exception {
        try {
            boolean connected = channel.connect(address);
            if (!connected) {
                // Not connected yet: only OP_CONNECT is armed, and false tells the caller to wait
                // for the selector and then call finishConnect.
                selectionKey.interestOps(SelectionKey.OP_CONNECT);
            }
            return connected;
        } catch (Throwable e) {
            try {
                channel.close();
            } catch (IOException closeException) {
                // ignored, the original failure is rethrown
            }
            throw e;
        }
    }

    private void applyOptions(SparseArray<Object> tcpOptionParams) throws SocketException {
        // Options are applied in the SparseArray's ascending key order.
        for (int i = 0; i < tcpOptionParams.size(); i++) {
            int option = tcpOptionParams.keyAt(i);
            Object value = tcpOptionParams.valueAt(i);
            applyOption(option, value);
        }
    }

    /**
     * Keys that match no branch are ignored, and a value of the wrong type for its option throws
     * ClassCastException; the result is true in every case.
     */
    private <T> boolean applyOption(int option, Object value) throws SocketException {
        if (option == SocketOptions.SO_RCVBUF) {
            channel.socket().setReceiveBufferSize((Integer) value);
        } else if (option == SocketOptions.SO_SNDBUF) {
            channel.socket().setSendBufferSize((Integer) value);
        } else if (option == SocketOptions.TCP_NODELAY) {
            channel.socket().setTcpNoDelay((Boolean) value);
        } else if (option == SocketOptions.SO_KEEPALIVE) {
            channel.socket().setKeepAlive((Boolean) value);
        } else if (option == SocketOptions.SO_REUSEADDR) {
            channel.socket().setReuseAddress((Boolean) value);
        } else if (option == SocketOptions.SO_LINGER) {
            // A positive value enables linger for that many seconds, so 5 gives 5 seconds; zero or
            // a negative value disables it.
            int v = (Integer) value;
            channel.socket().setSoLinger(v > 0, v);
        } else if (option == SocketOptions.IP_TOS) {
            channel.socket().setTrafficClass((Integer) value);
        }
        return true;
    }

    /**
     * True waits for the selector to report writability, while false defers the flush to the
     * connection's executor.
     */
    private void handleWriteResult(boolean isSetInterestWrite) {
        if (isSetInterestWrite) {
            selectionKey.interestOps(SelectionKey.OP_WRITE);
        } else {
            context.getConnectionInfo().execute(new Runnable() {
                @Override
                public void run() {
                    flushPendingWrites();
                }
            });
        }
    }

    /**
     * The buffer's position advances as bytes are written, which is what lets a partial write pick
     * up where it stopped.
     */
    public static class PendingWrite {
        ByteBuffer buffer;
        ChannelFuture callback;

        public PendingWrite(final ByteBuffer buffer, final ChannelFuture callback) {
            this.buffer = buffer;
            this.callback = callback;
        }
    }
}
