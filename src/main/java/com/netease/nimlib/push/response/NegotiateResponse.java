/*
 * Reads the key negotiation reply, service 1 command 5. decode reads nothing and returns null; the
 * fields are filled only when parseAsymmetric is called with the algorithm in use. parseAsymmetric
 * reads one property body and chooses which tags hold the two keys according to that algorithm.
 * Afterwards the version, both keys and the CRC are available through the getters.
 */
package com.netease.nimlib.push.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.asymmetric.AsymmetricType;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import unnamed.FragmentedMp4Factory;
import unnamed.LogPacketHelper;

@Command(service = 1, commands = "5")
public class NegotiateResponse extends BaseResponse {
    private long crc;
    /**
     * For an algorithm other than RSA or SM2, key1 and key2 stay null, since neither branch
     * assigns them.
     */
    private String key1;
    private String key2;
    private int version;

    public int getVersion() {
        return this.version;
    }

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        return null;
    }

    public PacketReader parseAsymmetric(PacketReader packetReader, AsymmetricType asymmetricType) throws Exception {
        PacketBody body = PacketCodec.readBody(packetReader);
        // Tag 2 holds the version for every algorithm.
        this.version = body.getInteger(2);
        // The key pair is stored under different tags depending on the algorithm
        if (asymmetricType == AsymmetricType.RSA) {
            // RSA keys sit at tags 101 and 102, SM2 keys at 103 and 104. For example, an SM2 reply
            // sets key1 from tag 103.
            this.key1 = body.getString(101);
            this.key2 = body.getString(102);
        } else if (asymmetricType == AsymmetricType.SM2) {
            this.key1 = body.getString(103);
            this.key2 = body.getString(104);
        }
        // Tag 100 holds the CRC for every algorithm.
        this.crc = body.getLong(100);
        PacketHeader packet = getPacket();
        if (packet != null) {
            Logger.logPacket(LogPacketHelper.logAndGetByte("***$***%***&***' Ne(got)iat*eTr+ans,por-tRe.spo/nse0 be1gin2 **3***4***5***6***7**", packet), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("cod$e =% ") + ((int) getStatusCode()));
            Logger.logPacket(packet.getServiceId(), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("ver$sio%n =& ") + this.version);
            Logger.logPacket(packet.getServiceId(), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("key$1 =% ") + this.key1);
            Logger.logPacket(packet.getServiceId(), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("key$2 =% ") + this.key2);
            Logger.logPacket(packet.getServiceId(), packet.getCommandId(), FragmentedMp4Factory.stripNoiseChars("crc$ = ") + this.crc);
            Logger.logLine(FragmentedMp4Factory.stripNoiseChars("***$***%***&***' Ne(got)iat*eTr+ans,por-tRe.spo/nse0 en1d *2***3***4***5***6***"));
        }
        // Returns null just as decode does; the results are read through the getters.
        return null;
    }

    public String getKey1() {
        return this.key1;
    }

    public String getKey2() {
        return this.key2;
    }

    public long getCrc() {
        return this.crc;
    }
}
