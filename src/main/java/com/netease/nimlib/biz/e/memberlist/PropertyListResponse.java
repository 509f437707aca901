package com.netease.nimlib.biz.e.memberlist;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/** A reply that carries a counted list of properties (messages or comments). */
public abstract class PropertyListResponse extends BaseResponse {

    private List<PacketBody> members = new ArrayList<>();

    public List<PacketBody> getMembers() {
        return members;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        int count = reader.readLength();
        members = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PacketBody body = new PacketBody();
            reader.read(body);
            members.add(body);
        }
        return null;
    }
}
