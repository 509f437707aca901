package com.netease.nimlib.biz.request.basic;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * A request whose body the high-availability storage plugin has already packed: the bytes are
 * sent as they are.
 */
public abstract class RawBytesRequest extends BaseRequest {
    private final byte[] params;

    protected RawBytesRequest(byte[] params) {
        this.params = params;
    }

    public byte[] getParams() {
        return params;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        if (params != null) {
            packet.put(params);
        }
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }
}
