/*
 * Passes CDN notifications for a chat room to CdnManager, which creates the room's CDN handle or
 * updates it from the notification body. Responses of any other type are ignored, and one without
 * a room id is only logged.
 */
package com.netease.nimlib.chatroom.handler;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.chatroom.cdn.CdnManager;
import com.netease.nimlib.chatroom.response.CdnNotifyResponse;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;

public class CdnNotifyHandler extends NotifyHandler {

	@Override
	public void handle(BaseResponse resp) {
		if (!(resp instanceof CdnNotifyResponse)) {
			return;
		}

		String roomId = resp.getPacket().getRoomId();
		if (!TextUtils.isEmpty(roomId)) {
			PacketBody packetBody = ((CdnNotifyResponse) resp).getBody();
			CdnManager.getInstance().createOrUpdate(roomId, packetBody);
		} else {
			LogProxy.v(AppUtils.decode("Roo$mCd%nNo&tif'yHa(ndl)er"), AppUtils.decode("can$cel% up&dat'e C(dnH)and*ler+, r,oom-Id=") + roomId);
		}
	}
}
