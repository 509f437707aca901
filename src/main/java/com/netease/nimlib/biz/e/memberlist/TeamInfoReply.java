package com.netease.nimlib.biz.e.memberlist;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to a thread-talk query: the thread's root message, the time and total of its replies, and
 * the replies (0x07 0x21: ids a guess).
 */
@Command(serviceId = 7, commandId = "33")
public class TeamInfoReply extends BaseResponse {

    private PacketBody info = new PacketBody();
    private long time;
    private int total;
    private List<PacketBody> entries = new ArrayList<>();

    public PacketBody getInfo() {
        return info;
    }

    public long getTime() {
        return time;
    }

    public int getTotal() {
        return total;
    }

    public List<PacketBody> getEntries() {
        return entries;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        info = new PacketBody();
        reader.read(info);
        time = reader.readLong();
        total = reader.readInt();
        int count = reader.readLength();
        entries = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PacketBody body = new PacketBody();
            reader.read(body);
            entries.add(body);
        }
        return null;
    }
}
