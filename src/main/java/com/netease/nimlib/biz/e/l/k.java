/*
 * Reads one entry into c, then a second entry whose d(1) and e(2) values fill d_3 and e, then a
 * counted list into f. The second entry is then dropped. The getters a(), b(), c() and d() return
 * c, d_3, e and f, in that order.
 */
package com.netease.nimlib.biz.e.l;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 23, b = "1")
public class k extends a_2 {
    private int d_3;
    private List<com.netease.nimlib.push.packet.b.c_2> f;
    private com.netease.nimlib.push.packet.b.c_2 c;
    private long e;

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        this.c = com.netease.nimlib.push.packet.c.d.a(packetReader);
        // Only the int and long taken from this object are kept. The read order is c, then this
        // object, then the count, and moving any of these would put values into the wrong fields.
        com.netease.nimlib.push.packet.b.c_2 summary = com.netease.nimlib.push.packet.c.d.a(packetReader);
        this.d_3 = summary.d(1);
        this.e = summary.e(2);
        int count = packetReader.g();
        ArrayList<com.netease.nimlib.push.packet.b.c_2> arrayList = new ArrayList<>(count);
        this.f = arrayList;
        // The next index comes from readEntry, so a count of zero or less leaves f empty.
        for (int i = 0; i < count; i = ListLoopHelper.readEntry(packetReader, arrayList, i, 1)) {
        }
        return null;
    }

    public int b() {
        return this.d_3;
    }

    public long c() {
        return this.e;
    }

    public List<com.netease.nimlib.push.packet.b.c_2> d() {
        return this.f;
    }
}
