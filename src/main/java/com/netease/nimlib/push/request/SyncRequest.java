/*
 * Sends one caller-built property body to the server under service 5 command 1. It logs that body
 * through RequestLogHelper after packing it.
 */
package com.netease.nimlib.push.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.FragmentedMp4Factory;
import unnamed.RequestLogHelper;

/**
 * Service 5, command 1. setPacket must supply the body before buildPacket, which packs it as the
 * only field.
 */
public class SyncRequest extends BaseRequest {
    /**
     * Holds whatever setPacket supplied last. buildPacket packs the value held at call time, so
     * calling setPacket again changes the next packet built.
     */
    private PacketBody body;

    public void setPacket(PacketBody packetBody) {
        this.body = packetBody;
    }

    @Override
    public Packet buildPacket() {
        // Packet.put returns the packet itself, so creating the packet and adding the body chain
        // in one expression.
        Packet packet = new Packet().put(this.body);
        Logger.logLine(FragmentedMp4Factory.stripNoiseChars("***$***%***&***' Sy(ncR)equ*est+ be,gin- **.***/***0***1***2**"));
        RequestLogHelper.logBody(getServiceId(), getCommandId(), FragmentedMp4Factory.stripNoiseChars("Syn$c t%ags& = "), this.body,
                "***$***%***&***' Sy(ncR)equ*est+ en,d *-***.***/***0***1***");
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 5;
    }

    @Override
    public byte getCommandId() {
        return 1;
    }
}
