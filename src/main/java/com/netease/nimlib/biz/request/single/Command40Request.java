/*
 * Request with service id 6 and command id 40 that sends one caller-built packet body. Unlike its
 * sibling commands, it logs the begin line, the body and the end line before the packet is
 * created, and it returns whatever Packet put returns instead of a separate variable.
 */
package com.netease.nimlib.biz.request.single;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

public class Command40Request extends BaseRequest {

    private final PacketBody message;

    public Command40Request(PacketBody message) {
        this.message = message;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 40;
    }

    @Override
    public Packet buildPacket() {
        // Both log lines use getRequestName, so overriding it changes the name in both.
        Logger.logRequest(AppUtils.decode("***$***%***&***") + getRequestName() + AppUtils.decode(" be$gin% **&***'***(***)******"));
        Logger.logField(getServiceId(), getCommandId(), AppUtils.decode("pro$per%ty"), message);
        Logger.logRequest(AppUtils.decode("***$***%***&***' ") + getRequestName() + AppUtils.decode(" en$d *%***&***'***(***)******"));
        Packet packet = new Packet();
        // The body is the only content; the result of put is the packet that gets sent.
        return packet.put(message);
    }

    public String getRequestName() {
        return AppUtils.decode("Reg$enA%IMe&ssa'geR(equ)est");
    }
}
