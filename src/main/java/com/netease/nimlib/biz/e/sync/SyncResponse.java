/*
 * Decodes sync replies for command ids 5 and 6 alike: a count, that many bodies gathered through
 * ListLoopHelper.readNext, then a trailing long timestamp.
 */
package com.netease.nimlib.biz.e.sync;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

@Command(serviceId = 12, commandId = {"5", "6"})
public class SyncResponse extends BaseResponse {

    private List<PacketBody> items;
    private long timestamp;

    public List<PacketBody> getItems() {
        return items;
    }

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        int size = packetReader.readInt();
        items = new ArrayList<>(size);
        // The return value of readNext is the next counter, and the loop must consume exactly the
        // listed entries or the timestamp is read from the wrong bytes.
        for (int i = 0; i < size; i = ListLoopHelper.readNext(packetReader, items, i, 1)) {
        }
        // Read last because it follows the entries on the wire, and it stays 0 until decode runs.
        timestamp = packetReader.readLong();
        return null;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
