/*
 * Wraps a body built by the caller as the chat room history request, service 13 command 36; the
 * body is sent as given and logged while the packet is built.
 */
package com.netease.nimlib.chatroom.request;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.RequestLogger;

public class ChatRoomHistoryRequest extends BaseRequest {

	private final PacketBody body;

	public ChatRoomHistoryRequest(PacketBody packet) {
		this.body = packet;
	}

	@Override
	public Packet buildPacket() {
		final Packet pkt = new Packet();
		// The body is sent unchanged as the packet's only field.
		pkt.put(body);
		Logger.logLine(AppUtils.decode("***$***%***&***' ge(t m)ess*age+s b,y t-ag .req/ues0t b1egi2n *3***4***5***6***7***"));
		RequestLogger.logEvent(getServiceId(), getCommandId(), AppUtils.decode("Cha$tRo%omT&agH'ist(ory)Msg*Req+ues,tTa-g"), body, "***$***%***&***' ge(t m)ess*age+s b,y t-ag .req/ues0t e1nd 2***3***4***5***6***7*");
		return pkt;
	}

	@Override
	public byte getServiceId() {
		return (byte) 13;
	}

	@Override
	public byte getCommandId() {
		return (byte) 36;
	}
}
