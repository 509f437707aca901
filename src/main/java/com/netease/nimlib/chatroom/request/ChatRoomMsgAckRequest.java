/*
 * Sends an acknowledgement for a received chat room message, service 13 command 35, using a body
 * built by the caller. In the notification handler, tag 1 holds the message uuid and tag 2 the
 * room id.
 */
package com.netease.nimlib.chatroom.request;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.RequestLogger;

public class ChatRoomMsgAckRequest extends BaseRequest {

	private PacketBody body;

	public ChatRoomMsgAckRequest(PacketBody body) {
		this.body = body;
	}

	@Override
	public Packet buildPacket() {
		final Packet packet = new Packet();
		packet.put(body);
		Logger.logLine(AppUtils.decode("***$***%***&***' Ch(atR)oom*Msg+Ack,Req-ues.t b/egi0n *1***2***3***4***5***"));
		RequestLogger.logEvent(getServiceId(), getCommandId(), AppUtils.decode("cha$t r%oom& ms'g a(ck"), body, "***$***%***&***' Ch(atR)oom*Msg+Ack,Req-ues.t e/nd 0***1***2***3***4***5*");
		return packet;
	}

	@Override
	public byte getServiceId() {
		return (byte) 13;
	}

	@Override
	public byte getCommandId() {
		return (byte) 35;
	}
}
