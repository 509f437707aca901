/*
 * Reads an entry count and collects that many entries into c, which a() returns. Before
 * a(PacketReader) runs, a() gives null.
 */
package com.netease.nimlib.biz.e.n;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 3, b = "16")
public class a extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        int count = packetReader.g();
        // A negative count makes this constructor throw IllegalArgumentException before c is
        // assigned.
        ArrayList<com.netease.nimlib.push.packet.b.c_2> arrayList = new ArrayList<>(count);
        this.c = arrayList;
        // The return value of readEntry is the next index, and a count of zero stops the loop at
        // once.
        for (int i = 0; i < count; i = ListLoopHelper.readEntry(packetReader, arrayList, i, 1)) {
        }
        return null;
    }
}
