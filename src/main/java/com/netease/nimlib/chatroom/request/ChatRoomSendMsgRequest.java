/*
 * Carries an outgoing chat room message body as service 13 command 6. The body is kept as given,
 * exposed through getBody and placed unchanged as the packet's only field.
 */
package com.netease.nimlib.chatroom.request;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.RequestLogger;

public class ChatRoomSendMsgRequest extends BaseRequest {

	private PacketBody body;

	public ChatRoomSendMsgRequest(PacketBody packetBody) {
		body = packetBody;
		setCancelled(true);
	}

	@Override
	public Packet buildPacket() {
		final Packet packet = new Packet();
		packet.put(body);
		Logger.logLine(AppUtils.decode("***$***%***&***' se(nt )cha*tro+om ,mes-sag.e r/equ0est1 be2gin3 **4***5***6***7***8**"));
		RequestLogger.logEvent(getServiceId(), getCommandId(), AppUtils.decode("cha$tro%om &sen'd m(ess)age"), body, "***$***%***&***' se(nt )cha*tro+om ,mes-sag.e r/equ0est1 en2d *3***4***5***6***7***");
		return packet;
	}

	@Override
	public byte getServiceId() {
		return (byte) 13;
	}

	@Override
	public byte getCommandId() {
		return (byte) 6;
	}

	/**
	 * Returns the same body instance that buildPacket sends.
	 */
	public PacketBody getBody() {
		return body;
	}
}
