package sort;

import com.netease.nimlib.biz.e.roaming.SyncUnreadMsgResponse;
import com.netease.nimlib.push.packet.body.PacketBody;

import java.util.Comparator;

/**
 * Orders IM message packets by their sequence number (SyncUnreadMsgResponse.compareMsgsBySeq).
 * The int is the comparator's kind as the unread-message sync names it (2); it is the only kind
 * the callers use.
 */
public final class CodecResult implements Comparator<PacketBody> {
    public final int kind;

    public CodecResult(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(PacketBody first, PacketBody second) {
        return SyncUnreadMsgResponse.compareMsgsBySeq(first, second);
    }
}
