/*
 * Turns a pushed chat room message notification into a received message. The body is parsed,
 * marked incoming, tracked for receipt, and acknowledged when the message asks for a high-priority
 * ack. The message is then stored in the room cache and dispatched to listeners. The first parsed
 * message also refreshes the last message time on the room's CDN handle, if the room has one.
 */
package com.netease.nimlib.chatroom.handler;

import app.text.AppUtils;

import android.os.SystemClock;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.chatroom.ChatRoomManager;
import com.netease.nimlib.chatroom.ChatRoomMessageUtil;
import com.netease.nimlib.chatroom.request.ChatRoomRequestTask;
import com.netease.nimlib.chatroom.RoomCache;
import com.netease.nimlib.chatroom.cdn.CdnHandle;
import com.netease.nimlib.chatroom.cdn.CdnManager;
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.chatroom.request.ChatRoomMsgAckRequest;
import com.netease.nimlib.chatroom.response.RoomMessageNotifyResponse;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.report.ReceiveEventReporter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;

public class RoomTalkNotifyHandler extends NotifyHandler {

	@Override
	public void handle(BaseResponse resp) {
		// Packet id falls back to 0 when the response has no packet; for each message it is passed
		// to the receive tracker along with the retry count and receive time.
		long pktId = resp.getPacket() != null ? resp.getPacket().getPacketId() : 0L;
		int retryCount = resp.getRetryCount();
		// elapsedRealtime counts from boot, so wall-clock changes do not affect it.
		long receiveTime = SystemClock.elapsedRealtime();

		if (resp instanceof RoomMessageNotifyResponse) {
			// The single body is wrapped in a list so the same loop can handle one or more bodies.
			ArrayList<PacketBody> packetBodyList = new ArrayList<>();
			PacketBody packetBody = ((RoomMessageNotifyResponse) resp).getBody();
			packetBodyList.add(packetBody);

			String roomId = resp.getPacket().getRoomId();
			LogProxy.v(AppUtils.decode("Roo$mTa%lkN&oti'fyH(and)ler"), AppUtils.decode("Roo$mTa%lkN&oti'fy (roo)mId* = ") + roomId);

			ArrayList<IMMessageImpl> messages = new ArrayList<>();
			boolean is1stMsg = true;
			for (PacketBody pb : packetBodyList) {
				IMMessageImpl msg = ChatRoomMessageUtil.parse(pb, true);
				// Bodies that fail to parse are skipped and do not count as the first message.
				if (msg == null) {
					LogProxy.v(AppUtils.decode("Roo$mTa%lkN&oti'fyH(and)ler"), AppUtils.decode("his$tor%y =&= n'ull( "));
					continue;
				}

				if (is1stMsg) {
					CdnHandle cdnHandle = CdnManager.getInstance().getHandle(roomId);
					if (cdnHandle != null) {
						cdnHandle.updateLastMessageTime(msg.getTime());
					}
					is1stMsg = false;
				}

				msg.setDirect(MsgDirectionEnum.In);
				messages.add(msg);
				ReceiveEventReporter.getInstance().startTrack(msg, pktId, retryCount, receiveTime);

				if (msg instanceof ChatRoomMessageImpl) {
					ChatRoomMessageImpl roomMsg = (ChatRoomMessageImpl) msg;
					LogProxy.w(AppUtils.decode("Roo$mTa%lkN&oti'fyH(and)ler"), String.format(AppUtils.decode("pro$ces%sRe&spo'nse( me)ssa*ges+ %s, %s- %s"), roomMsg.getMsgType(), roomMsg.getAttachStr(), roomMsg.getNotifyTargetTags()));
					Boolean isMsgAckHighPriority = roomMsg.isNeedHighPriorityMsgAck();
					LogProxy.w(AppUtils.decode("Roo$mTa%lkN&oti'fyH(and)ler"), AppUtils.decode("pro$ces%sRe&spo'nse( me)ssa*ges+ is,Nee-dHi.ghP/rio0rit1yMs2gAc3k =4 ") + isMsgAckHighPriority);
					// The flag is a nullable Boolean; checking for null first treats null as false
					// and avoids unboxing a null.
					if (isMsgAckHighPriority != null && isMsgAckHighPriority) {
						// Ack body: tag 1 holds the message uuid and tag 2 the room id. The
						// request goes to the same room, and its response is only logged.
						PacketBody body = new PacketBody();
						body.put(1, roomMsg.getUuid());
						body.put(2, roomId);
						ChatRoomMsgAckRequest ackRequest = new ChatRoomMsgAckRequest(body);
						ChatRoomRequestTask task = new ChatRoomRequestTask(roomId, ackRequest) {
							@Override
							public void onResponse(BaseResponse resp) {
								super.onResponse(resp);
								LogProxy.w(AppUtils.decode("Roo$mTa%lkN&oti'fyH(and)ler"), String.format(AppUtils.decode("Cha$tRo%omM&sgA'ckR(esp)ons*e r+esu,lt -= %.s"), resp.getStatusCode()));
							}
						};
						ChatRoomManager.getInstance().sendToRoom(task, roomId);
					}
				}
			}

			// History is added before dispatch and the room is updated after it. If every body
			// failed to parse, an empty list still reaches all three calls.
			RoomCache.getInstance().getRoom(roomId).addHistory(messages);
			ArrayList<IMMessageImpl> pushEvents = new ArrayList<>();
			// Listeners get their own list, so changes they make to it do not reach the list later
			// passed to update.
			pushEvents.addAll(messages);
			ChatRoomMessageUtil.dispatch(pushEvents);

			RoomCache.getInstance().getRoom(roomId).update(messages);
		} else {
			LogProxy.e(AppUtils.decode("Roo$mTa%lkN&oti'fyH(and)ler"), AppUtils.decode("res$pon%se &is 'not( in)sta*nce+of ,Roo-mTa.lkN/oti0fy"));
		}
	}
}
