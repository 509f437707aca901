/*
 * Measures the stages of sending one message and reports them as one SendEventModel. startTrack
 * puts the model in pendingSends under the uuid and attaches TimeConsumingStatistics to the
 * message. recordSerialIdOfProtocol links the request's serial id to that uuid in serialIdToUuid.
 * The protocol send time is then filled in either by reportSendProtocolUi, or by
 * reportProtocolPush sending JSON through IpcHelper in the key layout that onProtocolFromIpc
 * reads. startUpload and stopUpload bracket the upload through uploadStartTimes,
 * recordCallbackTime stamps the callback, and stopTrack removes the model and reports it; each
 * step returns quietly when the state from an earlier step is missing.
 */
package com.netease.nimlib.report;

import strings.StringDecoder;

import android.os.SystemClock;
import android.util.Pair;

import com.netease.nimlib.apm.ApmReporter;
import com.netease.nimlib.biz.NetworkMonitor;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.ipc.IpcHelper;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.DeviceIdStorage;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.report.constant.ReportSessionType;
import com.netease.nimlib.report.error.ErrorMessages;
import com.netease.nimlib.report.model.SendEventModel;
import com.netease.nimlib.report.time.TimeUtils;
import com.netease.nimlib.util.StringUtil2;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.TimeConsumingStatistics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 消息发送相关流程事件上报。
 */
public class SendEventReporter {

    /**
     * The holder is initialized by the JVM on first use, giving one lazily built instance without
     * locking.
     */
    public   static class  SendInstanceHolder {
        private static final SendEventReporter INSTANCE = new SendEventReporter();
        public static SendEventReporter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例
     */
    public static SendEventReporter getInstance() {
        // All callers share this instance and therefore share its three maps.
        return SendInstanceHolder.getInstance();
    }

    /* 发送事件，采用uuid 作为key，异常情况下可能遗留少量对象 */
    private final Map<String, SendEventModel> pendingSends = new HashMap<>();
    /* UUID --> 进入网络层准备上报的时间戳，用于计算网络层消耗的时间 */
    private final Map<String, Long> uploadStartTimes = new HashMap<>();
    /* protocol serialId --> uuid 通过发送协议序列号绑定 uuid */
    private final Map<Short, String> serialIdToUuid = new HashMap<>();

    /**
     * 从上传池子中取出对象记录 网络上传开始 和 完成的 时间节点，并记录到消息点上。
     */
    public void stopUpload(IMMessage message) {
        try {
            // Both ends of the measurement come from elapsedRealtime, so the duration does not
            // depend on NTP; for example, a start of 10000 and a stop of 10350 give 350 ms.
            long stopTime = SystemClock.elapsedRealtime();
            String uuid = message.getUuid();
            Logger.debug(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r r*eco+rdS,top-Upl.oad/ uu0id 1= ") + uuid);
            if (StringUtil2.isEmpty((CharSequence) uuid)) {
                return;
            }
            // remove consumes the start mark, so a second stopUpload for the same uuid returns
            // here; a missing or non-positive mark also ends the call.
            Long uploadStartTime = uploadStartTimes.remove(uuid);
            if (uploadStartTime == null || uploadStartTime <= 0) {
                return;
            }

            // This uses get, not remove, so the model stays for the later steps until stopTrack.
            SendEventModel model = pendingSends.get(uuid);
            if (model == null) {
                return;
            }
            // 消息上传耗时时长
            long consumptionTime = stopTime - uploadStartTime;

            model.setUploadDuration(consumptionTime);

            // The duration is also copied to the message's statistics, but only when the model was
            // started with NTP time.
            addConsumingTime(message, consumptionTime, model.isNtpTime());
        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r"), StringDecoder.decode(" re$cor%dSt&opU'plo(ad )Exc*ept+ion"), e);
        }

    }

    /**
     * 回调阶段，注意只刷新 回调时间
     */
    public void recordCallbackTime(IMMessage message) {
        try {
            long callBack = SystemClock.elapsedRealtime();
            Logger.debug(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r r*eco+rdC,all-bac.kAp/i t0ime1 = ") + callBack);
            // Only the callback time of a model that startTrack already created is changed; the
            // model stays in the map.
            SendEventModel model = pendingSends.get(message.getUuid());
            if (model == null) {
                return;
            }
            // The elapsedRealtime reading is converted with the clock flag stored at start, so it
            // lines up with the model's other times.
            long parseTime = TimeUtils.toReportTime(model.isNtpTime(), callBack);

            model.setCallbackTime(parseTime);

        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r"), StringDecoder.decode(" re$cor%dCa&llb'ack(Api) Ex*cep+tio,n"), e);
        }
    }

    /**
     * 开始用户发送事件
     */
    public void startTrack(IMMessage message, long start) {
        try {
            SendEventModel model = SendEventModel.create();

            // The clock flag is stored in the model and reused by every later step of this send.
            boolean ntpTime = TimeUtils.isNtpAvailable();
            model.setNtpTime(ntpTime);

            long parseTime = TimeUtils.toReportTime(ntpTime, start);

            model.setStartTime(parseTime);
            // UUID 信息
            model.setUuid(message.getUuid());
            // 原始时间戳
            model.setMessageTime(message.getTime());
            // 发送者
            model.setFromAccount(message.getFromAccount());

            // 录制消息类型
            String sessionId = message.getSessionId();
            SessionTypeEnum sessionType = message.getSessionType();

            // As for receives, team kinds set teamId and chat rooms set roomId, but P2P also
            // records the peer account from sessionId. Other types leave these fields untouched.
            switch (sessionType) {
                case P2P:
                    // 单聊消息
                    model.setSessionType(ReportSessionType.P2P.getValue());
                    model.setTargetAccount(sessionId);
                    break;
                case Team:
                    model.setSessionType(ReportSessionType.TEAM.getValue());
                    model.setTeamId(sessionId);
                    break;
                case SUPER_TEAM:
                    // 超大群
                    model.setSessionType(ReportSessionType.SUPER_TEAM.getValue());
                    model.setTeamId(sessionId);
                    break;
                case ChatRoom:
                    model.setSessionType(ReportSessionType.CHAT_ROOM.getValue());
                    try {
                        // A non-numeric room id is logged, roomId stays unset and tracking goes
                        // on.
                        model.setRoomId(Long.parseLong(sessionId));
                    } catch (Exception e) {
                        LogProxy.logFatal(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r"), String.format(StringDecoder.decode("fai$led% to& co'nve(rt )roo*m i+d(%,s) -to .lon/g"),  message.getSessionId()), e);
                    }
                    break;
                default:
                    break;
            }

            // 设备ID
            model.setDeviceId(DeviceIdStorage.getOrCreateDeviceId());
            // 网络状况
            model.setNetworkStatus(NetworkMonitor.getNetworkStatus());

            Logger.debug(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r s*tar+tTr,ack-Eve.nt /mod0el 1= ") + model.toMap());

            // The model is stored first, and then new statistics carrying the start time are
            // attached to the message.
            pendingSends.put(message.getUuid(), model);
            /* 将统计信息附加到消息对象上 */
            attachTimeConsuming(message, parseTime, ntpTime);
        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r"),  StringDecoder.decode(" st$art%Tra&ckE'ven(t E)xce*pti+on"), e);
        }

    }

    /**
     * 当前协议是否是可录制发送事件的协议
     */
    public boolean isTrackedPacket(com.netease.nimlib.ipc.sync.ChunkedPacket packet) {
        // A null packet is not tracked; otherwise the group and type of its header decide.
        if (packet == null) {
            return false;
        }
        return isTrackedHeader(packet.toPacket());
    }

    /**
     * Any statistics already on the message are replaced by a new object. The start time is set
     * only when realtime, which is the NTP flag, is true.
     */
    private void attachTimeConsuming(IMMessage message, long startNs, boolean realtime) {
        if (!(message instanceof IMMessageImpl)) {
            return;
        }
        TimeConsumingStatistics timeConsuming = new TimeConsumingStatistics();
        if (realtime) {
            timeConsuming.setStartTime(startNs);
        }
        ((IMMessageImpl) message).setTimeConsumingStatistics(timeConsuming);
    }

    /**
     * 统计时间信息中添加上传耗时
     */
    private void addConsumingTime(IMMessage message, long durationMs, boolean validate) {
        // The upload duration is written only when validate, the model's NTP flag, is true, and
        // statistics are created if the message has none.
        if (!(message instanceof IMMessageImpl)) {
            return;
        }
        if (validate) {
            TimeConsumingStatistics timeConsuming = getOrCreateConsumingStatistics((IMMessageImpl)message);
            timeConsuming.setUploadDuration(durationMs);
        }
    }

    /**
     * 记录发送协议的时间，通过 IPC 传递
     */
    public void reportProtocolPush(com.netease.nimlib.ipc.sync.ChunkedPacket packet) {
        if (packet == null) {
            return;
        }

        // ntpSendTime stays 0 unless NTP is available, and the append after the try then returns
        // early for 0. Early returns inside the try skip the append, but an exception thrown after
        // the time was taken still lets it be appended.
        long ntpSendTime = 0;
        try {
            // Only the first chunk of a packet is handled; later chunks return here.
            if (!packet.isFirst()) {
                // 非首包不记录
                return;
            }
            if (!isTrackedPacket(packet)) {
                return;
            }
            com.netease.nimlib.push.packet.PacketHeader header = packet.toPacket();
            short serialId = getPacketSerial(header);
            // A non-positive serial can never be matched by onProtocolFromIpc, so nothing is sent
            // for it.
            if (serialId <= 0) {
                return;
            }

            Logger.debug(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r r*eco+rdS,end-Pro.toc/olP0ush"));
            // 记录ntp 校准时间
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("eve$ntK%ey"), StringDecoder.decode("msg$Sen%d"));
            json.put(StringDecoder.decode("ser$ial%Id"), serialId);
            if (TimeUtils.isNtpAvailable()) {
                ntpSendTime = TimeUtils.currentTime(true);
                json.put(StringDecoder.decode("sen$dPr%oto&col'Ntp(Tim)e"), ntpSendTime);
            } else {
                json.put(StringDecoder.decode("sen$dPr%oto&col'Ela(pse)dRe*alt+ime"), SystemClock.elapsedRealtime());
            }
            IpcHelper.sendReportEvent(json.toString());

        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r"), StringDecoder.decode(" re$cor%dSe&ndP'rot(oco)lPu*sh +Exc,ept-ion"), e);
        }
        // 附加协议发送时间，不受异常影响
        appendSendTimeToPacket(packet, ntpSendTime);
    }

    private short getSerialId(com.netease.nimlib.ipc.sync.ChunkedPacket packet) {
        // A null packet gives serial 0, which callers treat as no match.
        if (packet == null) {
            return 0;
        }
        PacketHeader header = packet.toPacket();
        return getPacketSerial(header);
    }

    /**
     * 记录发送协议时间
     */
    public void reportSendProtocolUi(com.netease.nimlib.ipc.sync.ChunkedPacket packet) {
        try {
            if (packet == null) {
                return;
            }

            // Only the first chunk carries the header this step depends on; later chunks return
            // here.
            if (!packet.isFirst()) {
                // 非首包不记录
                return;
            }

            if (!isTrackedPacket(packet)) {
                return;
            }

            Logger.debug(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r r*eco+rdS,end-Pro.toc/olU0i"));

            // The lookup also consumes the serial-to-uuid entry, so the protocol time is recorded
            // at most once per serial.
            SendEventModel model = findModelBySerial(packet);
            if (model == null) {
                return;
            }
            // 上报协议时间
            long packetRealTime = TimeUtils.currentTime(model.isNtpTime());
            if (packetRealTime > 0L) {
                model.setProtocolSendTime(packetRealTime);
            }
            appendSendTimeToPacket(packet, packetRealTime);
        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r"), StringDecoder.decode(" re$cor%dSe&ndP'rot(oco)lUi* Ex+cep,tio-n"), e);
        }
    }

    /**
     * Returns null for an untracked packet, an unknown serial, or a uuid with no pending model;
     * the serial entry is removed in every case where it existed.
     */
    private com.netease.nimlib.report.model.SendEventModel findModelBySerial(com.netease.nimlib.ipc.sync.ChunkedPacket packet) {
        if (!isTrackedPacket(packet)) {
            return null;
        }
        short serialId = getSerialId(packet);
        String uuid = serialIdToUuid.remove(serialId);
        if (StringUtil2.isEmpty((CharSequence) uuid)) {
            return null;
        }

        return pendingSends.get(uuid);
    }

    /**
     * 消耗来自 IPC 的协议发送信息
     * @param json 信息片段
     */
    public void onProtocolFromIpc(JSONObject json) {
        if (json == null) {
            return;
        }

        try {
            Logger.debug(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r r*eco+rdS,end-Pro.toc/olU0iFr1omI2pc 3wit4h ") + json);

            // Events with any other key are ignored.
            String key = json.optString(StringDecoder.decode("eve$ntK%ey"));
            if (!StringDecoder.decode("msg$Sen%d").equals(key)) {
                return;
            }

            // optInt yields 0 for a missing key, and the short cast wraps large values, so 40000
            // becomes -25536; both cases are rejected below.
            short serialId = (short)json.optInt(StringDecoder.decode("ser$ial%Id"));
            if (serialId <= 0) {
                return;
            }

            // NTP time is preferred. When it is missing, optLong gives 0 and the elapsedRealtime
            // field is used instead; for example, only an elapsed value of 5000 leads to
            // toReportTime(false, 5000).
            long protocolSendTime = json.optLong(StringDecoder.decode("sen$dPr%oto&col'Ntp(Tim)e"));

            if (protocolSendTime <= 0L) {
                protocolSendTime = json.optLong(StringDecoder.decode("sen$dPr%oto&col'Ela(pse)dRe*alt+ime"));
                if (protocolSendTime <= 0) {
                    return;
                }
                protocolSendTime = TimeUtils.toReportTime(false, protocolSendTime);
            }

            // 找到正在发送的事件
            String uuid = serialIdToUuid.remove(serialId);
            if (StringUtil2.isEmpty((CharSequence) uuid)) {
                return;
            }

            SendEventModel model = pendingSends.get(uuid);
            if (model == null) {
                return;
            }

            if (protocolSendTime > 0) {
                model.setProtocolSendTime(protocolSendTime);
            }
        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r"), StringDecoder.decode(" re$cor%dSe&ndP'rot(oco)lUi*Fro+mIp,c E-xce.pti/on"), e);
        }
    }

    /**
     * 将协议发送时间写入包体的扩展字段
     */
    public void appendSendTimeToPacket(com.netease.nimlib.ipc.sync.ChunkedPacket packet, long protocolSendTime) {
        // Non-positive times are never written, which lets callers without a valid time pass
        // through without changing the packet.
        if (protocolSendTime <= 0L) {
            return;
        }

        try {
            PacketHeader header = packet.toPacket();
            if (header == null) {
                return;
            }

            if (!isTrackedPacket(packet)) {
                return;
            }

            // 根据头信息选择填充位置
            int field = 46;

            // The extension field depends on the header group: 39 for group 0xd and 46 for every
            // other tracked group.
            if (header.getGroupId() == 0xd) {
                field = 39;
            }

            // The packet data is decoded into a PacketBody so the string at that field can be read
            // and replaced.
            com.netease.nimlib.push.packet.codec.PacketReader reader = new com.netease.nimlib.push.packet.codec.PacketReader(packet.getData());
            PacketBody body = new PacketBody();
            reader.read(body);
            String ext = body.getString(field);

            // The send time is added only when the parsed statistics carry a positive start time;
            // otherwise ext is written back unchanged.
            TimeConsumingStatistics statistics = TimeConsumingStatistics.fromJson(ext);
            if (statistics.getStartTime() > 0) {
                statistics.setProtocolSendTime(protocolSendTime);
                ext = statistics.toJson().toString();
            }

            Logger.debug(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r a*fte+r i,nse-rtS.end/Tim0eTo1Pac2ket3Dat4a. 5cli6ent7Ext8 is9 ") + ext);
            // A null ext is not put back into the body.
            if (ext != null) {
                body.put(field, ext);
            }

            // A new Packet is built from the edited body and handed to packet.setPacket.
            Packet builter = new Packet();
            builter.put(body);
            packet.setPacket(builter);
        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r"), StringDecoder.decode(" in$ser%tSe&ndT'ime(ToP)ack*etD+ata, Ex-cep.tio/n"), e);
        }
    }

    /**
     *
     * 停止 用户发送事件
     */
    public void stopTrack(IMMessage message, int resultCode) {
        try {
            Logger.debug(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r s*top+Tra,ckE-ven.t r/esu0ltC1ode2 = ") + resultCode);

            String uuid = message.getUuid();
            // remove ends tracking, so a repeated or untracked stop returns. Entries in
            // uploadStartTimes and serialIdToUuid are removed only by their own readers.
            SendEventModel model = pendingSends.remove(uuid);
            if (model == null) {
                return;
            }
            model.setResultCode(resultCode);
            // The stop time uses the clock chosen at start, and a non-positive reading is not
            // stored. On success (200) the server id becomes msgId; any other code gets the mapped
            // or default error text and no msgId.
            long ntpTime = TimeUtils.currentTime(model.isNtpTime());
            if (ntpTime > 0) {
                model.setStopTime(ntpTime);
            }
            // 更新 发送时间
            model.setMessageTime(message.getTime());
            // model 补充 服务器生成的原始 消息ID
            if (resultCode != 200) {
                // model 准备错误信息
                if (ErrorMessages.errorMessages.containsKey(resultCode)) {
                    model.setErrorMessage(ErrorMessages.errorMessages.get(resultCode));
                } else {
                    model.setErrorMessage(ErrorMessages.defaultErrorMessage);
                }
            } else {
                String msgKey = message.getServerId() + StringDecoder.decode("");
                model.setMsgId(msgKey);
            }

            // 提交上报
            ApmReporter.report(StringDecoder.decode("msg$Sen%d"), model);
        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r"),  StringDecoder.decode(" st$opT%rac&kEv'ent( Ex)cep*tio+n"), e);
        }
    }

    /**
     * A null header gives 0, which every caller treats as having no serial.
     */
    private short getPacketSerial(PacketHeader header) {
        if (header == null) {
            return 0;
        }
        return header.getSerialId();
    }

    /**
     * When statistics are missing they are created and attached, so later readers of the message
     * see this same object.
     */
    private TimeConsumingStatistics getOrCreateConsumingStatistics(IMMessageImpl message) {
        TimeConsumingStatistics consumingStatistics = message.getTimeConsumingStatistics();
        if (consumingStatistics == null) {
            consumingStatistics = new TimeConsumingStatistics();
            message.setTimeConsumingStatistics(consumingStatistics);
        }
        return consumingStatistics;
    }

    /**
     * 协议头是否属于需要录制发送事件的协议
     */
    private boolean isTrackedHeader(PacketHeader header) {
        // Only four group and type pairs return true; every other pair and a null header return
        // false.
        if (header == null) {
            return false;
        }

        byte group = header.getGroupId();
        byte type = header.getTypeId();
        if (group == 7 && type == 1) {
            return true;
        }

        if (group == 8 && type == 2) {
            return true;
        }

        if (group == 0x15 && type == 2) {
            return true;
        }

        if (group == 0xd && type == 6) {
            return true;
        }

        return false;
    }

    /**
     * A uuid and serial are returned only for a tracked request whose tag is a Transaction, whose
     * first argument is an IMMessageImpl and whose uuid is not empty; any other shape gives null.
     */
    private Pair<String, Short> extractUuidAndSerial(BaseRequest request) {
        if (request == null) {
            return null;
        }

        PacketHeader packetHeader = request.getPacketHeader();
        if (packetHeader == null) {
            return null;
        }

        if (!isTrackedHeader(packetHeader)) {
            return null;
        }

        Object packetHolder = request.getTag();
        // 第一个参数为发送的消息对象
        if (!(packetHolder instanceof com.netease.nimlib.transaction.Transaction)) {
            return null;
        }
        Object[] arg = ((com.netease.nimlib.transaction.Transaction)packetHolder).getArgs();
        if (arg == null || arg.length <= 0) {
            return null;
        }
        Object argValue = arg[0];

        if (!(argValue instanceof IMMessageImpl)) {
            return null;
        }

        IMMessageImpl msg = (IMMessageImpl)argValue;
        String uuid = msg.getUuid();
        if (StringUtil2.isEmpty((CharSequence) uuid)) {
            return null;
        }

        short serial = packetHeader.getSerialId();
        return new Pair<>(uuid, serial);
    }

    /**
     * 开始记录网络上传数据，UUID --> 当前时间节点 <开始时间>
     */
    public void startUpload(IMMessage message) {
        try {
            // 录制上传开始时间 记录到 传输状态池子里
            String uuid = message.getUuid();
            Logger.debug(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r r*eco+rdS,tar-tUp.loa/d u0uid1 = ") + uuid);
            if (StringUtil2.isEmpty((CharSequence) uuid)) {
                return;
            }
            // The mark is taken from elapsedRealtime so stopUpload can subtract with the same
            // clock; a second start for the same uuid overwrites it.
            long uploadStartTime = SystemClock.elapsedRealtime();
            uploadStartTimes.put(uuid, uploadStartTime);

        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r"), StringDecoder.decode(" re$cor%dSt&art'Upl(oad) Ex*cep+tio,n"), e);
        }
    }

    /**
     * 录制 协议序号和 UUID 的对应关系
     */
    public void recordSerialIdOfProtocol(BaseRequest request) {
        if (request == null) {
            return;
        }

        try {
            Pair<String, Short> uuidAndSerial = extractUuidAndSerial(request);
            if (uuidAndSerial == null) {
                return;
            }

            if (StringUtil2.isEmpty((CharSequence) uuidAndSerial.first)) {
                return;
            }

            // Non-positive serials are not stored because the serial checks in reportProtocolPush
            // and onProtocolFromIpc reject them.
            if (uuidAndSerial.second <= 0) {
                return;
            }

            // A reused serial overwrites the uuid stored for it earlier.
            serialIdToUuid.put(uuidAndSerial.second, uuidAndSerial.first);
        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("Msg$Sen%dEv&ent'Man(age)r"), StringDecoder.decode(" re$cor%dSe&ria'lId(OfP)rot*oco+l E,xce-pti.on"), e);
        }
    }
}
