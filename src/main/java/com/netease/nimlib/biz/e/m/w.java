/*
 * Reads a single entry into c, unless the reader is null or its a() reports 0, in which case c
 * stays null and the method returns early. On either path, when j() yields a header, r() is passed
 * to com.netease.nimlib.log.b_2 together with either a note or the entry. a() returns the entry.
 */
package com.netease.nimlib.biz.e.m;

import app.text.AppUtils;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import unnamed.FragmentedMp4Factory;
import unnamed.LogPacketHelper;

@b_2(a = 8, b = "19")
public class w extends a_2 {
    private com.netease.nimlib.push.packet.b.c_2 c;

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        // The header is fetched before the reader check so that the early-return path can pass it
        // on too.
        com.netease.nimlib.push.packet.PacketHeader packet = j();
        // Null is tested first, so a() is never called on a null reader.
        if (packetReader == null || packetReader.a() == 0) {
            if (packet != null) {
                com.netease.nimlib.log.b_2.a(LogPacketHelper.logAndGetByte("***$***%***&***' Up(dat)eMe*mbe+rIn,foR-esp.ons/e b0egi1n *2***3***4***5***6***", packet), packet.j(), AppUtils.stripNoiseChars("cod$e =% ") + (int) r());
                // The note chooses one of two literals, depending on whether the reader was null
                // or reported 0.
                com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), AppUtils.stripNoiseChars("unp$ack% ==& ").concat(AppUtils.stripNoiseChars(packetReader == null ? "nul$l" : "emp$ty")));
                com.netease.nimlib.log.b_2.J(AppUtils.stripNoiseChars("***$***%***&***' Up(dat)eMe*mbe+rIn,foR-esp.ons/e e0nd 1***2***3***4***5***6*"));
            }
            // c is left untouched here, so a() keeps returning null after this path.
            return null;
        }
        // This line is reached only with a non-null reader whose a() is nonzero.
        this.c = com.netease.nimlib.push.packet.c.d.a(packetReader);
        if (packet != null) {
            com.netease.nimlib.log.b_2.a(LogPacketHelper.logAndGetByte("***$***%***&***' Up(dat)eMe*mbe+rIn,foR-esp.ons/e b0egi1n *2***3***4***5***6***", packet), packet.j(), AppUtils.stripNoiseChars("cod$e =% ") + (int) r());
            // The entry and the closing text go to FragmentedMp4Factory.logEvent, so no separate
            // b_2.J call follows.
            FragmentedMp4Factory.logEvent(packet.i(), packet.j(), AppUtils.stripNoiseChars("mem$ber%Inf&o"), this.c, "***$***%***&***' Up(dat)eMe*mbe+rIn,foR-esp.ons/e e0nd 1***2***3***4***5***6*");
        }
        return null;
    }
}
