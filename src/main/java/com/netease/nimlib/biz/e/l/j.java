/*
 * Reads an entry count and then that many entries into the list that a() returns. Before
 * a(PacketReader) runs, a() gives null, and a(PacketReader) always returns null.
 */
package com.netease.nimlib.biz.e.l;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 23, b = "7")
public class j extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        int count = packetReader.g();
        // The list is assigned to c before any entry is read, so a failure partway through leaves
        // c holding the entries read so far.
        ArrayList<com.netease.nimlib.push.packet.b.c_2> arrayList = new ArrayList<>(count);
        this.c = arrayList;
        // readEntry's return value becomes the next index, and the loop ends once that index
        // reaches count.
        for (int i = 0; i < count; i = ListLoopHelper.readEntry(packetReader, arrayList, i, 1)) {
        }
        return null;
    }
}
