package entry;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.util.CollectionUtils;

/**
 * Turns a delete-self packet into its MsgDeleteSelfOption, as the delete-self handler converts a
 * synced batch. The int is the transform's kind as the handler names it (8); it is the only kind
 * the callers use.
 */
public final class EntryResponse implements CollectionUtils.ValueTransform<PacketBody, MsgDeleteSelfOption> {
    public final int kind;

    public EntryResponse(int kind) {
        this.kind = kind;
    }

    @Override
    public MsgDeleteSelfOption transform(PacketBody item) {
        return new MsgDeleteSelfOption(item);
    }
}
