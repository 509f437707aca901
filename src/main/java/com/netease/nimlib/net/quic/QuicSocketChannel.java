/*
 * Connects a QuicTransport to a ChannelPipeline in both directions. Callbacks from the QUIC client
 * feed the pipeline: onOpen stores the connection id and starts a pipeline read, onMessage copies
 * the bytes into a buffer and fires them, and onFail and onClose lead to closing. Pipeline-side
 * calls go down to the transport: addHandler writes through the pipeline, sendPacket initialises
 * the client, and shutdown closes the transport. Whether the channel is open depends only on the
 * transport's connection id. promise makes shutdown take effect once per instance.
 */
package com.netease.nimlib.net.quic;

import app.text.AppUtils;

import android.util.SparseArray;

import com.netease.nimlib.log.c.LogManager;
import com.netease.nimlib.net.channel.Channel;
import com.netease.nimlib.net.channel.EventLoop;
import com.netease.nimlib.net.channel.pipeline.ChannelContext;
import com.netease.nimlib.net.channel.pipeline.ChannelFuture;
import com.netease.nimlib.net.channel.pipeline.ChannelPipeline;
import com.netease.nimlib.net.channel.pipeline.ChannelPipelineException;
import com.netease.nimlib.net.util.SocketUtils;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.quic.QuicSink;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

public class QuicSocketChannel implements ChannelContext {
    // Session resumption data reported by the QUIC client, passed along on the next connect
    public static byte[] sessionTicket = new byte[0];
    private final ChannelPipeline pipeline;
    private final ChannelFuture promise;
    private final QuicTransport transport;

    /**
     * connectionConfig becomes the pipeline's executor; openCallback may be null.
     */
    public QuicSocketChannel(EventLoop connectionConfig, final QuicOpenCallback openCallback) {
        this.pipeline = new ChannelPipeline(this, connectionConfig);
        this.transport = new QuicTransport(this, new QuicSink() {
            @Override
            public void onHandshake(int i, int i2) {
                LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$cCh%ann&el"), String.format(AppUtils.stripNoiseChars("onH$and%sha&ke '%s (%s"), Integer.valueOf(i), Integer.valueOf(i2)));
            }

            @Override
            public void onOpen(int i) {
                LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$cCh%ann&el"), String.format(AppUtils.stripNoiseChars("onO$pen% %s"), Integer.valueOf(i)));
                // Storing the positive id makes isOpen true and lets transport writes go out
                // before the pipeline read begins and the caller is told.
                QuicSocketChannel.transportOf(QuicSocketChannel.this).setConnectionId(i);
                QuicSocketChannel.this.getPipeline().read();
                QuicOpenCallback callback = openCallback;
                if (callback != null) {
                    callback.onOpen(i);
                }
            }

            @Override
            public void onClose(int i, String str) {
                LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$cCh%ann&el"), String.format(AppUtils.stripNoiseChars("onC$los%e %&s %'s"), Integer.valueOf(i), str));
                QuicSocketChannel.this.closeChannel();
            }

            @Override
            public void onFail(int i, String str) {
                LogManager.LogProxy.logDebugTagged(AppUtils.stripNoiseChars("Qui$cCh%ann&el"), String.format(AppUtils.stripNoiseChars("onF$ail% %s& %s"), Integer.valueOf(i), str));
                // The message is wrapped in a QUIC ConnectionException, fired into the pipeline,
                // and then the channel is closed.
                QuicSocketChannel.failWith(QuicSocketChannel.this, str);
            }

            @Override
            public void onSessionResumeInfo(int i, byte[] bytes) {
                LogManager.LogProxy.logVerbose(AppUtils.stripNoiseChars("Qui$cCh%ann&el"), String.format(AppUtils.stripNoiseChars("onS$ess%ion&Res'ume(Inf)o %*s %+s"), Integer.valueOf(i), Integer.valueOf(bytes == null ? 0 : bytes.length)));
                if (bytes == null) {
                    QuicSocketChannel.sessionTicket = new byte[0];
                } else {
                    QuicSocketChannel.sessionTicket = bytes;
                }
            }

            @Override
            public void onMessage(int i, byte[] bytes) {
                try {
                    LogManager.LogProxy.logWarn(AppUtils.stripNoiseChars("Qui$cCh%ann&el"), String.format(AppUtils.stripNoiseChars("onM$ess%age& %s' %s"), Integer.valueOf(i), Integer.valueOf(bytes.length)));
                    // Any exception here, including a null bytes array, goes to failWithCause with
                    // the flag false, so the channel is closed only if it is still open and the
                    // error is an IOException.
                    ByteBuffer allocate = ByteBuffer.allocate(bytes.length);
                    allocate.put(bytes);
                    QuicSocketChannel.pipelineOf(QuicSocketChannel.this).fireChannelRead(allocate);
                    QuicSocketChannel.pipelineOf(QuicSocketChannel.this).handleRead();
                } catch (Exception e) {
                    QuicSocketChannel.failWithCause(QuicSocketChannel.this, e, false);
                }
            }

            @Override
            public void onLogs(String str) {
                LogManager.LogProxy.logWarn(AppUtils.stripNoiseChars("Qui$cCh%ann&el"), String.format(AppUtils.stripNoiseChars("onL$ogs% %s"), str));
            }
        });
        // Completed by the first effective shutdown; once it is done, later shutdown calls only
        // log.
        this.promise = new ChannelFuture(this);
    }

    @Override
    public ChannelPipeline getPipeline() {
        return this.pipeline;
    }

    public QuicTransport getTransport() {
        return this.transport;
    }

    @Override
    public EventLoop getState() {
        // Returns the pipeline's executor, which shutdown uses to run the pipeline close on the
        // loop thread.
        return this.pipeline.getExecutor();
    }

    @Override
    public boolean isOpen() {
        return this.transport.isConnected();
    }

    @Override
    public void closeChannel() {
        this.pipeline.connect();
    }

    @Override
    public SelectionKey getSelectionKey() {
        // No selector is involved, so there is never a selection key.
        return null;
    }

    @Override
    public Channel getChannelContext() {
        return getTransport();
    }

    /**
     * Static accessors let the anonymous sink reach this channel's private state.
     */
    public static QuicTransport transportOf(QuicSocketChannel quicSocketChannel) {
        return quicSocketChannel.transport;
    }

    public static ChannelPipeline pipelineOf(QuicSocketChannel quicSocketChannel) {
        return quicSocketChannel.pipeline;
    }

    public static void failWith(QuicSocketChannel quicSocketChannel, String str) {
        quicSocketChannel.closeWithError(str);
    }

    public static void failWithCause(QuicSocketChannel quicSocketChannel, Throwable th, boolean z) {
        quicSocketChannel.handleError(th, z);
    }

    @Override
    public void sendPacket(SparseArray<Object> sparseArray, long timeout) throws Exception {
        getTransport().initialize(sparseArray, timeout);
    }

    private void closeWithError(String str) {
        this.pipeline.fireException(new ConnectionException(ServerAddress.LinkType.QUIC, str));
        closeChannel();
    }

    @Override
    public ChannelFuture addHandler(Object obj) {
        return this.pipeline.write(obj);
    }

    /**
     * handleRead is called before the exception is fired. The channel is then closed only when it
     * is open and either the flag is set or the error is an IOException. For example, a
     * RuntimeException with the flag false leaves the connection open.
     */
    private void handleError(Throwable th, boolean z) {
        this.pipeline.handleRead();
        this.pipeline.fireException(th);
        if (isOpen() && (z || (th instanceof IOException))) {
            closeChannel();
        }
    }

    @Override
    public void shutdown(ChannelFuture channelFuture) {
        if (this.promise.isDone()) {
            LogManager.LogProxy.logDebugTagged(AppUtils.stripNoiseChars("Qui$cCh%ann&el"), String.format(AppUtils.stripNoiseChars("doC$los%e w&hen' cl(ose)Fut*ure+ is,Don-e %.s"), channelFuture));
            return;
        }
        boolean wasActive = this.transport.isActive();
        try {
            getTransport().close();
            this.promise.setSuccess((Object) null);
        } catch (Throwable th) {
            try {
                this.promise.setFailure(new ChannelPipelineException(AppUtils.stripNoiseChars("Thr$owa%ble& in' Ni(oSo)cke*tCh+ann,el -doC.los/e"), th));
            } catch (Throwable th2) {
                if (wasActive && !getTransport().isActive()) {
                    SocketUtils.executeSafely(getState(), new Runnable() {
                        @Override
                        public void run() {
                            QuicSocketChannel.pipelineOf(QuicSocketChannel.this).close();
                        }
                    });
                }
                throw th2;
            }
            if (wasActive && !getTransport().isActive()) {
                SocketUtils.executeSafely(getState(), new Runnable() {
                    @Override
                    public void run() {
                        QuicSocketChannel.pipelineOf(QuicSocketChannel.this).close();
                    }
                });
            }
            return;
        }
        // Notify the pipeline once the transport went from active to closed
        if (wasActive && !getTransport().isActive()) {
            SocketUtils.executeSafely(getState(), new Runnable() {
                @Override
                public void run() {
                    QuicSocketChannel.pipelineOf(QuicSocketChannel.this).close();
                }
            });
        }
    }
}
