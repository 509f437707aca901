/*
 * Runs one blocking probe. It builds an OkHttp client with configured timeouts, opens a WebSocket
 * to a URL built from the address's host and port, and sends a login packet once the socket opens.
 * The first event that ends the probe is reported through ResultCallback, which keeps only that
 * first result: a text or binary reply, closing, closed, failure, a failed send, or the latch
 * timeout. Each step appends a timestamped entry to a shared transcript list, which is joined into
 * the message passed to onResult. connect blocks on a one-count latch until a listener event
 * counts it down or the probe timeout passes.
 */
package com.netease.nimlib.push.websocket;

import app.text.AppUtils;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.request.LoginRequest;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketClient {
    /**
     * Set in connect and cleared by releaseHttpClient, so repeated release calls do nothing after
     * the first.
     */
    private OkHttpClient httpClient;

    /**
     * Set from newWebSocket and cleared by closeWebSocket, so the several close calls along a
     * probe's paths act only once.
     */
    private WebSocket webSocket;

    private void releaseHttpClient() {
        try {
            if (httpClient != null) {
                // Shutting down the dispatcher's executor and evicting the pool frees the threads
                // and idle connections this client would otherwise keep.
                httpClient.dispatcher().executorService().shutdown();
                httpClient.connectionPool().evictAll();
                httpClient = null;
            }
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.decode("Web$Soc%ket&Cli'ent"), AppUtils.decode("cle$anu%pRe&sou'rce(s e)xce*pti+on"), e);
        }
    }

    public void connect(final ServerAddress address, final ResultCallback callback) {
        // A concurrent list, because the connecting thread and OkHttp's listener threads can
        // append at the same time.
        final List<String> results = new CopyOnWriteArrayList<>();
        try {
            // One count: the first event that ends the probe releases the wait, and later
            // countDown calls have no effect.
            final CountDownLatch latch = new CountDownLatch(1);
            // A new client is built on every call and overwrites the field.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(AbTestConfig.getConnectTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(AbTestConfig.getReadTimeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(AbTestConfig.getWriteTimeout(), TimeUnit.MILLISECONDS)
                    .callTimeout(AbTestConfig.getCallTimeout(), TimeUnit.MILLISECONDS)
                    .build();
            Request request = new Request.Builder().url(String.format(AppUtils.decode("wss$://%%s:&%s/'web(soc)ket"), address.host, address.port)).build();
            results.add(String.format(AppUtils.decode("new$Web%Soc&ket' %s( %s"), TimeUtils.currentTime(true), DateUtil.currentTimeMillis()));
            // newWebSocket returns at once; the listener methods below run later on OkHttp's
            // threads while this thread waits on the latch.
            webSocket = httpClient.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    LogProxy.logVerbose(AppUtils.decode("Web$Soc%ket&Cli'ent"), String.format(AppUtils.decode("onO$pen%: %&s %'s"), webSocket, response));
                    results.add(String
                            .format(AppUtils.decode("onO$pen% %s& %s' %s"), response, TimeUtils.currentTime(true),
                                    DateUtil.currentTimeMillis()));
                    // The login packet is built with an empty body and assembled as the request's
                    // header part followed by its body, in that order.
                    LoginRequest loginRequest = new LoginRequest(address);
                    loginRequest.setLoginInfo(new PacketBody());
                    Packet packet = new Packet();
                    packet.append(loginRequest.getPacket());
                    packet.append(loginRequest.buildPacket().getBody());
                    // A false return means the message could not be queued; it ends the probe with
                    // code -2. A true return delivers nothing, and the probe waits for a reply or
                    // another event.
                    if (!webSocket.send(ByteString.of(packet.toByteArray()))) {
                        String errorText = String.format(AppUtils.decode("web$Soc%ket&.se'nd (fal)se:* %s"), address);
                        LogProxy.logDebugTagged(AppUtils.decode("Web$Soc%ket&Cli'ent"), errorText);
                        ResultCallback.deliver(callback, -2, false, errorText, results);
                        latch.countDown();
                        closeWebSocket();
                    }
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    LogProxy.logVerbose(AppUtils.decode("Web$Soc%ket&Cli'ent"), String.format(AppUtils.decode("onM$ess%age&(te'xt)(: %)s %*s"), webSocket, text));
                    String responseText = String.format(AppUtils.decode("onM$ess%age& te'xt:( %s"), text);
                    // Any text reply counts as success with code 200, whatever its content.
                    ResultCallback.deliver(callback, 200, true, responseText, results);
                    latch.countDown();
                    closeWebSocket();
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    LogProxy.logVerbose(AppUtils.decode("Web$Soc%ket&Cli'ent"), String.format(AppUtils.decode("onM$ess%age& by'tes(: %)s %*s %+s"), webSocket, address, bytes));
                    // A null payload is treated as a failed reply with code -3, the same code used
                    // when decoding throws.
                    if (bytes == null) {
                        String errorText = String.format(AppUtils.decode("onM$ess%age& by'tes( is) nu*ll:+ %s"), address);
                        LogProxy.logDebugTagged(AppUtils.decode("Web$Soc%ket&Cli'ent"), errorText);
                        ResultCallback.deliver(callback, -3, false, errorText, results);
                    } else {
                        try {
                            BaseResponse.RawFrame frame = decodeResponse(bytes.toByteArray());
                            String responseText = String.format(AppUtils.decode("onM$ess%age&(by'tes(): )%s *%s"), address, frame);
                            LogProxy.logVerbose(AppUtils.decode("Web$Soc%ket&Cli'ent"), responseText);
                            PacketHeader header = frame.header;
                            // On success the reply header's tag becomes the delivered code, which
                            // ScheduledTask then passes on to the tracker.
                            short tag = header != null ? header.getTag() : 200;
                            ResultCallback.deliver(callback, tag, true, responseText, results);
                        } catch (Throwable e) {
                            String errorText = String.format(AppUtils.decode("onM$ess%age&(by'tes(:%s)): *%s +%s"), bytes.size(), address, e);
                            LogProxy.logFatal(AppUtils.decode("Web$Soc%ket&Cli'ent"), errorText, e);
                            ResultCallback.deliver(callback, -3, false, errorText, results);
                        }
                    }
                    // The latch is released and the socket closed after either branch, so a bad
                    // reply ends the probe just as a good one does.
                    latch.countDown();
                    closeWebSocket();
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    LogProxy.logVerbose(AppUtils.decode("Web$Soc%ket&Cli'ent"), String.format(AppUtils.decode("onC$los%ing&: %'s %(s %)s %*s"), webSocket, address, code, reason));
                    String errorText = String.format(AppUtils.decode("onC$los%ing&: %'s %(s %)s"), address, code, reason);
                    // The peer's close code is delivered as a failure code. It is ignored if a
                    // reply was already delivered.
                    ResultCallback.deliver(callback, code, false, errorText, results);
                    latch.countDown();
                    closeWebSocket();
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    LogProxy.logVerbose(AppUtils.decode("Web$Soc%ket&Cli'ent"), String.format(AppUtils.decode("onC$los%ed:& We'bSo(cke)t c*onn+ect,ion- cl.ose/d: 0%s 1%s 2%s 3%s"), webSocket, address, code, reason));
                    String errorText = String.format(AppUtils.decode("onC$los%ed:& %s' %s( %s"), address, code, reason);
                    // onClosed often follows an event that already delivered. The callback then
                    // drops this result, but the client release below still runs.
                    ResultCallback.deliver(callback, code, false, errorText, results);
                    latch.countDown();
                    closeWebSocket();
                    // releaseHttpClient is called here after the socket has fully closed, and
                    // also on failure or timeout.
                    releaseHttpClient();
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    LogProxy.logFatal(AppUtils.decode("Web$Soc%ket&Cli'ent"), String.format(AppUtils.decode("onF$ail%ure&: %'s %(s %)s %*s"), webSocket, address, t, response), t);
                    String errorText = String.format(AppUtils.decode("onF$ail%ure&: %'s %(s %)s"), address, t, response);
                    // Code -1 marks a transport failure. Unlike onClosing, this path also releases
                    // the client.
                    ResultCallback.deliver(callback, -1, false, errorText, results);
                    latch.countDown();
                    closeWebSocket();
                    releaseHttpClient();
                }
            });
            try {
                // If the probe timeout passes first, code -4 is delivered. A listener may still
                // deliver later, but the callback ignores it because this result came first.
                if (!latch.await(AbTestConfig.getProbeTimeout(), TimeUnit.MILLISECONDS)) {
                    String errorText = String.format(AppUtils.decode("lat$ch.%awa&it 'tim(eou)t: *%s"), address);
                    LogProxy.logDebugTagged(AppUtils.decode("Web$Soc%ket&Cli'ent"), errorText);
                    ResultCallback.deliver(callback, -4, false, errorText, results);
                    closeWebSocket();
                    releaseHttpClient();
                }
            } catch (final InterruptedException e) {
                // An interrupted wait is also reported as -4.
                String errorText = String.format(AppUtils.decode("lat$ch.%awa&it 'int(err)upt*ed:+ %s, %s"), address, e);
                LogProxy.logFatal(AppUtils.decode("Web$Soc%ket&Cli'ent"), errorText, e);
                ResultCallback.deliver(callback, -4, false, errorText, results);
                closeWebSocket();
            }
        } catch (Throwable e) {
            // A throwable here, for example from building the client or request, is only logged,
            // and the callback is never invoked in that case.
            LogProxy.logFatal(AppUtils.decode("Web$Soc%ket&Cli'ent"), AppUtils.decode("pro$be %exc&ept'ion"), e);
        }
    }

    private void closeWebSocket() {
        try {
            if (webSocket != null) {
                // 1000 is the WebSocket status code for a normal closure.
                webSocket.close(1000, AppUtils.decode("Clo$sin%g C&onn'ect(ion"));
                webSocket = null;
            }
        } catch (final Throwable e) {
            LogProxy.logFatal(AppUtils.decode("Web$Soc%ket&Cli'ent"), AppUtils.decode("clo$seW%ebS&ock'et (exc)ept*ion"), e);
        }
    }

    /**
     * Only the header is parsed here. The reader, positioned after the header, is stored as the
     * frame body so the rest of the bytes can still be read from it.
     */
    private BaseResponse.RawFrame decodeResponse(final byte[] bytes) {
        final PacketReader reader = new PacketReader(bytes);
        final PacketHeader header = new PacketHeader();
        reader.read(header);

        LogProxy.logVerbose(AppUtils.decode("Web$Soc%ket&Cli'ent"), String.format(AppUtils.decode("unp$ack%Res&pon'se:( %s"), header));

        final BaseResponse.RawFrame rawFrame = new BaseResponse.RawFrame();
        rawFrame.header = header;
        rawFrame.body = reader;
        return rawFrame;
    }

    /**
     * 通知 Web Socket 请求结果的回调
     */
    public abstract static class ResultCallback {

        /**
         * One flag per callback instance, shared by every deliver call made during a probe.
         */
        private final AtomicBoolean notified = new AtomicBoolean(false);

        public abstract void onResult(final int code, final boolean ok, final String msg);

        // Only the first result is delivered; later ones are ignored.
        private void notifyResult(final int code, final boolean ok, final String msg, final List<String> results) {
            // compareAndSet makes the first-wins check atomic between the OkHttp threads and the
            // thread waiting in connect.
            if (notified.compareAndSet(false, true)) {
                try {
                    // The final entry holds this message, so the joined text ends with the reason
                    // the probe stopped.
                    results.add(String.format(AppUtils.decode("not$ify%Res&ult' %s( %s) %s"), msg, TimeUtils.currentTime(true), DateUtil.elapsedTime()));
                    onResult(code, ok, CollectionUtils.join(results, AppUtils.decode("\n")));
                } catch (Throwable e) {
                    LogProxy.logFatal(AppUtils.decode("Web$Soc%ket&Cli'ent"), AppUtils.decode("onR$esu%lt &exc'ept(ion"), e);
                }
            }
        }

        /**
         * The single entry point used by the listener methods and by connect's timeout and
         * interrupt paths.
         */
        public static void deliver(final ResultCallback callback, final int code, final boolean ok, final String msg, final List<String> results) {
            callback.notifyResult(code, ok, msg, results);
        }

    }
}
