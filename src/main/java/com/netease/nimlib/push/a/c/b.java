package com.netease.nimlib.push.a.c;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.push.PushConfig;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * The login reply under the SDK's short name (LoginResponse extends it): r() its status, j() its
 * header, a() its body, l() its checksum, d() the push settings it carries. The login manager
 * also makes one itself (a failed reply to a login it could not build), setting a(header) and
 * a(body).
 */
public class b extends BaseResponse {
    private PacketReader body;
    private int checksum;

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        body = reader;
        return null;
    }

    /** Same as getStatusCode. */
    public short r() {
        return getStatusCode();
    }

    /** Same as getPacket. */
    public PacketHeader j() {
        return getPacket();
    }

    /** Same as setPacket. */
    public void a(PacketHeader header) {
        setPacket(header);
    }

    public PacketReader a() {
        return body;
    }

    public void a(PacketReader body) {
        this.body = body;
    }

    public int l() {
        return checksum;
    }

    /** The push settings of the reply; none in a reply made locally. */
    public PushConfig d() {
        return PushConfig.fromBody(null);
    }
}
