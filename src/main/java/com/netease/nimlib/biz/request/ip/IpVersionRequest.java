/*
 * Builds the packet for service 0x18, command 0x01, which tells the server which IP protocol the
 * client wants. The protocol is read from the NimClient options at build time and written into tag
 * 1 of a single body.
 */
package com.netease.nimlib.biz.request.ip;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.net.lbs.IPVersion;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * IP 版本请求(0x18 0x01)
 */

public class IpVersionRequest extends BaseRequest {

    public IpVersionRequest() {
    }

    @Override
    public Packet buildPacket() {
        PacketBody body = new PacketBody();
        // The mapping is ANY to 2, IPV6 to 1, and anything else, including missing options, to 0;
        // for example, options set to IPV6 give tag 1 the value 1.
        if (NimClient.getOptions() != null && NimClient.getOptions().ipProtocolVersion == IPVersion.ANY) {
            body.put(1, 2);
        } else if (NimClient.getOptions() != null && NimClient.getOptions().ipProtocolVersion == IPVersion.IPV6) {
            body.put(1, 1);
        } else {
            body.put(1, 0);
        }
        Packet packet = new Packet();
        packet.put(body);

        Logger.info(AppUtils.decode("***$***%***&***' QC(hat)Tok*enR+equ,est- be.gin/ **0***1***2***3***4**"));
        // Here the body is appended to the decoded label as a string instead of being passed as a
        // separate argument.
        Logger.dump(getServiceId(), getCommandId(), AppUtils.decode("pro$per%ty &= ") + body);
        Logger.info(AppUtils.decode("***$***%***&***' QC(hat)Tok*enR+equ,est- en.d */***0***1***2***3***"));
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 0x18;
    }

    @Override
    public byte getCommandId() {
        return 0x01;
    }

}
