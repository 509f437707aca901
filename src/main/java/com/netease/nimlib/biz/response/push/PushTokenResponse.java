package com.netease.nimlib.biz.response.push;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * The reply to PushTokenRequest (0x03 0x01): only its status.
 */
@Command(service = 3, command = "1")
public class PushTokenResponse extends BaseResponse {

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        return null;
    }
}
