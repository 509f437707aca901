/*
 * Reads a string into c, a counted list into d, a long into e and a boolean into f. When j() gives
 * a header, it passes r() and each of these fields to com.netease.nimlib.log.b_2, between an
 * opening call and a closing call. The getters a(), b(), c() and d() return c, d, e and f.
 */
package com.netease.nimlib.biz.e.m;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import unnamed.LogPacketHelper;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "11")
public class d extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> d;
    /**
     * The explicit false is the same as the default, and f changes only when a(PacketReader) reads
     * it.
     */
    private boolean f = false;
    private String c;
    private long e;

    public String a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        this.c = packetReader.i();
        int count = packetReader.g();
        ArrayList<com.netease.nimlib.push.packet.b.c_2> arrayList = new ArrayList<>(count);
        this.d = arrayList;
        // Each pass takes its index from readEntry, and a count of zero or less leaves d empty
        // before the long is read.
        for (int i = 0; i < count; i = ListLoopHelper.readEntry(packetReader, arrayList, i, 1)) {
        }
        // e and f follow the list in the read order, so these two reads must stay after the loop.
        this.e = packetReader.h();
        this.f = packetReader.k();
        com.netease.nimlib.push.packet.PacketHeader packet = j();
        // Without a header nothing is passed on, but every field has already been filled.
        if (packet != null) {
            // r() is cast to int before it is joined to its label. This first call takes its
            // leading argument from logAndGetByte with the header, while the later calls use
            // packet.i().
            com.netease.nimlib.log.b_2.a(LogPacketHelper.logAndGetByte("***$***%***&***' Ge(tMe)mbe*rLi+stR,esp-ons.e b/egi0n *1***2***3***4***5***", packet), packet.j(), AppUtils.stripNoiseChars("cod$e =% ") + (int) r());
            com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), AppUtils.stripNoiseChars("tid$ = ") + this.c);
            // The list itself is passed as a separate argument rather than being joined into the
            // label string.
            com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), AppUtils.stripNoiseChars("mem$ber%s"), this.d);
            com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), AppUtils.stripNoiseChars("ref$res%h =& ") + this.f);
            com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), AppUtils.stripNoiseChars("tim$eTa%g =& ") + this.e);
            com.netease.nimlib.log.b_2.J(AppUtils.stripNoiseChars("***$***%***&***' Ge(tMe)mbe*rLi+stR,esp-ons.e e/nd 0***1***2***3***4***5*"));
        }
        return null;
    }

    public List<com.netease.nimlib.push.packet.b.c_2> b() {
        return this.d;
    }

    public long c() {
        return this.e;
    }

    public boolean d() {
        return this.f;
    }
}
