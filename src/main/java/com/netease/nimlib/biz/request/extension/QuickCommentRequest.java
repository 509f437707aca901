package com.netease.nimlib.biz.request.extension;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

/** A quick comment to add to or remove from a message: the message's key and the comment. */
public abstract class QuickCommentRequest extends BaseRequest {

    private final IMMessage message;
    private final long replyType;
    private final String ext;

    protected QuickCommentRequest(IMMessage message, long replyType, String ext) {
        this.message = message;
        this.replyType = replyType;
        this.ext = ext;
    }

    public IMMessage getMessage() {
        return message;
    }

    public long getReplyType() {
        return replyType;
    }

    public String getExt() {
        return ext;
    }

    @Override
    public Packet buildPacket() {
        PacketBody key = message instanceof IMMessageImpl
                ? ((IMMessageImpl) message).getMessageKey().toProperty() : new PacketBody();
        PacketBody comment = new PacketBody();
        comment.put(1, replyType);
        if (ext != null) {
            comment.put(2, ext);
        }
        return new Packet().put(key).put(comment);
    }

    @Override
    public byte getServiceId() {
        return 23;
    }
}
