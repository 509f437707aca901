/*
 * Enforces the size limit for one cache. It tracks that cache's file-backed spans of type 1 in
 * access order, along with their total length. When an addition pushes the total over maxSize, it
 * asks the cache to remove spans, oldest first. The loop ends only when each removal comes back
 * through onRemoved, which shrinks both the set and the size.
 */
package app.cache2;

import java.util.TreeSet;

public final class SizeLimitedEvictor implements CacheListener {
   public long size;
   public final SpanCache cache;
   public final long maxSize;
   public final TreeSet<CacheSpan> spans;

   public SizeLimitedEvictor(SpanCache cache, long maxSize) {
      this.cache = cache;
      this.maxSize = maxSize;
      this.spans = new TreeSet<>(EntryAccessComparator.INSTANCE);
   }

   @Override
   public final void onAdded(CacheSpan span) {
      if (span.type == 1 && span.file != null) {
         TreeSet<CacheSpan> spans = this.spans;
         spans.add(span);
         this.size += span.length;

         // Drop the least recently used spans until the size fits the limit.
         while (this.size > this.maxSize && !spans.isEmpty()) {
            CacheSpan oldest = spans.first();
            this.cache.removeSpan(oldest);
         }
      }
   }

   @Override
   public final void onRemoved(CacheSpan span) {
      if (span.type == 1 && span.file != null) {
         this.spans.remove(span);
         this.size -= span.length;
      }
   }
}
