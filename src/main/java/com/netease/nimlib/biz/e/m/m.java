/*
 * Reads a counted list into d and then a long into c. When j() yields a header, it passes r(), the
 * list and the long to com.netease.nimlib.log.b_2, between an opening call and a closing call. a()
 * returns the list and b() returns the long.
 */
package com.netease.nimlib.biz.e.m;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import unnamed.LogPacketHelper;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "126")
public class m extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> d;
    private long c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.d;
    }

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        int count = packetReader.g();
        ArrayList<com.netease.nimlib.push.packet.b.c_2> arrayList = new ArrayList<>(count);
        this.d = arrayList;
        // Each pass takes its next index from readEntry, so a count of zero or less leaves d empty
        // and goes straight on to the long.
        for (int i = 0; i < count; i = ListLoopHelper.readEntry(packetReader, arrayList, i, 1)) {
        }
        // The long follows the entries, so it must be read after the loop.
        this.c = packetReader.h();
        com.netease.nimlib.push.packet.PacketHeader packet = j();
        // When there is no header, the method still returns with d and c already filled.
        if (packet != null) {
            com.netease.nimlib.log.b_2.a(LogPacketHelper.logAndGetByte("***$***%***&***' Sy(ncM)yTe*amM+emb,erR-esp.ons/e b0egi1n *2***3***4***5***6***", packet), packet.j(), AppUtils.stripNoiseChars("cod$e =% ") + (int) r());
            // The list object is passed as its own argument rather than being joined into the
            // label.
            com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), AppUtils.stripNoiseChars("mem$ber%s"), this.d);
            com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), AppUtils.stripNoiseChars("tim$eta%g =& ") + this.c);
            com.netease.nimlib.log.b_2.J(AppUtils.stripNoiseChars("***$***%***&***' Sy(ncM)yTe*amM+emb,erR-esp.ons/e e0nd 1***2***3***4***5***6*"));
        }
        return null;
    }

    public long b() {
        return this.c;
    }
}
