package com.netease.nimlib.biz.request.basic;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * Asks whether the server already holds a file (0x06, command 18, as the high-availability
 * manager logs it): either the body the storage plugin packed, or the file's md5 and size (body
 * tags 1 and 2, a guess) with the upload key the reply is matched to.
 */
public class FileQuickTransferRequest extends RawBytesRequest {
    private final String md5;
    private final long size;
    private final String key;

    public FileQuickTransferRequest(byte[] params) {
        super(params);
        this.md5 = null;
        this.size = 0;
        this.key = null;
    }

    public FileQuickTransferRequest(String md5, long size, String key) {
        super(null);
        this.md5 = md5;
        this.size = size;
        this.key = key;
    }

    public String getMd5() {
        return md5;
    }

    public long getSize() {
        return size;
    }

    public String getKey() {
        return key;
    }

    @Override
    public Packet buildPacket() {
        if (getParams() != null) {
            return super.buildPacket();
        }
        PacketBody body = new PacketBody();
        body.put(1, md5);
        body.put(2, size);
        return new Packet().put(body);
    }

    @Override
    public byte getCommandId() {
        return 18;
    }
}
