package com.netease.nimlib.push.packet.b;

import com.netease.nimlib.push.packet.body.PacketBody;

import java.util.Map;

/** The property body under its short name: a PacketBody. */
public class c_2 extends PacketBody {
    public c_2() {
    }

    public c_2(Map<Integer, String> values) {
        super(values);
    }
}
