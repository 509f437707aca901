/*
 * Builds the outgoing packet that registers a push token, identified by service id 3 and command
 * id 1 through the BaseRequest accessors. buildPacket writes four fields in a fixed order: token
 * name, token, the integer 0, and then either a placeholder string or a PacketBody. The body
 * carries the custom push content type under key 1. A null config still produces four fields, with
 * placeholders and the same 0 in the third slot.
 */
package com.netease.nimlib.mixpush.register;

import text.StringUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * 推送注册请求
 */
public class PushTokenRequest extends BaseRequest {
    /**
     * 推送注册信息
     */
    private PushToken config;

    public PushTokenRequest(PushToken config) {
        this.config = config;
    }

    @Override
    public byte getServiceId() {
        return 3;
    }

    @Override
    public byte getCommandId() {
        return 0x01;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // With no config, placeholder values fill the name, token and last slots, so the field
        // order matches the non-null branch.
        if (config == null) {
            packet.put(StringUtils.stripNoiseChars(""));
            packet.put(StringUtils.stripNoiseChars(""));
            packet.put(0);
            packet.put(StringUtils.stripNoiseChars(""));
        } else {
            packet.put(config.getTokenName());
            packet.put(config.getToken());
            packet.put(0);
            // Key 1 of the body holds the custom push content type.
            PacketBody body = new PacketBody();
            body.put(1, config.getCustomPushContentType());
            packet.put(body);
        }

        return packet;
    }
}
