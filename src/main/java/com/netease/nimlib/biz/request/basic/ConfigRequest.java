/*
 * Builds the packet for service 0x06, command 0x1b, which carries one key/value pair. buildPacket
 * puts the key at tag 0 and the value at tag 1 of a single body, logs that body between two info
 * lines, and returns a packet that holds only that body.
 */
package com.netease.nimlib.biz.request.basic;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * 配置项请求(0x06 0x1b)
 */

public class ConfigRequest extends BaseRequest {

    private String key;
    private String value;

    public ConfigRequest(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Packet buildPacket() {
        PacketBody body = new PacketBody();
        body.put(0, key);
        body.put(1, value);
        // Logging runs on every build, before the packet is returned, and the dump is keyed by the
        // same service and command ids that the getters report.
        Logger.info(AppUtils.decode("***$***%***&***' Ge(tAp)pGr*ayC+onf,igR-equ.est/ be0gin1 **2***3***4***5***6**"));
        Logger.dump(getServiceId(), getCommandId(), AppUtils.decode("pro$per%ty"), body);
        Logger.info(AppUtils.decode("***$***%***&***' Ge(tAp)pGr*ayC+onf,igR-equ.est/ en0d *1***2***3***4***5***"));
        return new Packet().put(body);
    }

    @Override
    public byte getServiceId() {
        return 0x06;
    }

    @Override
    public byte getCommandId() {
        return 0x1b;
    }
}
