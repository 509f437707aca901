/*
 * Packs the login property body as the only field of a service 2 command 2 request. The server
 * address given to the constructor is not packed; it is held so callers can read it back through
 * getLbsInfo.
 */
package com.netease.nimlib.push.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.FragmentedMp4Factory;

/**
 * Login request, service 2, command 2, answered by LoginResponse. setLoginInfo must be called
 * before buildPacket, because the body is read for logging and then packed.
 */
public class LoginRequest extends com.netease.nimlib.biz.d.a_2 {
    private final ServerAddress lbsInfo;
    /**
     * Null until setLoginInfo is called. buildPacket calls loginInfo.getString, so building with
     * no body set throws NullPointerException before anything is packed.
     */
    private PacketBody loginInfo;

    public LoginRequest(ServerAddress serverAddress) {
        this.lbsInfo = serverAddress;
    }

    public void setLoginInfo(PacketBody packetBody) {
        this.loginInfo = packetBody;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        Logger.logLine(FragmentedMp4Factory.stripNoiseChars("***$***%***&***' Lo(gin)Req*ues+t b,egi-n *.***/***0***1***2***"));
        Logger.logPacket(getServiceId(), getCommandId(), FragmentedMp4Factory.stripNoiseChars("pro$per%ty"), this.loginInfo);
        // Tag 115 of the login body is written to the log. Logging happens before packing, and
        // packing is the only thing added to the packet.
        Logger.logPacket(getServiceId(), getCommandId(), FragmentedMp4Factory.stripNoiseChars("Log$inR%equ&est' au(thT)ype* = ") + this.loginInfo.getString(115));
        Logger.logLine(FragmentedMp4Factory.stripNoiseChars("***$***%***&***' Lo(gin)Req*ues+t e,nd -***.***/***0***1***2*"));
        packet.put(this.loginInfo);
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 2;
    }

    @Override
    public byte getCommandId() {
        return 2;
    }

    public ServerAddress getLbsInfo() {
        return this.lbsInfo;
    }
}
