package com.netease.nimlib.push.net;

/**
 * The state of a frame being read: its first four bytes, the length they give, the size of the
 * length field, and the whole frame's size (0 while no frame is started).
 */
public abstract class FrameParser {

    protected final byte[] headBytes = new byte[4];

    protected int length;

    protected int lengthFieldSize;

    protected int frameSize;

    /** Forgets the frame being read, so the next read starts a new one. */
    public void reset() {
        length = 0;
        lengthFieldSize = 0;
        frameSize = 0;
    }
}
