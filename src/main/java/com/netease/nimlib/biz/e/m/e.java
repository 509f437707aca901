/*
 * Reads a counted list of entries into c and then a long into d, with the long coming only after
 * the last entry. a(PacketReader) returns null.
 */
package com.netease.nimlib.biz.e.m;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "10")
public class e extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> c;
    private long d;

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        int count = packetReader.g();
        ArrayList<com.netease.nimlib.push.packet.b.c_2> arrayList = new ArrayList<>(count);
        this.c = arrayList;
        // readEntry's return value is the next index, so a count of zero or less skips straight to
        // the long.
        for (int i = 0; i < count; i = ListLoopHelper.readEntry(packetReader, arrayList, i, 1)) {
        }
        this.d = packetReader.h();
        return null;
    }
}
