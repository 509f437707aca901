/*
 * Circular byte store over buffer. readPos marks the oldest byte and available counts the bytes
 * held; write, read and discard move them modulo the capacity. Each write or read copies only one
 * contiguous span, so callers loop to cross the end.
 */
package app.time;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import pay.api.PayMarker;

public final class RingBuffer implements PayMarker {
   public ByteBuffer buffer;
   public int available;
   public int readPos;

   // writes at most up to the end of the buffer or up to the read position
   public final int write(int offset,ByteBuffer src, int length) {
      // Write position. Example: capacity 8, readPos 6 and available 1 give 7, so a 5-byte write
      // copies only 1 byte.
      final int i = (readPos + available) % buffer.capacity();
      final int writableBytes = Math.min((readPos <= i) ? (buffer.capacity() - i) : (readPos - i), Math.min(length, buffer.capacity() - available));
      int limit = src.limit();
      ((Buffer) src).limit(src.capacity());
      ByteBufferHelper.copyBuffer(src, offset, buffer, i, writableBytes);
      ((Buffer) src).limit(limit);
      available += writableBytes;
      return writableBytes;
   }

   public final void discard(final int aSize) {
      if (aSize > available) { // discarding more than is buffered empties the buffer
         available = 0;
         readPos = 0;
         return;
      }
      readPos = (readPos + aSize) % buffer.capacity();
      available -= aSize;
   }

   public final int read(final int offset,ByteBuffer dst, final int realReadSize) {
      // Reads stop at the buffer's end. Example: capacity 8, readPos 6 and available 4 return at
      // most 2 bytes, and readPos then wraps to 0 for the next call.
      int readSize = Math.min(realReadSize, Math.min(available, buffer.capacity() - readPos));
      ByteBufferHelper.copyBuffer(buffer, readPos, dst, offset, readSize);
      available -= readSize;
      readPos += readSize;
      if (readPos == buffer.capacity())
         readPos = 0;
      return readSize;
   }

}
