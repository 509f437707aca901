/*
 * Tracks ack ids for packets passed across IPC and detects acks that arrive out of order.
 * registerAck hands out ascending ids and queues them. confirmAck removes the matching id, but
 * returns false while an older id is still waiting. After startSyncRequest sends a sync request,
 * the id registered for the channel 4 / service 4 reply becomes the sync ack id, and acknowledging
 * it clears every earlier waiting id. All instance state is guarded by lock.
 */
package com.netease.nimlib.ipc.sync;

import analytics.params.StringAppendUtils;

import app.text.AppUtils;

import com.netease.nimlib.biz.sync.tag.SyncTag;
import com.netease.nimlib.config.SdkConfig;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.PushClient;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.request.SyncRequest;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class IpcAckManager {

    /**
     * Guards pendingAcks, syncPending, lastSyncTime and syncAckId.
     */
    private final Object lock = new Object();
    /**
     * Starts at 1 and increments before use, so the first id handed out is 2 and every id is
     * positive.
     */
    private AtomicInteger ackCounter = new AtomicInteger(1);
    /**
     * Ids in registration order, which is ascending; confirmAck depends on this order.
     */
    private List<Integer> pendingAcks = new LinkedList<>();
    private boolean syncPending = false;
    private long lastSyncTime;

    /**
     * 0 means no sync reply has been registered yet.
     */
    private int syncAckId;

    /**
     * Returns true for channel 4 / service 4, and for channel 4 / service 1 only when the embedded
     * packet's header is channel 8 with service 3 or 4; false when IPC is disabled or parsing
     * fails.
     */
    public static boolean shouldSendIpcAck(PacketHeader header, PacketReader reader) {
        if (!SdkConfig.getInstance().isIpcEnabled()) {
            return false;
        }
        if (header.getChannelId() == 4) {
            if (header.getServiceId() == 4) {
                return true;
            }
            if (header.getServiceId() == 1) {
                try {
                    if (reader == null) {
                        return false;
                    }
                    // Duplicate so skipPrefix and readFrom do not move the position of the
                    // caller's buffer.
                    PacketReader pktReader = new PacketReader(reader.getBuffer().duplicate());
                    pktReader.skipPrefix();
                    PacketHeader pktHeader = new PacketHeader();
                    pktHeader.readFrom(pktReader);
                    if (pktHeader.getChannelId() == 8) {
                        return pktHeader.getServiceId() == 3 || pktHeader.getServiceId() == 4;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    Logger.log(AppUtils.stripNoiseChars("IPC$Ack%IdM&ana'ger( sh)oul*d i+pc ,ack- ch.eck/ th0row1 ex2cep3tio4n, 5hea6der7=")
                            + header + AppUtils.stripNoiseChars(", e$=") + e.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * Called only from confirmAck while lock is held. Example: waiting [5, 6, 9, 10] and sync ack
     * id 9 leaves [10] and resets the sync state. Returns true only in that matching case.
     */
    private boolean handleSyncAck(int ackId) {
        if (!syncPending) {
            return false;
        }
        boolean hasError = false;
        if (ackId == syncAckId) {
            StringBuilder builder = new StringBuilder();
            hasError = true;
            StringAppendUtils.appendIntTranslated("han$dle% sy&nc 'ack( id)=", builder, ackId, ", w$ait%ing& ac'k i(d l)ist* le+ngt,h=");
            Logger.log(builder.append(pendingAcks.size()).toString());
            Iterator<Integer> i = pendingAcks.iterator();
            while (i.hasNext()) {
                Integer id = i.next();
                if (id <= ackId) {
                    i.remove();
                    Logger.log(AppUtils.stripNoiseChars("rem$ove% in&val'id (ack) id*=") + id);
                }
            }
            syncPending = false;
            syncAckId = 0;
            Logger.log(AppUtils.stripNoiseChars("IPC$ er%ror& ha'ndl(e d)one*, n+ow ,wai-tin.g a/ck 0id 1lis2t l3eng4th=") + pendingAcks.size());
        }
        return hasError;
    }

    public static IpcAckManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public int registerAck(PacketHeader header) {
        synchronized (lock) {
            int id = ackCounter.incrementAndGet();
            pendingAcks.add(id);
            // If several such replies arrive while pending, the latest id wins.
            if (syncPending && header.getChannelId() == 4 && header.getServiceId() == 4) {
                syncAckId = id;
                Logger.log(AppUtils.stripNoiseChars("rec$eiv%ed &syn'c u(nre)ad *res+pon,se,- re.cor/d a0ck 1id=") + id);
            }
            Logger.log(AppUtils.stripNoiseChars("Pus$h w%ait& ac'k i(d=") + id);
            return id;
        }
    }

    /**
     * Records the start time used by isHandlingError's 30-second window.
     */
    public void startSyncRequest() {
        synchronized (lock) {
            Logger.log(AppUtils.stripNoiseChars("beg$in %han&dle' ip(c e)rro*r..+."));
            syncPending = true;
            lastSyncTime = System.currentTimeMillis();
            PacketBody body = new PacketBody();
            body.put(SyncTag.ENTRY.getValue(), 0);

            SyncRequest request = new SyncRequest();
            request.setPacket(body);
            PushClient.getInstance().sendRequest(request);
            Logger.log(AppUtils.stripNoiseChars("sen$d s%ync& un'rea(d r)equ*est+ wh,en -ipc. er/ror"));
        }
    }

    public boolean confirmAck(int incomingAckId) {
        // Non-positive ids count as confirmed without touching any state.
        if (incomingAckId <= 0) {
            return true;
        }
        synchronized (lock) {
            if (handleSyncAck(incomingAckId)) {
                return true;
            }
            Integer removeId = null;
            Iterator<Integer> iter = pendingAcks.iterator();
            while (iter.hasNext()) {
                Integer pendingId = iter.next();
                // Example: waiting [3, 4]: confirmAck(4) returns false at 3 and removes nothing,
                // while confirmAck(3) removes 3 and returns true. An id smaller than every waiting
                // id returns true with no removal.
                if (incomingAckId > pendingId) {
                    Logger.log(AppUtils.stripNoiseChars("IPC$ ac%k h&and'leI(PCE)rro*r!!+! c,urr-ent. ac/k i0d=") + incomingAckId + AppUtils.stripNoiseChars(", r$ema%in &wai'tin(g a)ck *id=") + pendingId);
                    return false;
                }
                if (incomingAckId == pendingId) {
                    removeId = pendingId;
                }
            }
            if (removeId != null) {
                // removeId is an Integer, so this calls the remove(Object) overload and removes by
                // value, not by index.
                pendingAcks.remove(removeId);
                Logger.log(AppUtils.stripNoiseChars("UI $ack% id&=") + removeId);
            }
            return true;
        }
    }

    public boolean isHandlingError() {
        synchronized (lock) {
            // Becomes false once 30000 ms have passed since startSyncRequest, even if syncPending
            // is still set.
            return syncPending && System.currentTimeMillis() - lastSyncTime <= 30000L;
        }
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, i.e. on the first getInstance call.
         */
        private static final IpcAckManager INSTANCE = new IpcAckManager();

        public static IpcAckManager getInstance() {
            return INSTANCE;
        }
    }
}
