package events;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.util.CollectionUtils;

/**
 * The item converter DeleteSelfMsgHandler maps a delete-self batch with (kind 5): each packet
 * body read as its MsgDeleteSelfOption, as the single-delete path reads one.
 */
public final class AvatarCallback implements CollectionUtils.ValueTransform<PacketBody, MsgDeleteSelfOption> {
    private final int kind;

    public AvatarCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public MsgDeleteSelfOption transform(PacketBody item) {
        return new MsgDeleteSelfOption(item);
    }
}
