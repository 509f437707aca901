/*
 * Reads a counted list into c and then a long into d. a() returns the list and b() returns the
 * long, and both hold their defaults until a(PacketReader) runs.
 */
package com.netease.nimlib.biz.e.n;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 3, b = "8")
public class e extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> c;
    private long d;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        int count = packetReader.g();
        // No capacity is passed, so a negative count gives an empty list instead of an exception.
        this.c = new ArrayList<>();
        // readEntry's result is the next index, and the long is read only after the loop ends.
        for (int i = 0; i < count; i = ListLoopHelper.readEntry(packetReader, this.c, i, 1)) {
        }
        this.d = packetReader.h();
        return null;
    }

    public long b() {
        return this.d;
    }
}
