/*
 * Links a channel to a chain of handlers and runs its connect, read and write work on one event
 * loop. The chain is a doubly linked list from a HeadContext to a TailHandler, and addLast inserts
 * just before the tail. Inbound events go to the node after the head. Writes start at the tail,
 * and connects go through the node before the tail, which is the head when nothing was added. A
 * connect resolves the address on the loop, then either completes its future at once or parks it
 * in pendingConnect until read() or the timeout settles it.
 */
package com.netease.nimlib.net.channel.pipeline;

import android.util.SparseArray;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.channel.EventLoop;
import com.netease.nimlib.net.channel.selector.ChannelHandler;
import com.netease.nimlib.net.selector.ChannelHandlerImpl;
import com.netease.nimlib.net.selector.ChannelInboundHandler;
import com.netease.nimlib.net.util.SocketUtils;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.quickconnect.QuickConnectUtils;
import com.netease.nimlib.report.LoginReportManager;
import com.netease.nimlib.report.extension.EventExtension2;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.util.concurrent.TimeUnit;

public class ChannelPipeline {
    /**
     * Carries one write from write() onto the event loop. A write on a channel that is not
     * connected fails its future instead of reaching a handler.
     */
    public class WriteTask implements Runnable {
        private ChannelHandlerBase handler;
        private Object message;
        private ChannelFuture future;

        public WriteTask(ChannelHandlerBase h, Object m, ChannelFuture f) {
            handler = h;
            message = m;
            future = f;
        }

        public void doWrite(ChannelHandlerBase h, Object m, ChannelFuture f) {
            if (!getChannelOf(ChannelPipeline.this).getChannel().isConnected()) {
                f.setFailure(new ChannelPipelineException(AppUtils.decode("Thr$owa%ble& in' Ch(ann)elP*ipe+lin,e w-rit.e"), SocketUtils.createChannelError(getChannelOf(ChannelPipeline.this))));
                return;
            }
            ChannelInboundHandler i = h.getInboundHandler();
            if (i != null) {
                i.write(m, f);
            }
        }

        /**
         * The fields are cleared in finally, so a task that has run keeps no reference to the
         * message or future, even if the handler throws.
         */
        public final void run() {
            try {
                doWrite(handler, message, future);
            } finally {
                handler = null;
                message = null;
                future = null;
            }
        }
    }

    private ChannelContext channel;
    private HeadContext head;
    private TailHandler tail;
    private final EventLoop executor;
    /**
     * The future of the connect that is waiting for finishConnect. While it is set, a second
     * connect is refused.
     */
    private ChannelFuture pendingConnect;
    private ConnectTimeoutTask connectTimeoutTask;

    public ChannelPipeline(ChannelContext c, EventLoop e) {
        channel = c;
        executor = e;
        head = new HeadContext(this);
        tail = new TailHandler(this);
        head.next = tail;
        tail.prev = head;
    }

    /**
     * These static accessors let the anonymous Runnables and tasks reach the private state of the
     * outer instance.
     */
    public static ChannelContext getChannelOf(ChannelPipeline p) {
        return p.channel;
    }

    public static TailHandler getTail(ChannelPipeline p) {
        return p.tail;
    }

    public static HeadContext getHead(ChannelPipeline p) {
        return p.head;
    }

    public static ChannelFuture getPendingConnect(ChannelPipeline p) {
        return p.pendingConnect;
    }

    /**
     * Adds OP_READ to the key's interest set only if it is missing, leaving the other bits alone;
     * with no key yet it does nothing. Example: ops 4 (OP_WRITE) becomes 5.
     */
    private void enableRead() {
        try {
            SelectionKey k = channel.getSelectionKey();
            if (k == null) {
                return;
            }
            if (k.isValid()) {
                int ops = k.interestOps();
                // 1 is SelectionKey.OP_READ
                if ((ops & 1) == 0) {
                    k.interestOps(ops | 1);
                }
            }
        } catch (final Exception e) {
            // The failure is reported to the handlers later, on the event loop, while the channel
            // is closed right away.
            executor.execute(new Runnable() {
                public void run() {
                    ChannelPipeline.getHead(ChannelPipeline.this).exceptionCaught(e);
                }
            });
            channel.close();
        }
    }

    public ChannelContext getChannel() {
        return channel;
    }

    public EventLoop getExecutor() {
        return executor;
    }

    /**
     * Inbound events skip the head and go straight to the next node, whose handler must be a
     * ChannelHandlerImpl or the cast throws.
     */
    public void fireChannelActive() {
        ChannelHandlerBase h = head.getNext();
        if (h != null) {
            ((ChannelHandlerImpl) h.getHandler()).channelActive();
        }
    }

    /**
     * Tells the first handler that the channel went inactive, and drops any pending connect
     * timeout so it cannot fire afterwards.
     */
    public void close() {
        ChannelHandlerBase h = head.getNext();
        if (h != null) {
            ((ChannelHandlerImpl) h.getHandler()).channelInactive();
        }
        if (connectTimeoutTask != null) {
            connectTimeoutTask.cancel();
            connectTimeoutTask = null;
        }
    }

    /**
     * Completes a non-blocking connect. finishConnect throws if the attempt failed; if it returns
     * without throwing, failConnect(null) completes the pending future as a success. Reading is
     * enabled only once the socket reports connected. The finally block always cancels the timeout
     * and clears pendingConnect, whatever the outcome.
     */
    public void read() {
        try {
            channel.getChannel().finishConnect();
            failConnect(null);
            if (channel.getChannel().isConnected()) {
                enableRead();
            }
        } catch (Throwable th) {
            failConnect(th);
        } finally {
            ConnectTimeoutTask connectTimeoutTask2 = this.connectTimeoutTask;
            if (connectTimeoutTask2 != null) {
                connectTimeoutTask2.cancel();
                this.connectTimeoutTask = null;
            }
            pendingConnect = null;
        }
    }

    /**
     * Posts a flush through the tail's handler with a fresh future that is not returned to the
     * caller.
     */
    public void connect() {
        if (executor.isInEventLoop()) {
            tail.getInboundHandler().flush(new ChannelFuture(channel));
        } else {
            SocketUtils.executeSafely(executor, new Runnable() {
                public void run() {
                    ChannelPipeline.getTail(ChannelPipeline.this).getInboundHandler().flush(new ChannelFuture(ChannelPipeline.getChannelOf(ChannelPipeline.this)));
                }
            });
        }
    }

    public static void connectInternal(ChannelPipeline p, SparseArray<Object> f, ConnectRequest r, long t, ServerAddress s) throws Exception {
        p.doConnect(f, r, t, s);
    }

    public static void failFromException(ChannelPipeline p, Throwable tt) {
        p.failConnect(tt);
    }

    public static void connectAddress(ChannelPipeline p, SocketAddress s, ChannelFuture f, long t, ServerAddress.LinkType l) {
        p.doConnectAddress(s, f, t, l);
    }

    /**
     * handlerAdded is called before linking; the new context is then spliced between the old last
     * node and the tail.
     */
    public void addLast(String name, ChannelHandler handler) {
        ChannelHandlerBase h1 = new NamedHandlerContext(this, name, handler);
        handler.handlerAdded(h1);
        h1.next = tail;
        h1.prev = tail.prev;
        tail.prev.next = h1;
        tail.prev = h1;
    }

    /**
     * pendingConnect is taken and cleared before it is completed, so a later call (a timeout after
     * read, for example) finds nothing and returns. A null cause means success.
     */
    private void failConnect(Throwable cause) {
        ChannelFuture f = pendingConnect;
        pendingConnect = null;
        if (f == null) {
            return;
        }
        if (cause != null) {
            f.setFailure(new ChannelPipelineException(AppUtils.decode("Thr$owa%ble& in' Ch(ann)elP*ipe+lin,e f-ulf.ill/Con0nec1tFu2tur3e"), cause));
        } else {
            f.setSuccess(null);
        }
    }

    /**
     * Returns at once, because all the work, including any blocking DNS lookup, runs on the event
     * loop. Only one connect may be pending at a time.
     */
    public ChannelFuture connect(final ServerAddress address, final SparseArray<Object> param, final ConnectRequest request, final long timeout) {
        final ChannelFuture future = new ChannelFuture(channel);
        executor.execute(new Runnable() {
            public void run() {
                ServerAddress serverAddressInternal;
                if (ChannelPipeline.getPendingConnect(ChannelPipeline.this) != null) {
                    future.setFailure(new ChannelPipelineException(AppUtils.decode("Alr$ead%y i&n c'onn(ect)ion* pr+ogr,ess")));
                    return;
                }
                // If registration or the request fails, the channel is closed and the future
                // failed, and no address is tried.
                try {
                    ChannelPipeline.connectInternal(ChannelPipeline.this, param, request, timeout, address);
                } catch (Throwable th) {
                    ChannelPipeline.getChannelOf(ChannelPipeline.this).close();
                    future.setFailure(new ChannelPipelineException(AppUtils.decode("Thr$owa%ble& in' Ch(ann)elP*ipe+lin,e c-onn.ect"), th));
                    return;
                }
                // An address resolved on an earlier attempt is used as it is.
                if (address.getSocketAddress() != null) {
                    ChannelPipeline.connectAddress(ChannelPipeline.this, address.getSocketAddress(), future, timeout, address.getLinkType());
                    return;
                }
                InetSocketAddress socketAddress;
                LogProxy.logVerbose(AppUtils.decode("Cha$nne%lPi&pel'ine"), AppUtils.decode("qui$ck %con&nec't b(efo)re *dns"));
                // Quick-connect hosts are resolved with the address's own DNS timeout. A null or
                // unresolved result closes the channel and fails the future instead of connecting.
                if (address.isQuickConnect()) {
                    serverAddressInternal = address;
                    QuickConnectUtils.DnsResult dnsResult = QuickConnectUtils.resolveWithTimeout(serverAddressInternal.host, serverAddressInternal.port, serverAddressInternal.getDnsTimeout(), TimeUnit.MILLISECONDS, false);
                    if (dnsResult == null) {
                        socketAddress = null;
                    } else {
                        socketAddress = dnsResult.getAddress();
                    }
                    LogProxy.logVerbose(AppUtils.decode("Cha$nne%lPi&pel'ine"), AppUtils.decode("qui$ck %con&nec't a(fte)r d*ns:") + dnsResult);
                    if (socketAddress == null || socketAddress.isUnresolved()) {
                        ChannelPipeline.getChannelOf(ChannelPipeline.this).close();
                        future.setFailure(new ChannelPipelineException(String.format(AppUtils.decode("res$olv%e d&ns 'tim(eou)t %*s"), new Object[]{socketAddress}), null));
                        return;
                    }
                    // Storing the resolved address lets the next attempt skip the lookup.
                    address.setSocketAddress(socketAddress);
                    ChannelPipeline.connectAddress(ChannelPipeline.this, socketAddress, future, timeout, address.getLinkType());
                    return;
                }
                LogProxy.logVerbose(AppUtils.decode("Cha$nne%lPi&pel'ine"), AppUtils.decode("con$nec%t b&efo're (dns"));
                // This constructor tries to resolve the host name immediately; only a successful
                // result is stored.
                socketAddress = new InetSocketAddress(address.host, address.port);
                if (!socketAddress.isUnresolved()) {
                    address.setSocketAddress(socketAddress);
                }
                LogProxy.logVerbose(AppUtils.decode("Cha$nne%lPi&pel'ine"), AppUtils.decode("con$nec%t a&fte'r d(ns:") + socketAddress);
                // If resolution failed but the host is an IP literal, the address is built again
                // with getByName. If that throws too, the error is logged and reported, and the
                // literal is parsed into bytes for getByAddress, which needs no lookup.
                if (socketAddress.isUnresolved()) {
                    try {
                        if (IpValidator.getInstance().isIp(address.host)) {
                            InetAddress inetAddress = InetAddress.getByName(address.host);
                            LogProxy.logVerbose(AppUtils.decode("Cha$nne%lPi&pel'ine"), String.format(AppUtils.decode("%s $get%ByN&ame' ag(ain): %*s %+s"), new Object[]{address, inetAddress, socketAddress}));
                            socketAddress = new InetSocketAddress(inetAddress, address.port);
                            address.setSocketAddress(socketAddress);
                        }
                    } catch (Throwable th2) {
                        String str = String.format(AppUtils.decode("%s $Thr%owa&ble' in( ge)tBy*Nam+e: ,%s"), new Object[]{address, th2});
                        LogProxy.logFatal(AppUtils.decode("Cha$nne%lPi&pel'ine"), str, th2);
                        LoginReportManager.getInstance().postReport(EventExtension2.create(Integer.valueOf(0), AppUtils.decode("DNS"), socketAddress.toString(), str, 0L, false));
                        try {
                            if (IpValidator.getInstance().isIpv4(address.host)) {
                                socketAddress = new InetSocketAddress(InetAddress.getByAddress(AppUtils.decode(""), IpAddressParser.parseIpv4(address.host)), address.port);
                                address.setSocketAddress(socketAddress);
                            } else if (IpValidator.getInstance().isIpv6(address.host)) {
                                socketAddress = new InetSocketAddress(InetAddress.getByAddress(AppUtils.decode(""), IpAddressParser.parseIpv6(address.host)), address.port);
                                address.setSocketAddress(socketAddress);
                            }
                        } catch (Throwable th22) {
                            String str2 = String.format(AppUtils.decode("%s $Thr%owa&ble' in( ge)tBy*Add+res,s: -%s"), new Object[]{address, th22});
                            LogProxy.logFatal(AppUtils.decode("Cha$nne%lPi&pel'ine"), str2, th22);
                            LoginReportManager.getInstance().postReport(EventExtension2.create(Integer.valueOf(0), AppUtils.decode("DNS"), socketAddress.toString(), str2, 0L, false));
                        }
                    }
                }
                // Reached with a resolved address or, if every attempt above failed, with the
                // unresolved one, which the connect handler then receives.
                ChannelPipeline.connectAddress(ChannelPipeline.this, socketAddress, future, timeout, address.getLinkType());
            }
        });
        return future;
    }

    /**
     * Called after each batch of reads (and on a read failure): reading stays enabled for the next
     * batch.
     */
    public void handleRead() {
        enableRead();
    }

    public void fireException(Throwable e) {
        head.exceptionCaught(e);
    }

    public ChannelFuture write(Object msg) {
        ChannelFuture future = new ChannelFuture(channel);
        SocketUtils.executeSafely(executor, new WriteTask(tail, msg, future));
        return future;
    }

    public void fireChannelRead(ByteBuffer buffer) {
        ChannelHandlerBase h = head.getNext();
        if (h != null) {
            ((ChannelHandlerImpl) h.getHandler()).channelRead(buffer);
        }
    }

    /**
     * The channel is registered with the parameters and timeout before the request starts the
     * connect.
     */
    private void doConnect(SparseArray<Object> params, ConnectRequest request, long timeout, ServerAddress remoteAddress) throws Exception {
        channel.register(params, timeout);
        request.connect(this, remoteAddress);
    }

    /**
     * The outcome depends on the link type. For a sync link, true enables reads and completes the
     * future at once, while false leaves it pending under a timeout. Otherwise, true means the
     * attempt is under way and the future waits for read() or the timeout, and false fails it
     * right away. Any exception fails the future. If the tail has no previous node, nothing
     * happens and the future stays incomplete.
     */
    private void doConnectAddress(SocketAddress address, ChannelFuture future, long timeout, ServerAddress.LinkType linkType) {
        ChannelHandlerBase h = tail.getPrev();
        if (h != null) {
            try {
                boolean connect = ((ChannelInboundHandler) h.getHandler()).connect(address);
                if (linkType.isSyncConnect()) {
                    if (connect) {
                        enableRead();
                        future.setSuccess(null);
                        return;
                    }
                    pendingConnect = future;
                    scheduleConnectTimeout(timeout);
                } else if (connect) {
                    pendingConnect = future;
                    scheduleConnectTimeout(timeout);
                } else {
                    future.setFailure(new ChannelPipelineException(String.format(AppUtils.decode("%s $con%nec&t f'als(e"), new Object[]{linkType})));
                }
            } catch (Exception e) {
                future.setFailure(new ChannelPipelineException(AppUtils.decode("Thr$owa%ble& in' Ch(ann)elP*ipe+lin,e d-oCo.nne/ct"), e));
            }
        }
    }

    /**
     * Only one timeout is live at a time: the previous task is cancelled before the new one
     * replaces it. When it fires, failConnect fails any connect still pending with a
     * ConnectException; if read() already cleared pendingConnect, it does nothing.
     */
    private void scheduleConnectTimeout(long timeout) {
        ConnectTimeoutTask task = connectTimeoutTask;
        if (task != null) {
            task.cancel();
        }
        connectTimeoutTask = new ConnectTimeoutTask(timeout) {
            public void run() {
                if (!isDone()) {
                    ChannelPipeline.failFromException(ChannelPipeline.this, new ConnectException(AppUtils.decode("con$nec%t t&ime'out")));
                }
            }
        };
        executor.schedule(connectTimeoutTask);
    }
}
