/*
 * Records a timing model for each incoming message and reports it once processing of that message
 * ends. startTrackWithFlag fills a ReceiveEventModel from the message, the chosen clock, the
 * session kind, device, network and foreground state. It stores the model in pendingReceives under
 * the message uuid. stopTrack removes that entry, adds the result code, error text and finish
 * time, and passes it to ApmReporter, so it only acts after a matching start.
 * reportIgnoredMessages runs both steps back to back for skipped messages.
 */
package com.netease.nimlib.report;

import strings.StringDecoder;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.apm.ApmReporter;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.biz.NetworkMonitor;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.DeviceIdStorage;
import com.netease.nimlib.report.constant.ReportSessionType;
import com.netease.nimlib.report.error.ErrorMessages;
import com.netease.nimlib.report.model.ReceiveEventModel;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.TimeConsumingStatistics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息接收相关流程事件上报。
 */
public class ReceiveEventReporter {

    /**
     * The JVM initializes this holder, and so builds INSTANCE, only on first use, which gives one
     * lazily created reporter without any locking.
     */
    public static class ReceiveInstanceHolder {
        private static final ReceiveEventReporter INSTANCE = new ReceiveEventReporter();
        public static ReceiveEventReporter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例
     */
    public static ReceiveEventReporter getInstance() {
        // Every caller gets the same instance and therefore shares the same pendingReceives map.
        return ReceiveInstanceHolder.getInstance();
    }

    /* 接收事件，采用uuid 作为key，异常情况下可能遗留少量对象 */
    private final Map<String, ReceiveEventModel> pendingReceives = new HashMap<>();

    /**
     * 开始录制 接收消息事件
     */
    public void startTrack(IMMessage message, long notice, int noticeStarted, long durationMs) {
        // This is the normal path, so skipped is false; only reportIgnoredMessages passes true.
        startTrackWithFlag(message, notice, noticeStarted, durationMs, false);
    }

    public void startTrackWithFlag(IMMessage message, long notice, int noticeStarted, long durationMs, boolean skipped) {
        try {
            String fromAccount = message.getFromAccount();
            String myAccount = NimClient.getAccount();
            // Messages whose sender equals the logged-in account are not tracked. TextUtils.equals
            // treats two nulls as equal, so with no account and no sender nothing is recorded
            // either.
            if (TextUtils.equals(myAccount, fromAccount)) {
                // 自己发的消息，不统计收的了
                return;
            }
            ReceiveEventModel model = new ReceiveEventModel();
            // The clock choice is fixed here and kept in the model, and stopTrack later reads it
            // back so that all times of one model use the same clock.
            boolean ntpTime = TimeUtils.isNtpAvailable();
            model.setNtpTime(ntpTime);
            String msgKey = message.getServerId() + StringDecoder.decode("");
            model.setMsgId(msgKey);
            model.setUuid(message.getUuid());
            // Only IMMessageImpl carries timing statistics; for any other IMMessage the model's
            // statistics stay unset.
            if (message instanceof IMMessageImpl) {
                IMMessageImpl messageImpl = (IMMessageImpl)message;
                TimeConsumingStatistics timeConsumingStatistics = messageImpl.getTimeConsumingStatistics();
                model.setTimeConsumingStatistics(timeConsumingStatistics);
            }

            model.setNoticeTime(TimeUtils.toReportTime(ntpTime, notice));
            model.setMessageTime(message.getTime()); // 添加消息的原始时间
            model.setNoticeStarted(noticeStarted);

            long parseTime = TimeUtils.toReportTime(ntpTime, durationMs);

            model.setParseTime(parseTime);
            model.setSkipped(skipped);
            model.setFromAccount(fromAccount);
            model.setReceiverAccount(NimClient.getAccount());
            // 录制消息类型
            String sessionId = message.getSessionId();
            SessionTypeEnum sessionType = message.getSessionType();
            // Maps the SDK session type to a report code. Only team kinds set teamId and only chat
            // rooms set roomId; any other type leaves the session fields untouched.
            switch (sessionType) {
                case P2P:
                    // 单聊
                    model.setSessionType(ReportSessionType.P2P.getValue());
                    break;
                case Team:
                    // 群聊
                    model.setSessionType(ReportSessionType.TEAM.getValue());
                    model.setTeamId(sessionId);
                    break;
                case SUPER_TEAM:
                    // 超大群
                    model.setSessionType(ReportSessionType.SUPER_TEAM.getValue());
                    model.setTeamId(sessionId);
                    break;
                case ChatRoom:
                    // 聊天室
                    model.setSessionType(ReportSessionType.CHAT_ROOM.getValue());
                    // A non-numeric room id such as "abc" throws NumberFormatException, which is
                    // logged, roomId stays unset and tracking goes on.
                    try {
                        model.setRoomId(Long.parseLong(sessionId));
                    } catch (Exception e) {
                        LogProxy.logFatal(StringDecoder.decode("Msg$Rec%eiv&eEv'ent(Man)age*r"), String.format(StringDecoder.decode("fai$led% to& co'nve(rt )roo*m i+d(%,s) -to .lon/g"),  message.getSessionId()), e);
                    }
                    break;
                default:
                    break;
            }
            // 设备ID
            model.setDeviceId(DeviceIdStorage.getOrCreateDeviceId());
            // 网络状况
            model.setNetworkStatus(NetworkMonitor.getNetworkStatus());
            // ntp同步后实际矫正的时间值
            boolean ntpAvailable = TimeUtils.isNtpAvailable();
            // NTP availability is read again here; the correction is taken only when it is
            // available, otherwise the report carries 0.
            long timeCorrect = 0;
            if (ntpAvailable) {
                timeCorrect = TimeUtils.getTimeCorrection();
            }
            model.setTimeCorrection(timeCorrect);
            // 统计前后台
            boolean foreground = AppForegroundWatcherCompat.isForeground(ntpAvailable);
            model.setForeground(foreground);
            // 统计切前后台切换时间
            long switchTime = AppForegroundWatcherCompat.getLastSwitchTime(ntpAvailable);
            model.setLastSwitchTime(switchTime);

            // 数据填充完毕
            // 校验未通过时打印相关时间
            if (!model.isValid()) {
                String format = String.format(StringDecoder.decode("%s $dow%n t&ime' no(t r)eli*abl+e. ,rec-eiv.eTi/me=0%s,1 la2stF3gSw4itc5hTi6me=7%s,8 la9stB:gSw;itc<hTi=me=>%s"),
                        StringDecoder.decode("Msg$Rec%eiv&eEv'ent(Man)age*r"), model.getNoticeTime(), model.getForegroundSwitchTime(), model.getBackgroundSwitchTime());
                Logger.debug(format);
            }

            Logger.debug(StringDecoder.decode("Msg$Rec%eiv&eEv'ent(Man)age*r s+tar,tTr-ack.Eve/nt 0mod1el 2= ") + model.toMap());

            // 添加到池子
            pendingReceives.put(message.getUuid(), model);
        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Rec%eiv&eEv'ent(Man)age*r"), StringDecoder.decode(" st$art%Tra&ckE'ven(t E)xce*pti+on"), e);
        }
    }

    /**
     * 接收事件回调结束，做 AppMonitor
     */
    public void stopTrack(IMMessage message, int resultCode) {
        try {
            // remove makes stopTrack single-use per uuid, so a repeated stop, or a stop for an
            // untracked message or one from the own account, gets null and returns.
            ReceiveEventModel model = pendingReceives.remove(message.getUuid());
            if (model == null) {
                return;
            }
            Logger.debug(StringDecoder.decode("Msg$Rec%eiv&eEv'ent(Man)age*r s+top,Tra-ckE.ven/t r0esu1ltC2ode3 = ") + resultCode);
            model.setResultCode(resultCode);

            // 200 counts as success. Any other code gets its mapped text, and a code missing from
            // ErrorMessages.errorMessages gets defaultErrorMessage.
            if (resultCode != 200) {
                // model 准备错误信息
                if (ErrorMessages.errorMessages.containsKey(resultCode)) {
                    model.setErrorMessage(ErrorMessages.errorMessages.get(resultCode));
                } else {
                    model.setErrorMessage(ErrorMessages.defaultErrorMessage);
                }
            }

            // The reading uses the clock stored at start; a non-positive value leaves the finish
            // time unset.
            long ntpTimeStamp = TimeUtils.currentTime(model.isNtpTime());
            if (ntpTimeStamp > 0) {
                model.setFinishTime(ntpTimeStamp);
            }
            // 提交上报
            ApmReporter.report(StringDecoder.decode("msg$Rec%eiv&e"), model);
        } catch (Throwable t) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Rec%eiv&eEv'ent(Man)age*r"), StringDecoder.decode(" st$opT%rac&kEv'ent( Ex)cep*tio+n"), t);
        }
    }

    /**
     * 上报被忽略掉的消息
     */
    public void reportIgnoredMessages(List<IMMessageImpl> messages, long notice, int noticeStarted, long durationMs) {
        // Nothing happens for a null or empty list, or when reportIgnoredMessage is off in the
        // options.
        if (messages == null || messages.isEmpty() || !NimClient.getOptions().reportIgnoredMessage) {
            return;
        }
        // Each message is started with skipped true and stopped right away with 200, so it is
        // reported at once. A message sent by the current account is never stored by the start
        // step, so the stop step finds nothing and it goes unreported.
        for (IMMessageImpl message : messages) {
            ReceiveEventReporter.getInstance().startTrackWithFlag(message, notice, noticeStarted, durationMs, true);
            Logger.info(StringDecoder.decode("rep$ort% ig&nor'ed (mes)sag*e, +uui,d: ") + message.getUuid()
                    + StringDecoder.decode(" se$ssi%onT&ype': ") + message.getSessionType());
            ReceiveEventReporter.getInstance().stopTrack(message, 200);
        }
    }
}
