package events;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.util.CollectionUtils;

/**
 * The item converter DeleteSessionMsgHandler maps a session-delete batch with (kind 5): each
 * packet body read as its SessionMsgDeleteOption, as the single-delete path reads one.
 */
public final class AdsHandler implements CollectionUtils.ValueTransform<PacketBody, SessionMsgDeleteOption> {
    private final int kind;

    public AdsHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public SessionMsgDeleteOption transform(PacketBody item) {
        return SessionMsgDeleteOption.fromProperty(item);
    }
}
