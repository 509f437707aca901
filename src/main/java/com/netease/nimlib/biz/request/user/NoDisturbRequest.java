package com.netease.nimlib.biz.request.user;

import com.netease.nimlib.biz.NoDisturbConfigImpl;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * Stores the push no-disturb settings on the server (0x03 0x16, a guess): a body with the switch
 * (tag 1), the start and stop times (tags 2 and 3) and the hide-detail flag (tag 4); the tags are
 * a guess.
 */
public class NoDisturbRequest extends BaseRequest {
    private final NoDisturbConfigImpl config;

    public NoDisturbRequest(NoDisturbConfigImpl config) {
        this.config = config;
    }

    public NoDisturbConfigImpl getConfig() {
        return config;
    }

    @Override
    public Packet buildPacket() {
        PacketBody body = new PacketBody();
        body.put(1, config.isOpen() ? 1 : 0);
        if (config.getStartTime() != null) {
            body.put(2, config.getStartTime());
        }
        if (config.getStopTime() != null) {
            body.put(3, config.getStopTime());
        }
        body.put(4, config.isShowNoDetail() ? 1 : 0);
        return new Packet().put(body);
    }

    @Override
    public byte getServiceId() {
        return 3;
    }

    @Override
    public byte getCommandId() {
        return 22;
    }
}
