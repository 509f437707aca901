/*
 * Checks RingBuffer, whose storage ByteBuffer the test sets directly. A write or read copies only
 * as far as the physical end of the storage, so a span that wraps takes two calls. available
 * counts the bytes buffered. Both calls take an offset into the other buffer and a byte count, and
 * return the number of bytes copied.
 */
package app.time;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class RingBufferTest {

    private static RingBuffer ring(int capacity) {
        RingBuffer ring = new RingBuffer();
        ring.buffer = ByteBuffer.allocate(capacity);
        return ring;
    }

    private static byte[] read(RingBuffer ring, int size) {
        ByteBuffer dst = ByteBuffer.allocate(size);
        int n = ring.read(0, dst, size);
        byte[] out = new byte[n];
        dst.get(out, 0, n);
        return out;
    }

    @Test
    public void writesAndReadsStopAtTheWrapAndGoOnFromTheStart() {
        RingBuffer ring = ring(4);
        // With capacity 4, the three bytes at positions 0 to 2 all fit.
        assertEquals(3, ring.write(0, ByteBuffer.wrap(new byte[] {1, 2, 3}), 3));
        assertArrayEquals(new byte[] {1, 2}, read(ring, 2));

        ByteBuffer src = ByteBuffer.wrap(new byte[] {4, 5, 6});
        // The write position is 3, one slot before the end, so only the 4 is taken.
        assertEquals(1, ring.write(0, src, 3));
        // Continues from offset 1 in src, at the start of the storage, so 5 and 6 fill positions 0
        // and 1.
        assertEquals(2, ring.write(1, src, 2));
        assertEquals(4, ring.available);

        // The read starts at position 2, and the physical end stops it after 3 and 4 even though 4
        // bytes were asked for.
        assertArrayEquals(new byte[] {3, 4}, read(ring, 4));
        assertArrayEquals(new byte[] {5, 6}, read(ring, 4));
        assertEquals(0, ring.available);
    }

    @Test
    public void discardingMoreThanIsBufferedEmptiesIt() {
        RingBuffer ring = ring(4);
        ring.write(0, ByteBuffer.wrap(new byte[] {1, 2, 3}), 3);
        ring.discard(1);
        assertArrayEquals(new byte[] {2}, read(ring, 1));
        // Only 2 bytes are buffered, so discarding 5 empties the buffer and moves the read
        // position back to 0.
        ring.discard(5);
        assertEquals(0, ring.available);
        assertEquals(0, ring.readPos);
    }
}
