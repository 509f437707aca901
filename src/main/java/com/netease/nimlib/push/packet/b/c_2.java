package com.netease.nimlib.push.packet.b;

import com.netease.nimlib.push.packet.body.PacketBody;

import java.util.Map;

/**
 * The property body under its short name: a PacketBody, with the SDK's short-named accessors
 * (a puts a tag's value; c, d and e read it as text, int and long).
 */
public class c_2 extends PacketBody {
    public c_2() {
    }

    public c_2(Map<Integer, String> values) {
        super(values);
    }

    /** Same as put. */
    public void a(int tag, String value) {
        put(tag, value);
    }

    /** Same as put. */
    public void a(int tag, int value) {
        put(tag, value);
    }

    /** Same as put. */
    public void a(int tag, long value) {
        put(tag, value);
    }

    /** Same as getString. */
    public String c(int tag) {
        return getString(tag);
    }

    /** Same as getInteger. */
    public int d(int tag) {
        return getInteger(tag);
    }

    /** Same as getLong. */
    public long e(int tag) {
        return getLong(tag);
    }
}
