/*
 * Implements the MixPushService calls. Asynchronous calls are forwarded either to MixPushManager2
 * or, as a NoDisturbRequest, to the RequestDispatcher, and read-only queries are answered from
 * NetworkRecord. Every asynchronous method returns null; its outcome travels through the current
 * transaction. That transaction is either replied to at once with a result code or handed on to
 * the manager or attached to the request as its extra. The do-not-disturb setters change the
 * object returned by NetworkRecord.getNoDisturbConfig and then send that same object.
 */
package com.netease.nimlib.mixpush.service;

import text.StringUtils;

import android.content.Intent;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.NoDisturbConfigImpl;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.request.user.NoDisturbRequest;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.mixpush.MixPushManager2;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;
import com.netease.nimlib.transaction.ProtocolHandler;
import com.netease.nimlib.util.NetworkUtil2;

/**
 * 独立推送业务的实现
 */
public class MixPushServiceImpl extends ProtocolHandler implements MixPushService {
    @Override
    public InvocationFuture<Void> registerPush(boolean enable) {
        // A bitmap of 0 means there is no push type to register, so the transaction is answered
        // with result 2 and MixPushManager2 is never asked to switch.
        int noticeBitmap = MixPushManager2.resolvePushType(enable);
        if (noticeBitmap == 0) {
            getTransaction().setResult(2).reply();
        } else {
            // The first argument is always true here; the enable flag only reaches the manager
            // through the bitmap that resolvePushType derived from it.
            MixPushManager2.switchMixPush(true, getTransaction(), noticeBitmap);
        }
        return null;
    }

    @Override
    public InvocationFuture<Void> enable(boolean enable) {
        MixPushManager2.switchMixPushDefault(enable, getTransaction());
        return null;
    }

    @Override
    public boolean isEnable() {
        return NetworkRecord.isMixPushEnabled();
    }

    @Override
    public boolean isPushNoDisturbConfigExist() {
        NoDisturbConfigImpl noDisturbConfig = NetworkRecord.getNoDisturbConfig();
        return noDisturbConfig != null && noDisturbConfig.isExist();
    }

    @Override
    public NoDisturbConfig getPushNoDisturbConfig() {
        return NetworkRecord.getNoDisturbConfig();
    }

    @Override
    public InvocationFuture<Void> setPushNoDisturbConfig(boolean enable, String timeFrom, String timeTo) {
        // The network check runs only when the client is not logged in, and it fails the call only
        // when the network is also down. A logged-out client with network access still sends the
        // request.
        if (ClientStatus.getStatus() != StatusCode.LOGINED) {
            if (!NetworkUtil2.isNetworkAvailable(NimClient.getContext())) {
                LogProxy.logUi(StringUtils.stripNoiseChars("set$ no%Dis&tur'bCo(nfi)g f*ail+ed,, re-aso.n: /SDK0 of1fli2ne"));
                // Result 1 reports the offline case; nothing is sent, and the config object is
                // left untouched because this return comes before the setters.
                getTransaction().setResult(1).reply();
                return null;
            }
        }
        NoDisturbConfigImpl noDisturbConfig = NetworkRecord.getNoDisturbConfig();
        // The open flag and both time strings are written into the config object before it is
        // wrapped in the request, so the request carries the new values.
        noDisturbConfig.setOpen(enable);
        noDisturbConfig.setStartTime(timeFrom);
        noDisturbConfig.setStopTime(timeTo);
        BaseRequest request = new NoDisturbRequest(noDisturbConfig);
        // The transaction rides on the request as its extra, so the outcome is reported through it
        // rather than through the null return value.
        request.setExtra(getTransaction());
        RequestDispatcher.getInstance().send(request);
        return null;
    }

    @Override
    public boolean isPushShowNoDetail() {
        return NetworkRecord.getNoDisturbConfig().isShowNoDetail();
    }

    @Override
    public InvocationFuture<Void> setPushShowNoDetail(boolean detail) {
        NoDisturbConfigImpl noDisturbConfig = NetworkRecord.getNoDisturbConfig();
        // Unlike setPushNoDisturbConfig, this setter has no login or network check and always
        // sends the request.
        noDisturbConfig.setShowNoDetail(detail);
        BaseRequest request = new NoDisturbRequest(noDisturbConfig);
        request.setExtra(getTransaction());
        RequestDispatcher.getInstance().send(request);
        return null;
    }

    @Override
    public boolean isFCMIntent(Intent intent) {
        // True only when the intent is non-null and carries both extras; a null intent gives
        // false.
        return intent != null && intent.hasExtra(StringUtils.stripNoiseChars("nim")) && intent.hasExtra(StringUtils.stripNoiseChars("pay$loa%d"));
    }

    @Override
    public String parseFCMPayload(Intent intent) {
        // Returns null when the intent or its extras bundle is missing, and otherwise the string
        // stored under the same key that isFCMIntent checks second.
        if (intent != null && intent.getExtras() != null) {
            return intent.getExtras().getString(StringUtils.stripNoiseChars("pay$loa%d"));
        }

        return null;
    }
}
