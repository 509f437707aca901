/*
 * Builds the packet for service 0x07, command 0x18, which deletes a batch of messages. buildPacket
 * turns each message into a body through buildMessagePacket and drops any that come back null. It
 * then writes the count of kept bodies, followed by the bodies themselves. A null or empty list
 * gives an empty packet with no count at all.
 */
package com.netease.nimlib.biz.request.message;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除消息请求(0x07 0x18)
 */

public class DeleteMsgRequest extends BaseRequest {

    private List<IMMessage> messages;
    private String ownAccount;

    public DeleteMsgRequest(List<IMMessage> messages, String ownAccount) {
        this.messages = messages;
        this.ownAccount = ownAccount;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        if(messages != null && !messages.isEmpty()){
            List<PacketBody> bodies = new ArrayList<PacketBody>();
            for(IMMessage message : messages){
                PacketBody body = buildMessagePacket(message);
                if(body != null) {
                    bodies.add(body);
                }
            }
            // The size is taken after filtering, so it matches the number of bodies written; three
            // messages with one null among them give a count of 2.
            packet.putSize(bodies.size());
            for(PacketBody body : bodies){
                packet.put(body);
            }
        }
        return packet;
    }

    /**
     * Returns null, after a verbose log, for a null message or for a session type other than Team,
     * SUPER_TEAM and P2P; buildPacket skips those results.
     */
    private PacketBody buildMessagePacket(IMMessage message) {
        if(message == null){
            LogProxy.logVerbose(AppUtils.decode("Del$ete%Msg&Sel'fBa(tch)Req*ues+t"), AppUtils.decode("msg$ is% nu&ll"));
            return null;
        }

        String sessionId = message.getSessionId();
        SessionTypeEnum sessionType = message.getSessionType();
        int sessionTypeValue = 0;
        // Team and SUPER_TEAM share code 2, and P2P is 1.
        switch (sessionType){
            case Team:
            case SUPER_TEAM:
                sessionTypeValue = 2;
                break;
            case P2P:
                sessionTypeValue = 1;
                if(message.getDirect() == MsgDirectionEnum.In){
                    // 接收的消息，收方是自己
                    sessionId = NimClient.getAccount();
                }
                break;
            default:
                LogProxy.logVerbose(AppUtils.decode("Del$ete%Msg&Sel'fBa(tch)Req*ues+t"), AppUtils.decode("msg$ ty%pe &uns'upp(ort)ed,* ty+pe=") + sessionType.name());
                return null;
        }

        PacketBody body = new PacketBody();
        body.put(1, sessionTypeValue);
        body.put(2, message.getFromAccount());
        // Tag 3 is the message's session id, except for a received P2P message, where it is the
        // logged-in account from NimClient.
        body.put(3, sessionId);
        body.put(4, message.getServerId());
        body.put(5, message.getUuid());
        body.put(6, message.getTime());
        // Tag 7 is the time this body was built, while tag 6 is the message's own time; tag 8 is
        // the account given to the constructor.
        body.put(7, System.currentTimeMillis());
        body.put(8, ownAccount);
        return body;
    }

    @Override
    public byte getServiceId() {
        return 0x07;
    }

    @Override
    public byte getCommandId() {
        return 0x18;
    }
}
