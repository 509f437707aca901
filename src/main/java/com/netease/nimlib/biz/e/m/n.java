/*
 * Reads a long into c first and then a counted list into d. This is the reverse of the replies
 * that put the long last. a() returns the list and b() returns the long.
 */
package com.netease.nimlib.biz.e.m;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "109")
public class n extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> d;
    private long c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.d;
    }

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        // The long comes before the count here, so moving this read below the loop would misread
        // both values.
        this.c = packetReader.h();
        int count = packetReader.g();
        ArrayList<com.netease.nimlib.push.packet.b.c_2> arrayList = new ArrayList<>(count);
        this.d = arrayList;
        // The next index comes from readEntry, so a count of zero or less leaves d empty.
        for (int i = 0; i < count; i = ListLoopHelper.readEntry(packetReader, arrayList, i, 1)) {
        }
        return null;
    }

    public long b() {
        return this.c;
    }
}
