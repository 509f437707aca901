/*
 * Decodes a storage policy reply in two forms: a byte copy of the reader's whole backing array and
 * the body decoded from the reader. Both are exposed through getters, and toString prints the
 * header, the code and the decoded body.
 */
package com.netease.nimlib.biz.e.config;

import text.SdkStub;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.nio.ByteBuffer;
import java.util.Arrays;

import unnamed.CompositeMediaFactory;

@Command(serviceId = 6, commandId = "28")
public class GetMixStoragePolicyResponse extends BaseResponse {

    private byte[] data;
    private PacketBody packet2;

    public byte[] getData() {
        return data;
    }

    public PacketBody getPacket2() {
        return packet2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(SdkStub.stripNoiseChars("Get$Mix%Sto&reP'oli(cyR)esp*ons+e{h,ead-er=")).append(packet);
        sb.append(SdkStub.stripNoiseChars(", a$ckI%d="));
        // Appends the code field together with the next label, ahead of the decoded body.
        CompositeMediaFactory.appendIntAndText(sb, code, ", m$ixS%tor&ePo'lic(yTa)g=");
        sb.append(packet2);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        ByteBuffer buffer = packetReader.getBuffer();
        // Keep a copy of the raw packet bytes
        byte[] bytes = buffer.array();
        // The copy covers the full backing array whatever the reader's position is, so later reuse
        // of that buffer does not change data.
        data = Arrays.copyOf(bytes, bytes.length);
        packet2 = PacketCodec.decodeBody(packetReader);
        return null;
    }
}
