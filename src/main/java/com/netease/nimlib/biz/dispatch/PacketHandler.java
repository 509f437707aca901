/*
 * Turns incoming packets into response objects and hands them to registered callbacks. A packet
 * enters through handlePacket or receivePacket, and processPacket asks the factory for a response
 * and decodes it. If the decoded body holds a nested packet, that packet goes back through
 * receivePacket before the outer response moves on. The outer response is wrapped in a task and
 * either posted to the main thread or queued on the executor, at the priority the factory maps to
 * its channel and service. deliverResponse and b5 lead to processResponse, which runs the listener
 * hooks around the factory's callback for the same key.
 */
package com.netease.nimlib.biz.dispatch;

import app.dispatch2.SwitchRunnable2;
import app.text.AppUtils;

import android.os.Handler;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.d.thread.TaskExecutor;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

public class PacketHandler {
    /**
     * Optional; when null, processResponse skips both hooks and runs only the callback.
     */
    private ResponseListener listener;
    protected ResponseFactory factory;
    /**
     * Executor that runs response tasks off the main thread, ordered by the factory's priority
     * code.
     */
    private TaskExecutor scheduler;

    public PacketHandler(ResponseFactory factory2, TaskExecutor queue, ResponseListener b2) {
        this.scheduler = queue;
        this.listener = b2;
        this.factory = factory2;
    }

    private void dispatchPacket(PacketHeader header, PacketReader reader, int recvTime) {
        processPacket(header, reader, recvTime);
    }

    public static void deliverResponse(PacketHandler packetHandler, BaseResponse baseResponse) {
        packetHandler.processResponse(baseResponse);
    }

    /** {@link #deliverResponse}, as the queued response task calls it. */
    public static void b5(PacketHandler packetHandler, BaseResponse baseResponse) {
        deliverResponse(packetHandler, baseResponse);
    }

    /**
     * The third argument is stored as the response code, so callers pick what that code means;
     * handlePacket passes the frame's checksum.
     */
    private void processPacket(PacketHeader packetHeader, PacketReader packetReader, int recvTime) {
        BaseResponse response = createResponse(packetHeader, packetReader);
        if (response != null) {
            response.setPacket(packetHeader);
            response.setCode(recvTime);
            boolean success = true;
            boolean hasBody = false;
            PacketHeader bodyHeader = null;
            PacketReader bodyReader = null;
            // Only a successful response with a reader may carry a nested packet in its body.
            if (response.isOk() && packetReader != null) {
                try {
                    // decode returns a reader positioned on a nested packet, or null when the body
                    // carries none.
                    bodyReader = response.decode(packetReader);
                    hasBody = bodyReader != null;
                    if (hasBody) {
                        bodyHeader = new PacketHeader();
                        bodyReader.read(bodyHeader);
                    }
                } catch (Throwable throwable) {
                    LogProxy.logFatal(AppUtils.decode("cor$e"), AppUtils.decode("unp$ack% bo&dy 'exc(ept)ion*: ") + throwable + AppUtils.decode(" on$ pa%cke&t: ") + packetHeader, throwable);
                    success = false;
                }
            }
            if (success) {
                if (hasBody) {
                    // The nested header inherits the outer packet's extra info and timings,
                    // because it was never received on its own. It is fully processed and queued
                    // before the outer response is sent.
                    bodyHeader.setExtraInfo(packetHeader.getExtraInfo());
                    bodyHeader.setSendTime(packetHeader.getSendTime());
                    bodyHeader.setRecvTime(packetHeader.getRecvTime());
                    bodyHeader.setAckTime(packetHeader.getAckTime());
                    receivePacket(bodyHeader, bodyReader, recvTime);
                }
                LogProxy.logVerbose(AppUtils.decode("cor$e"), AppUtils.decode("han$dle% pa&cke't: ") + packetHeader);
                sendResponse(response);
            }
        }
    }

    /**
     * Default false; a subclass can override this per response to have sendResponse post to the
     * main handler instead of the executor.
     */
    public boolean runsOnMainThread(BaseResponse baseResponse) {
        return false;
    }

    private void sendResponse(BaseResponse baseResponse) {
        try {
            SwitchRunnable2 switchRunnable2 = new SwitchRunnable2(8, this, baseResponse);
            if (runsOnMainThread(baseResponse)) {
                getMainHandler().post(switchRunnable2);
                return;
            }
            // Records how many tasks were already waiting when this one was enqueued.
            baseResponse.setRetryCount(this.scheduler.getQueueSize());
            // The priority is the code registered for this channel/service key. A key registered
            // without a code yields 0, the SparseIntArray default.
            this.scheduler.executeWithPriority(switchRunnable2, this.factory.findResponseCode(baseResponse.getPacket()).intValue());
        } catch (Throwable th) {
            th.printStackTrace();
            LogProxy.logFatal(AppUtils.decode("cor$e"), AppUtils.decode("pro$ces%s r&esp'ons(e e)xce*pti+on:, ") + th + AppUtils.decode(" on$ pa%cke&t: ") + baseResponse.getPacket(), th);
        }
    }

    public void handlePacket(BaseResponse.RawFrame rawFrame) {
        dispatchPacket(rawFrame.header, rawFrame.body, rawFrame.checksum);
    }

    public void receivePacket(PacketHeader h, PacketReader r, int checksum) {
        processPacket(h, r, checksum);
    }

    /**
     * Never returns null: an unregistered key, or a class the factory could not instantiate, gets
     * a NullResponse. The packet therefore still reaches the listener hooks.
     */
    public BaseResponse createResponse(PacketHeader packetHeader, PacketReader packetReader) {
        BaseResponse newResponse = this.factory.newResponse(packetHeader);
        return newResponse == null ? new NullResponse() : newResponse;
    }

    private Handler getMainHandler() {
        return HandlerProvider.getMainHandler(NimClient.getContext());
    }

    /**
     * Each stage has its own try block, so a throwing before-hook, callback or after-hook does not
     * stop the later stages. The after-hook runs even when no callback is registered.
     */
    private void processResponse(BaseResponse response) {
        BaseHandler handler = this.factory.findCallback(response.getPacket());
        try {
            if (this.listener != null) {
                this.listener.onBeforeResponse(response);
            }
        } catch (Throwable th) {
            LogProxy.logFatal(AppUtils.decode("cor$e"), AppUtils.decode("onP$reP%roc&ess' re(spo)nse* ex+cep,tio-n: ") + th + AppUtils.decode(" on$ pa%cke&t: ") + response.getPacket(), th);
        }
        if (handler != null) {
            try {
                LogProxy.logUi(AppUtils.decode("han$dle%r r&esp'ons(e ") + response.getPacket());
                handler.handle(response);
            } catch (Throwable th2) {
                th2.printStackTrace();
                LogProxy.logFatal(AppUtils.decode("cor$e"), AppUtils.decode("pro$ces%s r&esp'ons(e e)xce*pti+on:, ") + th2 + AppUtils.decode(" on$ pa%cke&t: ") + response.getPacket(), th2);
            }
        }
        try {
            if (this.listener != null) {
                this.listener.onAfterResponse(response);
            }
        } catch (Throwable th3) {
            LogProxy.logFatal(AppUtils.decode("cor$e"), AppUtils.decode("onP$roc%ess&ed 'res(pon)se *exc+ept,ion-: ") + th3 + AppUtils.decode(" on$ pa%cke&t: ") + response.getPacket(), th3);
        }
    }

    /**
     * Fallback response whose decode never yields a nested packet.
     */
    public static class NullResponse extends BaseResponse {
        @Override
        public PacketReader decode(PacketReader packetReader) throws Exception {
            return null;
        }
    }
}
