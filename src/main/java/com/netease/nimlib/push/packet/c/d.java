package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.codec.PacketReader;

/** Reads a property body, under the SDK's short names. */
public final class d {

    private d() {
    }

    /** The property at the reader's position. */
    public static c_2 a(PacketReader reader) {
        c_2 body = new c_2();
        reader.read(body);
        return body;
    }
}
