/*
 * Builds the chat room location update request, service 13 command 33, from a spatial location.
 * The location is copied into a body once, at construction, so later changes to the location
 * object are not sent.
 */
package com.netease.nimlib.chatroom.request;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomSpatialLocation;

import unnamed.RequestLogger;

public class ChatRoomLocationUpdateRequest extends BaseRequest {

	private PacketBody body;

	public ChatRoomLocationUpdateRequest(ChatRoomSpatialLocation spatialLocation) {
		body = buildLocation(spatialLocation);
	}

	private PacketBody buildLocation(ChatRoomSpatialLocation chatRoomSpatialLocation) {
		PacketBody packetBody = new PacketBody();
		// When location is disabled in the client options, the body stays empty, and that empty
		// body is still sent.
		if (NimClient.getOptions().enableChatRoomLocation) {
			// Only non-null values are written: tag 1 x, tag 2 y, tag 3 z and tag 4 distance. For
			// example, with only x and z set, the body holds tags 1 and 3.
			Double x = chatRoomSpatialLocation.getX();
			if (x != null) {
				packetBody.put(1, x.doubleValue());
			}

			Double y = chatRoomSpatialLocation.getY();
			if (y != null) {
				packetBody.put(2, y.doubleValue());
			}

			Double z = chatRoomSpatialLocation.getZ();
			if (z != null) {
				packetBody.put(3, z.doubleValue());
			}

			Double dis = chatRoomSpatialLocation.getDistance();
			if (dis != null) {
				packetBody.put(4, dis.doubleValue());
			}
		}

		return packetBody;
	}

	@Override
	public Packet buildPacket() {
		final Packet packet = new Packet();
		packet.put(body);
		Logger.logLine(AppUtils.decode("***$***%***&***' up(dat)e c*hat+roo,m l-oca.tio/n r0equ1est2 be3gin4 **5***6***7***8***9**"));
		RequestLogger.logEvent(getServiceId(), getCommandId(), AppUtils.decode("cha$tro%om &upd'ate( lo)cat*ion"), body, "***$***%***&***' up(dat)e c*hat+roo,m l-oca.tio/n r0equ1est2 en3d *4***5***6***7***8***");
		return packet;
	}

	@Override
	public byte getServiceId() {
		return (byte) 13;
	}

	@Override
	public byte getCommandId() {
		return (byte) 33;
	}
}
