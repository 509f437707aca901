package listeners;

import com.netease.nimlib.im.model.MessageTarget;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.util.CollectionUtils;

/**
 * A value transform chosen by kind (a lambda of the IM SDK's code): 4 turns a message target into
 * the body a target-group request sends (tag 1 the session type, tag 2 the account; the tags are a
 * guess).
 */
public final class CancelClickListener implements CollectionUtils.ValueTransform<MessageTarget, PacketBody> {
    private final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public PacketBody transform(MessageTarget target) {
        PacketBody body = new PacketBody();
        if (target != null) {
            body.put(1, target.getSessionType());
            body.put(2, target.getAccount());
        }
        return body;
    }
}
