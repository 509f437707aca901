/*
 * Reads a single entry into c. When j() returns a header, it passes r() to
 * com.netease.nimlib.log.b_2, and passes the entry along with the closing text to
 * FragmentedMp4Factory.logEvent. a() returns the entry, which is null before parsing.
 */
package com.netease.nimlib.biz.e.m;

import app.text.AppUtils;

import com.netease.nimlib.biz.response.a_2;
import com.netease.nimlib.biz.response.b_2;

import unnamed.FragmentedMp4Factory;
import unnamed.LogPacketHelper;

@b_2(a = 8, b = "119")
public class p extends a_2 {
    private com.netease.nimlib.push.packet.b.c_2 c;

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.codec.PacketReader a(com.netease.nimlib.push.packet.codec.PacketReader packetReader) throws Exception {
        this.c = com.netease.nimlib.push.packet.c.d.a(packetReader);
        // The header is fetched only after c is read, so c is set whether or not a header exists.
        com.netease.nimlib.push.packet.PacketHeader packet = j();
        if (packet != null) {
            com.netease.nimlib.log.b_2.a(LogPacketHelper.logAndGetByte("***$***%***&***' Sy(ncU)pda*teT+eam,Mem-ber.Not/ify0 be1gin2 **3***4***5***6***7**", packet), packet.j(), AppUtils.stripNoiseChars("cod$e =% ") + (int) r());
            // The entry object goes in unchanged together with the closing marker text, so no
            // separate closing b_2.J call is made here.
            FragmentedMp4Factory.logEvent(packet.i(), packet.j(), AppUtils.stripNoiseChars("mem$ber%s"), this.c, "***$***%***&***' Sy(ncU)pda*teT+eam,Mem-ber.Not/ify0 en1d *2***3***4***5***6***");
        }
        return null;
    }
}
