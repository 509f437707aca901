/*
 * Ties one TCP channel to a selector loop and a pipeline: sendPacket opens the channel and
 * registers it with the loop's selector, readLoop moves socket bytes into the pipeline, and writes
 * also go through the pipeline. shutdown closes the TCP channel, completes the tail future and
 * cancels the selection key, which is shared between threads through a volatile field. Read errors
 * are passed to the pipeline, and the channel closes on end of stream or an I/O failure.
 */
package com.netease.nimlib.net.channel.pipeline;

import app.text.AppUtils;

import android.util.SparseArray;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.channel.Channel;
import com.netease.nimlib.net.channel.EventLoop;
import com.netease.nimlib.net.selector.SelectorLoop;
import com.netease.nimlib.net.tcp.TcpChannel;
import com.netease.nimlib.net.util.SocketUtils;
import com.netease.nimlib.push.net.debug.PacketDebugger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;

public class SocketChannelHandler implements ChannelContext {

    private final SelectorLoop executor = new SelectorLoop();

    private final ChannelPipeline pipeline = new ChannelPipeline(this, executor);

    private final TcpChannel channelIO = new TcpChannel(this);

    private final ChannelFuture tailHandler = new ChannelFuture(this);

    private volatile SelectionKey selectionKey;

    // a cancelled key is retried once after the selector has selected again
    private void registerKey () throws IOException {
        // At most two register attempts: a CancelledKeyException on the first makes the selector
        // select once, which drops the cancelled key, and retries; one on the second is rethrown.
        for (boolean fail = false; ; fail = true) {
            try {
                selectionKey = getChannelIO().register(executor.getSelector(), this);
                break;
            } catch (CancelledKeyException e) {
                if (fail) {
                    throw e;
                } else {
                    executor.selectNow();
                }
            }
        }
    }

    @Override
    public ChannelPipeline getPipeline() {
        return pipeline;
    }

    @Override
    public EventLoop getState() {
        return getExecutor();
    }

    @Override
    public boolean isOpen() {
        return channelIO.isOpen();
    }

    @Override
    public void closeChannel() {
        pipeline.connect();
        executor.shutdown();
    }

    /**
     * @return implementation of channel
     */
    @Override
    public Channel getChannelContext() {
        return getChannelIO();
    }

    /***
     * read socket data
     **/
    public void readLoop () {
        int readAmount = 0;
        boolean shutdown = false;
        try {
            int readRound = 0;
            // Runs at most 16 rounds of 1024 bytes, so one call reads at most 16384 bytes. Another
            // round runs only when the last one filled its buffer, because a short read means the
            // socket has nothing more for now.
            do {
                // A fresh buffer each round, because a handler may keep the one it gets, as
                // FrameDecoder keeps it as pending; it is passed on unflipped, with position at
                // the end of the bytes read.
                ByteBuffer data = ByteBuffer.allocate(1024);
                readAmount = channelIO.read(data);
                if (readAmount <= 0) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("Nio$Soc%ket&Cha'nne(l"), AppUtils.stripNoiseChars("soc$ket% re&ad 'amo(unt): ") + readAmount);
                    // Zero means no data right now; only a negative count, end of stream, marks
                    // the channel for closing.
                    shutdown = readAmount < 0;
                    break;
                } else {
                    // 收包计数
                    PacketDebugger.getInstance().feedBuffer(readAmount, data);
                    // send buffer data
                    pipeline.fireChannelRead(data);
                }
            } while (readAmount >= 1024 && ++readRound < 16);
            pipeline.handleRead();
            if (shutdown && isOpen()) {
                closeChannel();
            }
        } catch (Throwable throwable) {
            handleError(throwable, shutdown);
        }
    }

    public void setSelectionKey (SelectionKey key) {
        this.selectionKey = key;
    }

    public static ChannelPipeline pipelineOf (SocketChannelHandler self) {
        return self.pipeline;
    }

    @Override
    public void sendPacket (SparseArray<Object> options, long connectionWaitMills) throws Exception {
        // The channel must be opened before it is registered with the selector.
        getChannelIO().open(options, connectionWaitMills);
        registerKey();
    }

    /**
     * write msg to pipeline
     */
    @Override
    public ChannelFuture addHandler (Object msg) {
        return pipeline.write(msg);
    }

    private void handleError (Throwable throwable, boolean shutdown) {
        pipeline.handleRead();
        pipeline.fireException(throwable);
        // Closes only while still open and only for end of stream or an IOException; other errors
        // reach the pipeline but leave the channel open.
        if (isOpen() && (shutdown || (throwable instanceof IOException))) {
            closeChannel();
        }
    }

    /**
     * close socket channel
     */
    @Override
    public void shutdown (final ChannelFuture future) {
        // During a flush the close is queued on the executor, and the queued task calls
        // closeChannel, not this method.
        if (getChannelIO().isFlushing()) {
            // push closing to task
            executor.execute(new Runnable() {
                @Override
                public void run () {
                    closeChannel();
                }
            });
            return;
        }

        if (tailHandler.isDone()) {
            return;
        }

        // The state is captured before closing, so the finally block can tell whether this call
        // moved the channel from connected to disconnected. Only that transition queues the
        // pipeline close.
        boolean connected = channelIO.isConnected();
        try {
            channelIO.closeChannel();
            tailHandler.setSuccess(null);
        } catch (Throwable throwable) {
            tailHandler.setFailure(new ChannelPipelineException(AppUtils.stripNoiseChars("Thr$owa%ble& in' Ni(oSo)cke*tCh+ann,el -doC.los/e"), throwable));
        } finally {
            if (connected && !channelIO.isConnected()) {
                SocketUtils.executeSafely(executor, new Runnable() {
                    @Override
                    public void run () {
                        pipelineOf(SocketChannelHandler.this).close();
                    }
                });
            }
            //cancel key
            SelectionKey key = selectionKey;
            // The volatile field is read once, so the check and the cancel see the same key; the
            // key is cancelled whether the close succeeded or failed.
            if (key != null) {
                key.cancel();
            }
        }
    }

    public TcpChannel getChannelIO () {
        return channelIO;
    }

    @Override
    public SelectionKey getSelectionKey () {
        return selectionKey;
    }

    public SelectorLoop getExecutor () {
        return executor;
    }

}
