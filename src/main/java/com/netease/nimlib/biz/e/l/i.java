/*
 * Reads an entry count and then that many entries into the list that a() returns. a() gives null
 * until a(PacketReader) has run, and a(PacketReader) itself always returns null.
 */
package com.netease.nimlib.biz.e.l;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 23, b = "2")
public class i extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        int count = packetReader.g();
        // A negative count makes this constructor throw IllegalArgumentException, so c is never
        // assigned in that case.
        ArrayList<com.netease.nimlib.push.packet.b.c_2> arrayList = new ArrayList<>(count);
        this.c = arrayList;
        // The loop body is empty: each pass takes its next index from readEntry, so a count of
        // zero or less adds nothing.
        for (int i = 0; i < count; i = ListLoopHelper.readEntry(packetReader, arrayList, i, 1)) {
        }
        return null;
    }
}
