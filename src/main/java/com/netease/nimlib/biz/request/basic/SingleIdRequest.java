/*
 * Builds the packet for service 0x06, command 0x1c from one int. buildPacket widens the int to a
 * Long, wraps it in a one-element list and lets PacketCodec.writeList write that list as the whole
 * packet.
 */
package com.netease.nimlib.biz.request.basic;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;

import java.util.ArrayList;
import java.util.List;

/**
 * 单值请求(0x06 0x1c)
 */

public class SingleIdRequest extends BaseRequest {

    private final int value;

    public SingleIdRequest(int value) {
        this.value = value;
    }

    @Override
    public Packet buildPacket() {
        List<Object> enclosure = new ArrayList<>();
        // The value is boxed as a Long, not an Integer, so writeList gets a long element; for
        // example, 7 is added as 7L.
        enclosure.add(Long.valueOf(value));
        Packet wrapper = new Packet();
        PacketCodec.writeList(wrapper, enclosure);
        return wrapper;
    }

    @Override
    public String toString() {
        // toString only describes the request in text and takes no part in building the packet.
        return new StringBuilder(AppUtils.decode("Get$Mix%Sto&reP'oli(cyR)equ*est+2{m,ixS-tor.ePo/lic0y="))
                .append(value)
                .append('}')
                .toString();
    }

    @Override
    public byte getServiceId() {
        return 0x06;
    }

    @Override
    public byte getCommandId() {
        return 0x1c;
    }
}
