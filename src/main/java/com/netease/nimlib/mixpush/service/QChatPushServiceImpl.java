/*
 * Implements the QChat push service. enable goes to MixPushManager3. Each config setter builds a
 * QChatPushConfigParam and hands it, together with the current transaction, to the IQChatInteract
 * plugin looked up from InteractManager. The getters read the QChatPushState that NetworkRecord
 * returns. Every setter apart from enable first checks that the plugin is present and replies
 * result 2 if it is not. setPushConfig and setPushMsgType also reply 414 for a null argument.
 * getPushNoDisturbConfig copies the QChat state into a new NoDisturbConfigImpl, so callers get the
 * same config type that the IM service returns.
 */
package com.netease.nimlib.mixpush.service;

import text.StringUtils;

import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.NoDisturbConfigImpl;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.mixpush.MixPushManager3;
import com.netease.nimlib.plugin.interact.IQChatInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.qchat.model.QChatPushState;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.mixpush.QChatPushService;
import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;
import com.netease.nimlib.sdk.qchat.model.QChatPushConfig;
import com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam;
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;
import com.netease.nimlib.transaction.ProtocolHandler;

/**
 * QChat离线推送实现
 */
public class QChatPushServiceImpl extends ProtocolHandler implements QChatPushService {

    @Override
    public InvocationFuture<Void> enable(boolean enable) {
        // MixPushManager3 receives the transaction and so owns the reply; this method only returns
        // null.
        MixPushManager3.switchPush(enable, getTransaction());
        return null;
    }

    @Override
    public boolean isEnable() {
        return NetworkRecord.isQChatPushEnabled();
    }

    @Override
    public InvocationFuture<Void> setPushConfig(QChatPushConfigParam param) {
        IQChatInteract interact = InteractManager.getInstance().getInteract(IQChatInteract.class);
        // The plugin check comes before the argument check. A null param with the plugin missing
        // is therefore answered with 2, not 414.
        if (interact == null) {
            LogProxy.logUi(StringUtils.stripNoiseChars("no $plu%gin& qc'hat( de)pen*den+cie,s"));
            getTransaction().setResult(2).reply();
            return null;
        }
        if (param == null) {
            // Result 414 is returned for a null param, and nothing is sent to the plugin.
            getTransaction().setResult(414).reply();
            return null;
        }
        // The whole param is passed through unchanged, and the plugin receives the transaction so
        // it can reply.
        interact.updatePushConfig(getTransaction(), param);
        return null;
    }

    @Override
    public QChatPushConfig getPushConfig() {
        // NetworkRecord.getQChatPushConfig yields a QChatPushState that is returned here as a
        // QChatPushConfig, the same object isPushConfigExist and the other getters read.
        return NetworkRecord.getQChatPushConfig();
    }

    @Override
    public boolean isPushConfigExist() {
        QChatPushState pushState = NetworkRecord.getQChatPushConfig();
        // Gives false both when no state is stored and when the stored state reports it does not
        // exist.
        return pushState != null && pushState.isExist();
    }

    @Override
    public InvocationFuture<Void> setPushMsgType(QChatPushMsgType type) {
        IQChatInteract interact = InteractManager.getInstance().getInteract(IQChatInteract.class);
        if (interact == null) {
            LogProxy.logUi(StringUtils.stripNoiseChars("no $plu%gin& qc'hat( de)pen*den+cie,s"));
            getTransaction().setResult(2).reply();
            return null;
        }
        // Result 414 is returned for a null type, and no param is built.
        if (type == null) {
            getTransaction().setResult(414).reply();
            return null;
        }
        // The param is built from the message type alone and sent through the same
        // updatePushConfig path as setPushConfig.
        QChatPushConfigParam param = new QChatPushConfigParam(type);
        interact.updatePushConfig(getTransaction(), param);
        return null;
    }

    @Override
    public QChatPushMsgType getPushMsgType() {
        return NetworkRecord.getQChatPushConfig().getPushMsgType();
    }

    @Override
    public InvocationFuture<Void> setPushNoDisturbConfig(boolean enable, String timeFrom, String timeTo) {
        IQChatInteract interact = InteractManager.getInstance().getInteract(IQChatInteract.class);
        if (interact == null) {
            LogProxy.logUi(StringUtils.stripNoiseChars("no $plu%gin& qc'hat( de)pen*den+cie,s"));
            getTransaction().setResult(2).reply();
            return null;
        }
        // Unlike the other setters there is no argument check: the time strings, null or not, go
        // into the param as given.
        QChatPushConfigParam param = new QChatPushConfigParam(enable, timeFrom, timeTo);
        interact.updatePushConfig(getTransaction(), param);
        return null;
    }

    @Override
    public NoDisturbConfig getPushNoDisturbConfig() {
        QChatPushState pushState = NetworkRecord.getQChatPushConfig();
        // A new NoDisturbConfigImpl is built on every call, so setters used on the returned object
        // change only that copy and not the QChat state.
        NoDisturbConfigImpl noDisturbConfig = new NoDisturbConfigImpl();
        noDisturbConfig.setOpen(pushState.isNoDisturbOpen());
        noDisturbConfig.setStartTime(pushState.getStartTimeString());
        noDisturbConfig.setStopTime(pushState.getStopTimeString());
        // The exist flag is copied too, so callers can tell an unset config apart from one that is
        // switched off.
        noDisturbConfig.setExist(pushState.isExist());
        return noDisturbConfig;
    }

    @Override
    public InvocationFuture<Void> setPushShowNoDetail(boolean detail) {
        IQChatInteract interact = InteractManager.getInstance().getInteract(IQChatInteract.class);
        if (interact == null) {
            LogProxy.logUi(StringUtils.stripNoiseChars("no $plu%gin& qc'hat( de)pen*den+cie,s"));
            getTransaction().setResult(2).reply();
            return null;
        }
        // The param is built from the show-no-detail flag alone.
        QChatPushConfigParam param = new QChatPushConfigParam(detail);
        interact.updatePushConfig(getTransaction(), param);
        return null;
    }

    @Override
    public boolean isPushShowNoDetail() {
        // Reads the flag straight from the QChat state; changes made with setPushShowNoDetail show
        // up here only once that state is updated.
        return NetworkRecord.getQChatPushConfig().isPushShowNoDetail();
    }

}
