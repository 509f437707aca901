/*
 * Reads an entry count and then that many entries into c, which a() returns. a() gives null until
 * a(PacketReader) has run, and a(PacketReader) always returns null.
 */
package com.netease.nimlib.biz.e.n;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 3, b = "7")
public class b extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        int count = packetReader.g();
        ArrayList<com.netease.nimlib.push.packet.b.c_2> arrayList = new ArrayList<>(count);
        // c is set before the loop, so it holds any entries added before a read fails.
        this.c = arrayList;
        // readEntry supplies each next index, so a count of zero or less leaves c empty.
        for (int i = 0; i < count; i = ListLoopHelper.readEntry(packetReader, arrayList, i, 1)) {
        }
        return null;
    }
}
