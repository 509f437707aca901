package dispatch;

import com.netease.nimlib.biz.e.roaming.SyncSortedMsgResponse;
import com.netease.nimlib.push.packet.body.PacketBody;

import java.util.Comparator;

/**
 * Orders message bodies by their time (SyncSortedMsgResponse.compareMsgsByTime); kind is the
 * comparison the caller picked (3: by time).
 */
public final class MsgComparator implements Comparator<PacketBody> {
    private final int kind;

    public MsgComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(PacketBody first, PacketBody second) {
        return SyncSortedMsgResponse.compareMsgsByTime(first, second);
    }
}
