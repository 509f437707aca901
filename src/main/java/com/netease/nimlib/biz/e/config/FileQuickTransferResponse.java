package com.netease.nimlib.biz.e.config;

import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * The reply to FileQuickTransferRequest (0x06, command 18): its body's bytes for the storage
 * plugin, and read as a body, the URL of the file the server already holds (tag 1) and the size
 * from which quick transfer is tried (tag 2); the tags are a guess.
 */
@Command(serviceId = 6, commandId = "18")
public class FileQuickTransferResponse extends RawBytesResponse {
    private String url;
    private long threshold;

    public String getUrl() {
        return url;
    }

    public long getThreshold() {
        return threshold;
    }

    public boolean isSuccess() {
        return isHttpOk();
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        super.decode(reader);
        try {
            PacketBody body = PacketCodec.decodeBody(reader);
            if (body != null) {
                url = body.getString(1);
                threshold = body.getLong(2);
            }
        } catch (Exception e) {
            url = null;
        }
        return null;
    }
}
