/*
 * Builds the request that updates chat room member info, service 13 command 15. The nick, avatar
 * and extension go into one body. In the packet it is followed by the notify flag, the notify
 * extension and the save flag. An anti-spam body is added only when an anti-spam config was given.
 */
package com.netease.nimlib.chatroom.request;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.sdk.antispam.model.AntiSpamConfig;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.session.ChunkedMessageBuilder;

import unnamed.RequestLogger;

public class ChatRoomMemberUpdateRequest extends BaseRequest {

	private PacketBody body;

	private boolean needNotify;

	private String notifyExt;

	private boolean needSave;

	/**
	 * Null unless the four-argument constructor got a non-null config; buildPacket appends it only
	 * then.
	 */
	private PacketBody antiSpamPacket;

	public ChatRoomMemberUpdateRequest(ChatRoomMemberUpdate update, boolean needNotify, String notifyExt) {
		this.body = buildMemberUpdate(update);
		this.needNotify = needNotify;
		this.notifyExt = notifyExt;
		this.needSave = update.isNeedSave();
	}

	/**
	 * Tag 5 nick, tag 6 avatar and tag 7 extension are written whatever their values; the
	 * extension map is first turned into JSON by ChunkedMessageBuilder.
	 */
	private PacketBody buildMemberUpdate(ChatRoomMemberUpdate update) {
		PacketBody packetBody = new PacketBody();
		packetBody.put(5, update.getNick());
		packetBody.put(6, update.getAvatar());
		packetBody.put(7, ChunkedMessageBuilder.toJson(update.getExtension()));
		return packetBody;
	}

	public ChatRoomMemberUpdateRequest(ChatRoomMemberUpdate update, boolean needNotify, String notifyExt, AntiSpamConfig antiSpamConfig) {
		this.body = buildMemberUpdate(update);
		this.needNotify = needNotify;
		this.notifyExt = notifyExt;
		this.needSave = update.isNeedSave();

		// A config with an empty business id still produces an anti-spam body, just without tag 1,
		// and that empty body is still appended to the packet.
		if (antiSpamConfig != null) {
			antiSpamPacket = new PacketBody();
			String businessId = antiSpamConfig.getAntiSpamBusinessId();
			if (!TextUtils.isEmpty(businessId)) {
				antiSpamPacket.put(1, businessId);
			}
		}
	}

	@Override
	public Packet buildPacket() {
		final Packet packet = new Packet();
		// This field order is the packet layout: body, needNotify, notifyExt, needSave, with the
		// optional anti-spam body last.
		packet.put(body);
		packet.put(needNotify);
		packet.put(notifyExt);
		packet.put(needSave);
		if (antiSpamPacket != null) {
			packet.put(antiSpamPacket);
		}
		Logger.logLine(AppUtils.decode("***$***%***&***' up(dat)e m*y r+oom, ro-le .inf/o r0equ1est2 be3gin4 **5***6***7***8***9**"));
		Logger.logRequest(getServiceId(), getCommandId(), AppUtils.decode("pro$per%ty"), body);
		Logger.logRequest(getServiceId(), getCommandId(), AppUtils.decode("nee$dNo%tif&y =' ") + needNotify);
		Logger.logRequest(getServiceId(), getCommandId(), AppUtils.decode("not$ify%Ext& = ") + notifyExt);
		Logger.logRequest(getServiceId(), getCommandId(), AppUtils.decode("nee$dSa%ve &= ") + needSave);
		RequestLogger.logEvent(getServiceId(), getCommandId(), AppUtils.decode("ant$isp%amT&ag"), antiSpamPacket, "***$***%***&***' up(dat)e m*y r+oom, ro-le .inf/o r0equ1est2 en3d *4***5***6***7***8***");
		return packet;
	}

	@Override
	public byte getServiceId() {
		return (byte) 13;
	}

	@Override
	public byte getCommandId() {
		return (byte) 15;
	}
}
