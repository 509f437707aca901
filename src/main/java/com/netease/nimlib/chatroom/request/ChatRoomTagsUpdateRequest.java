/*
 * Builds the chat room tags update request, service 13 command 34, turning the tags info into a
 * body once at construction.
 */
package com.netease.nimlib.chatroom.request;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTagsInfo;

import unnamed.RequestLogger;

public class ChatRoomTagsUpdateRequest extends BaseRequest {

	private PacketBody body;

	public ChatRoomTagsUpdateRequest(ChatRoomTagsInfo tagsInfo) {
		body = buildTags(tagsInfo);
	}

	private PacketBody buildTags(ChatRoomTagsInfo chatRoomTagsInfo) {
		PacketBody packetBody = new PacketBody();
		// Null or empty strings are left out rather than sent: tag 1 tags, tag 2 notify target
		// tags, tag 4 extension.
		String tags = chatRoomTagsInfo.getTags();
		if (!TextUtils.isEmpty(tags)) {
			packetBody.put(1, tags);
		}

		String notifyTargetTags = chatRoomTagsInfo.getNotifyTargetTags();
		if (!TextUtils.isEmpty(notifyTargetTags)) {
			packetBody.put(2, notifyTargetTags);
		}

		Boolean needNotify = chatRoomTagsInfo.getNeedNotify();
		if (needNotify != null) {
			// Tag 3 is written only when needNotify is set, with true as 1 and false as 0; null
			// leaves the tag out.
			packetBody.put(3, !needNotify ? 0 : 1);
		}

		String ext = chatRoomTagsInfo.getExt();
		if (!TextUtils.isEmpty(ext)) {
			packetBody.put(4, ext);
		}

		return packetBody;
	}

	@Override
	public Packet buildPacket() {
		final Packet packet = new Packet();
		packet.put(body);
		Logger.logLine(AppUtils.decode("***$***%***&***' up(dat)e c*hat+roo,m t-ag .req/ues0t b1egi2n *3***4***5***6***7***"));
		RequestLogger.logEvent(getServiceId(), getCommandId(), AppUtils.decode("cha$tro%om &upd'ate( ta)g"), body, "***$***%***&***' up(dat)e c*hat+roo,m t-ag .req/ues0t e1nd 2***3***4***5***6***7*");
		return packet;
	}

	@Override
	public byte getServiceId() {
		return (byte) 13;
	}

	@Override
	public byte getCommandId() {
		return (byte) 34;
	}
}
