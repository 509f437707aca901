package com.netease.nimlib.biz.e.config;

import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * The reply to GetSafeUrlRequest (0x06, command 22): its body's bytes for the storage plugin, and
 * read as a body, the converted url (tag 1, a guess).
 */
@Command(serviceId = 6, commandId = "22")
public class GetSafeUrlResponse extends RawBytesResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        super.decode(reader);
        try {
            PacketBody body = PacketCodec.decodeBody(reader);
            url = body == null ? null : body.getString(1);
        } catch (Exception e) {
            url = null;
        }
        return null;
    }
}
