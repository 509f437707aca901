package com.netease.nimlib.biz.e.memberlist;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;

/** A pushed quick-comment change: the message's key and the comment. */
public abstract class QuickCommentNotify extends BaseResponse {

    private PacketBody keyProperty = new PacketBody();
    private PacketBody commentProperty = new PacketBody();

    public PacketBody getKeyProperty() {
        return keyProperty;
    }

    public PacketBody getCommentProperty() {
        return commentProperty;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        keyProperty = new PacketBody();
        reader.read(keyProperty);
        commentProperty = new PacketBody();
        reader.read(commentProperty);
        return null;
    }
}
