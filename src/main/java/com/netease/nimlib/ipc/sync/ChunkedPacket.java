/*
 * Carries a request or response across a Parcel boundary as a serialized header plus a payload
 * buffer. split turns one packet into views of at most 102400 payload bytes each, all sharing one
 * id, and writePacket writes one such view. On the reading side, readAndAssemble parks the first
 * chunk in a static SparseArray keyed by id, appends later chunks until the buffer reaches
 * totalSize, and CREATOR then flips the result for reading. Chunks must be written and read in
 * split order.
 */
package com.netease.nimlib.ipc.sync;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 分片包
 */
public class ChunkedPacket implements Parcelable {

    /**
     * Taken from IdGenerator and copied to every chunk of the same packet, so it is the reassembly
     * key.
     */
    public int id;

    /**
     * Set only on a packet built by a constructor or read from a chunk that carried one; split's
     * extra chunks leave it null, which isFirst relies on.
     */
    private ByteBuffer headerBuffer;

    /**
     * Payload bytes remaining when split ran; extra chunks keep 0, which tells readAndAssemble
     * that a chunk is a continuation rather than a first chunk.
     */
    private int totalSize;
    private ByteBuffer payloadBuffer;
    /**
     * Taken from BaseRequest.isCancelled for requests and left false for responses.
     */
    private boolean finished;

    /**
     * Holds the request sequence for requests and the frame checksum for responses.
     */
    private int seqNum;
    private long startTime;
    private long endTime;
    private long sentTime;

    /**
     * Used by split and readPacket, which fill the fields directly.
     */
    private ChunkedPacket() {

    }

    /** Whether this is a packet's first chunk (the one that carries the header). */
    public boolean isFirst() {
        return headerBuffer != null;
    }

    /** The payload's bytes, from its start to its limit. */
    public byte[] getData() {
        // Works on a duplicate so this buffer's position is untouched, and copies from index 0 up
        // to the limit whatever the current position is.
        ByteBuffer data = payloadBuffer.duplicate();
        byte[] bytes = new byte[data.limit()];
        data.position(0);
        data.get(bytes);
        return bytes;
    }

    /** Same as setPayload. */
    public void setPacket(Packet payload) {
        setPayload(payload);
    }

    public ByteBuffer getPayload() {
        return payloadBuffer;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getSeqNum() {
        return seqNum;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public List<ChunkedPacket> split() {
        return PacketCodec.split(this);
    }

    /**
     * startTime, endTime and sentTime stay 0 for requests; only the response constructor fills
     * them.
     */
    public ChunkedPacket(BaseRequest data) throws Exception {
        id = IdGenerator.next();

        // header
        Packet p = new Packet();
        data.getPacket().writeTo(p);
        headerBuffer = p.getBuffer();

        // payload
        Packet payload = data.buildPacket();
        if (payload != null) {
            payloadBuffer = payload.getBuffer();
        } else {
            // A null payload becomes an empty buffer, so later remaining and capacity calls never
            // need a null check.
            payloadBuffer = ByteBuffer.allocate(0);
        }

        // misc
        this.seqNum = data.getSequence();
        this.finished = data.isCancelled();
    }

    public ChunkedPacket(BaseResponse.RawFrame frame) {
        id = IdGenerator.next();

        // header
        Packet p = new Packet();
        frame.header.writeTo(p);
        headerBuffer = p.getBuffer();

        // payload
        PacketReader body = frame.body;
        if (body != null) {
            payloadBuffer = body.getBuffer();
        } else {
            payloadBuffer = ByteBuffer.allocate(0);
        }

        // misc
        this.seqNum = frame.checksum;
        this.startTime = frame.header.getSendTime();
        this.endTime = frame.header.getRecvTime();
        this.sentTime = frame.header.getAckTime();
    }

    public PacketHeader toPacket() {
        if (headerBuffer != null) {
            PacketHeader header = new PacketHeader();
            // Returns null for continuation chunks, since only the first chunk keeps a header.
            header.readFrom(new PacketReader(headerBuffer));
            return header;
        }
        return null;
    }

    public void setPayload(Packet payload) {
        if (payload != null) {
            payloadBuffer = payload.getBuffer();
        } else {
            payloadBuffer = ByteBuffer.allocate(0);
        }
    }

    private int remaining() {
        return payloadBuffer.remaining();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PacketCodec.writePacket(dest, this);
    }

    public static class PacketCodec {
        private static SparseArray<ChunkedPacket> pendingChunks = new SparseArray<>();

        /**
         * Example: 250000 payload bytes gives (249999 / 102400) + 1 = 3 chunks, starting at
         * offsets 0, 102400 and 204800 past the original position. A 0-byte payload gives (-1 /
         * 102400) + 1 = 1, because integer division truncates toward zero.
         */
        public static List<ChunkedPacket> split(ChunkedPacket thiz) {
            // Recorded on the original, which becomes the first list element and the only chunk
            // with a nonzero totalSize and a header.
            thiz.totalSize = thiz.remaining();
            int splitCount = (thiz.totalSize - 1) / 102400 + 1;
            List<ChunkedPacket> chunks = new ArrayList<>(splitCount);
            chunks.add(thiz);

            for (int i = 1; i < splitCount; i++) {
                ChunkedPacket chunk = new ChunkedPacket();
                chunk.id = thiz.id;
                chunk.seqNum = thiz.seqNum;
                chunk.startTime = thiz.startTime;
                chunk.endTime = thiz.endTime;
                chunk.sentTime = thiz.sentTime;

                // The duplicate shares the bytes but has its own position and keeps the full
                // limit; writePacket caps each write at 102400 bytes, so no chunk overlaps the
                // next.
                chunk.payloadBuffer = thiz.payloadBuffer.duplicate();
                ((Buffer) chunk.payloadBuffer).position(i * 102400 + thiz.payloadBuffer.position());

                chunk.finished = thiz.finished;

                chunks.add(chunk);
            }

            return chunks;
        }

        /**
         * Field order must match readPacket exactly: id, seqNum, the three times, header length
         * and bytes, totalSize, payload length and bytes, then the finished flag.
         */
        public static void writePacket(Parcel dest, ChunkedPacket thiz) {
            dest.writeInt(thiz.id);

            dest.writeInt(thiz.seqNum);
            dest.writeLong(thiz.startTime);
            dest.writeLong(thiz.endTime);
            dest.writeLong(thiz.sentTime);

            // header
            if (thiz.headerBuffer != null && thiz.headerBuffer.remaining() > 0) {
                dest.writeInt(thiz.headerBuffer.limit());
                // Writes array indices 0 up to the limit, so the header is assumed to start at the
                // backing array's first byte regardless of its position.
                dest.writeByteArray(thiz.headerBuffer.array(), 0, thiz.headerBuffer.limit());
            } else {
                dest.writeInt(0);
            }

            dest.writeInt(thiz.totalSize);
            // payload
            int payloadRemaining = thiz.payloadBuffer.remaining();
            if (payloadRemaining > 0) {
                int payloadSize = Math.min(payloadRemaining, 102400);
                dest.writeInt(payloadSize);
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Tra$nsp%ort"), AppUtils.stripNoiseChars("wri$teB%yte&Arr'ay (len): ") + payloadSize);
                // The buffer position is used directly as an array index, which again assumes a
                // backing array offset of 0.
                dest.writeByteArray(thiz.payloadBuffer.array(), thiz.payloadBuffer.position(), payloadSize);
            } else {
                dest.writeInt(0);
            }

            // finished
            dest.writeInt(thiz.finished ? 1 : 0);
        }

        @SuppressWarnings("WeakerAccess")
        public static ChunkedPacket readPacket(Parcel in) {
            ChunkedPacket thiz = new ChunkedPacket();
            thiz.id = in.readInt();

            thiz.seqNum = in.readInt();
            thiz.startTime = in.readLong();
            thiz.endTime = in.readLong();
            thiz.sentTime = in.readLong();

            // headerBuffer
            int headerLimit = in.readInt();
            if (headerLimit > 0) {
                // headerLimit only signals presence here; createByteArray reads the length prefix
                // that writeByteArray wrote.
                byte[] headerArray = in.createByteArray();
                thiz.headerBuffer = ByteBuffer.wrap(headerArray);
            }

            thiz.totalSize = in.readInt();
            // payloadBuffer
            int payloadSize = in.readInt();
            if (payloadSize > 0) {
                byte[] payloadArray = in.createByteArray();
                if (thiz.totalSize > 0) {
                    // The whole payload came in this one chunk, so the position is put at the end
                    // and isComplete sees it as full.
                    if (thiz.totalSize == payloadSize) {
                        thiz.payloadBuffer = ByteBuffer.wrap(payloadArray);
                        ((Buffer) thiz.payloadBuffer).position(payloadSize);
                    } else {
                        // First chunk of a split packet: a buffer of the full size is allocated
                        // and filled from index 0. Example: with 250000 total, the position
                        // becomes 102400, then 204800 after the second chunk and 250000 after the
                        // third.
                        thiz.payloadBuffer = ByteBuffer.allocate(thiz.totalSize);
                        thiz.payloadBuffer.put(payloadArray);
                    }
                } else {
                    // Continuation chunk: position 0 and limit payloadSize, so the later put
                    // copies every byte it holds.
                    thiz.payloadBuffer = ByteBuffer.wrap(payloadArray, 0, payloadSize);
                }

            } else {
                // An empty payload has capacity 0, which isComplete treats as complete straight
                // away.
                thiz.payloadBuffer = ByteBuffer.allocate(0);
            }

            // finished
            thiz.finished = in.readInt() > 0;

            return thiz;
        }

        // 分片未收齐时返回 null
        public static ChunkedPacket readAndAssemble(Parcel in) {
            ChunkedPacket thiz = readPacket(in);
            if (isComplete(thiz)) {
                return thiz;
            }
            if (thiz.totalSize > 0) {
                // The map is static and shared by every read in the process.
                pendingChunks.put(thiz.id, thiz);
            } else {
                ChunkedPacket pendingChunk = pendingChunks.get(thiz.id);
                if (pendingChunk != null) {
                    // put advances the pending buffer's position by the continuation's byte count,
                    // which is how progress toward totalSize is measured.
                    pendingChunk.payloadBuffer.put(thiz.payloadBuffer);
                    if (isComplete(pendingChunk)) {
                        // Removed once complete so the map only holds packets still being
                        // assembled.
                        pendingChunks.remove(pendingChunk.id);
                        return pendingChunk;
                    }
                }
            }
            return null;
        }

        private static boolean isComplete(ChunkedPacket thiz) {
            // Complete when the payload is empty or when the written position has reached
            // totalSize.
            return thiz.payloadBuffer.capacity() == 0 ||
                    (thiz.totalSize > 0 && thiz.payloadBuffer.position() == thiz.totalSize);

        }
    }

    public static final class IdGenerator {
        /**
         * Starts at 0 and increments before returning, so the first id is 1; ids are unique within
         * one process.
         */
        private static AtomicInteger counter = new AtomicInteger(0);

        public static int next() {
            return counter.incrementAndGet();
        }
    }

    public static final Parcelable.Creator<ChunkedPacket> CREATOR = new Parcelable.Creator<ChunkedPacket>() {

        public ChunkedPacket createFromParcel(Parcel in) {
            // Returns null while chunks are still missing.
            ChunkedPacket packet = PacketCodec.readAndAssemble(in);
            if (packet != null) {
                ((Buffer) packet.payloadBuffer).flip();
            }
            return packet;
        }

        public ChunkedPacket[] newArray(int size) {
            return new ChunkedPacket[size];
        }
    };
}
