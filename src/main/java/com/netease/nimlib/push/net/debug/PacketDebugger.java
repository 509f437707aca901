/*
 * Checks whether reads line up with packet boundaries; every method does nothing unless the static
 * enabled flag is set. feedBuffer stores read bytes in the key searcher, and saveHeaderPrefix and
 * saveRawHeader record the start of the current packet. checkRead looks in the stored bytes for
 * the previous packet's header, skips that packet's size and compares what follows with the
 * current header. It therefore relies on saveRawHeader having run for both the previous and the
 * current packet.
 */
package com.netease.nimlib.push.net.debug;

import app.text.AppUtils;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.util.ByteFormatter;

import java.nio.ByteBuffer;

public final class PacketDebugger {
    private static boolean enabled = false;
    private static boolean traceOn = false;

    private byte[] prefix;
    private int packetSize;
    private int prevPacketSize;

    private BufferKeySearcher keySearcher = new BufferKeySearcher();
    private byte[] header = new byte[20];
    private byte[] decryptedHeader = new byte[20];
    private byte[] prevHeader = new byte[20];

    public void feedBuffer(int amount, ByteBuffer byteBuffer) {
        if (!enabled) {
            return;
        }
        // At most 1024 bytes are recorded per call; array() needs the buffer to have an accessible
        // backing array.
        if (amount >= 1024) {
            amount = 1024;
        }
        keySearcher.add(new RawPacket(byteBuffer.array(), amount));
    }

    public void logDecryptedHeader(int count, byte[] buf) {
        if (!enabled) {
            return;
        }
        if (count >= 20) {
            count = 20;
        }
        // A full 20-byte header reuses the decryptedHeader field, while shorter ones get a new
        // array.
        byte[] header = count == 20 ? decryptedHeader : new byte[count];
        System.arraycopy(buf, 0, header, 0, count);

        Logger.debug(AppUtils.decode("###$# d%ecr&ypt' he(ade)r=") + ByteFormatter.format(header));
    }

    public void saveHeaderPrefix(byte[] prefix) {
        if (!enabled) {
            return;
        }
        // A null or shorter prefix is ignored, and any earlier one is kept.
        if (prefix != null && prefix.length >= 4) {
            this.prefix = new byte[4];
            System.arraycopy(prefix, 0, this.prefix, 0, 4);
        }
    }

    public static PacketDebugger getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void saveRawHeader(int packetSize, byte[] buf) {
        if (!enabled) {
            return;
        }
        // The current header and size become the previous ones before they are overwritten;
        // checkRead uses them as its search key and skip length.
        System.arraycopy(this.header, 0, prevHeader, 0, 20);
        prevPacketSize = this.packetSize;

        for (int i = 0; i < 20; i++)
            this.header[i] = 0;

        this.packetSize = packetSize;
        // Example: packetSize 12 copies 12 bytes and leaves bytes 12 to 19 zero. Bytes 0 to 3 are
        // then replaced by the saved prefix, or by zeros when none was saved.
        int count = packetSize < 20 ? packetSize : 20;

        System.arraycopy(buf, 0, this.header, 0, count);

        if (prefix == null || prefix.length < 4) {
            Logger.debug(AppUtils.decode("pac$ket%4 n&ull' er(ror)!!!"));
            prefix = new byte[4];
        }
        System.arraycopy(prefix, 0, this.header, 0, 4);

        Logger.debug(AppUtils.decode("###$###%## &raw' he(ade)r=") + ByteFormatter.format(this.header, 0, count) + AppUtils.decode(", p$ack%et &siz'e=") + packetSize);
    }

    public void checkRead() {
        if (!enabled) {
            return;
        }
        byte[] remain = keySearcher.extractAfterKey(prevHeader, prevPacketSize);

        if (remain != null) {
            // Only the first min(packetSize, 20) bytes are compared, and fewer remaining bytes
            // than that count as a mismatch.
            int keyLength = (packetSize < header.length ? packetSize : header.length);
            boolean eq = false;
            if (remain.length >= keyLength) {
                eq = true;
                for (int i = 0; i < keyLength; i++) {
                    if (header[i] != remain[i]) {
                        eq = false;
                        break;
                    }
                }
            }

            String desc = AppUtils.decode("###$###%## &che'ck (nio) re*ad=") + eq + AppUtils.decode(", f$ind% ni&o r'ead(=") + ByteFormatter.format(remain);

            if (eq) {
                Logger.debug(desc);
            } else {
                Logger.warn(desc);
            }
        }

        Logger.debug(AppUtils.decode("---$---%---&---'---(---)---*---+---,-------.---/---0---1---2---3---4---5---6---7---8---9---:-"));
    }

    public static boolean isTraceEnabled() {
        return enabled && traceOn;
    }

    public static class InstanceHolder {
        public static final PacketDebugger INSTANCE = new PacketDebugger();
    }
}
