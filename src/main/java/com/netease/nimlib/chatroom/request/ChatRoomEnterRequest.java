/*
 * Builds the enter-room request, service 13 command 2. The packet holds, in this order, the enter
 * type as one byte, the login tag body and the login request tag body, and each part is logged.
 */
package com.netease.nimlib.chatroom.request;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.RequestLogger;

public class ChatRoomEnterRequest extends BaseRequest {
	private byte type;
	private PacketBody loginTag;
	private PacketBody loginReqTag;

	public ChatRoomEnterRequest(int enterType, PacketBody packetBody, PacketBody loginReqTag) {
		// The enter type is narrowed to a byte, so values outside -128..127 wrap; for example, 258
		// is sent as 2.
		this.type = (byte) enterType;
		this.loginTag = packetBody;
		this.loginReqTag = loginReqTag;
	}

	@Override
	public Packet buildPacket() {
		final Packet packet = new Packet();
		packet.put(type);
		packet.put(loginTag);
		packet.put(loginReqTag);
		Logger.logLine(AppUtils.decode("***$***%***&***' en(ter) ro*om +req,ues-t b.egi/n *0***1***2***3***4***"));
		Logger.logRequest(getServiceId(), getCommandId(), AppUtils.decode("typ$e =% ") + type);
		Logger.logRequest(getServiceId(), getCommandId(), AppUtils.decode("cha$tRo%omL&ogi'nTa(g"), loginTag);
		RequestLogger.logEvent(getServiceId(), getCommandId(), AppUtils.decode("log$inR%eqT&ag"), loginReqTag, "***$***%***&***' en(ter) ro*om +req,ues-t e.nd /***0***1***2***3***4*");
		return packet;
	}

	@Override
	public byte getServiceId() {
		return (byte) 13;
	}

	@Override
	public byte getCommandId() {
		return (byte) 2;
	}
}
