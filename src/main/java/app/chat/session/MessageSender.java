/*
 * Sends IM messages through the SDK's MsgService and reports each outcome twice: to the optional
 * SendCallback and to analytics through reportSendResult. send can first tag a greeting message in
 * its remote extension. It then registers a RequestCallback whose three branches report codes:
 * 1000 for an exception, the SDK's code for a failure, and 0 for success. If the service or the
 * returned future is null, nothing is sent and no callback or report happens.
 */
package app.chat.session;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import chat.beltevik.videocall.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import analytics.params.FileStringUtils;

import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import app.diagnostics.AnalyticsReporter;

import app.mode.AppMode;
import app.text.AppUtils;

import call.log.CallMessageSender;

import app.extra.ExtraKey;
import app.extra.SayHiSource;

import java.util.Map;

public final class MessageSender {

    /**
     * Only text, image and audio messages are reported; other types and a null type return without
     * reporting. For example, a failed image send with code 408 reports code 408 under the image
     * label.
     */
    public static final void reportSendResult(IMMessage iMMessage, String str, int i) {
        String typeName;
        MsgTypeEnum msgType = iMMessage.getMsgType();
        if (msgType != null) {
            switch (msgType) {
                case text:
                    typeName = AppUtils.decode("Tex$t");
                    break;
                case image:
                    typeName = AppUtils.decode("Ima$ge");
                    break;
                case audio:
                    typeName = AppUtils.decode("Aud$io");
                    break;
                default:
                    return;
            }
            AnalyticsReporter.reportMessageSend(i, typeName, str);
        }
    }

    public static final void send(final IMMessage iMMessage, boolean z, boolean z2, final SendCallback sendCallback) {
        // The greeting source is never tagged in interview mode, even when z2 is set.
        if (z2 && !AppMode.isInterviewMode()) {
            ExtraKey extraKey = ExtraKey.KeyFrom;
            String sayHi = SayHiSource.FromSayHi.getValue();
            // With no extension, a new one-entry map holds the source. Otherwise the source goes
            // into the existing map under the same key, which replaces any earlier value.
            if (iMMessage.getRemoteExtension() == null) {
                String key = extraKey.getValue();
                iMMessage.setRemoteExtension(MapsKt.mapOf(new Pair<>(key, sayHi)));
            } else {
                Map<String, Object> remoteExtension = iMMessage.getRemoteExtension();
                remoteExtension.put(extraKey.getValue(), sayHi);
                iMMessage.setRemoteExtension(remoteExtension);
            }
        }
        MsgService msgService = NimHelper.INSTANCE.getService(MsgService.class);
        if (msgService != null) {
            // z is passed straight through as sendMessage's second argument.
            InvocationFuture<Void> sendMessage = msgService.sendMessage(iMMessage, z);
            if (sendMessage != null) {
                sendMessage.setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onException(Throwable th) {
                        AppLogger.info(AppUtils.decode("sen$dNi%mMs&g"), AppUtils.decode("mes$sag%e s&end' ex(cep)tio*n: ") + th);
                        // The exception message goes to the login check before the caller hears of
                        // the failure.
                        CallMessageSender.ensureLoggedIn(th.getMessage());
                        if (sendCallback != null) {
                            // Exceptions have no SDK code, so the caller and analytics both get
                            // 1000.
                            sendCallback.onFailed(1000);
                        }
                        MessageSender.reportSendResult(iMMessage, String.valueOf(th), 1000);
                    }

                    @Override // com.netease.nimlib.sdk.RequestCallback
                    public void onFailed(int i) {
                        // Only code 408 shows a retry toast; the callback and report still run for
                        // every code.
                        if (i == 408) {
                            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.send_failed_please_try_again));
                        }
                        SendCallback sendCallback2 = sendCallback;
                        if (sendCallback2 != null) {
                            sendCallback2.onFailed(i);
                        }
                        AppLogger.info(AppUtils.decode("sen$dNi%mMs&g"), AppUtils.decode("mes$sag%e s&end' fa(ile)d, *cod+e: ") + i);
                        String errorText = FileStringUtils.appendTranslatedInt("err$or %cod&e: ", new StringBuilder(), i);
                        MessageSender.reportSendResult(iMMessage, errorText, i);
                    }

                    @Override
                    public void onSuccess(Void result) {
                        SendCallback sendCallback2 = sendCallback;
                        if (sendCallback2 != null) {
                            sendCallback2.onSuccess(iMMessage);
                        }
                        AppLogger.info(AppUtils.decode("sen$dNi%mMs&g"), AppUtils.decode("mes$sag%e s&end' su(cce)ss"));
                        // Success is reported with code 0.
                        MessageSender.reportSendResult(iMMessage, AppUtils.decode(""), 0);
                    }
                });
            }
        }
    }
}
