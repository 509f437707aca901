/*
 * Sorts caches so that the one whose newest span was accessed longest ago comes first. The newest
 * span is the last element of each evictor's set. A cache with no spans counts as time zero, so it
 * sorts before any cache whose access times are positive.
 */
package app.cache2;

import java.util.Comparator;
import java.util.TreeSet;

public final class LastAccessComparator<T> implements Comparator {
   public static final LastAccessComparator INSTANCE = new LastAccessComparator<>();

   // Orders caches by the access time of their most recently used span.
   @Override
   public final int compare(Object o, Object o1) {
      SpanCache first = (SpanCache) o;
      SpanCache second = (SpanCache) o1;
      TreeSet<CacheSpan> firstSpans = first.evictor.spans;
      boolean empty = firstSpans.isEmpty();
      int result = 1;
      long firstTime = !empty ? firstSpans.last().lastAccessTime : 0L;
      TreeSet<CacheSpan> secondSpans = second.evictor.spans;
      // The result comes from the sign of the difference rather than from a cast. For example,
      // times 100 and 250 give a difference of -150, which returns -1.
      long diff = firstTime - (!secondSpans.isEmpty() ? secondSpans.last().lastAccessTime : 0L);
      if (diff == 0L) {
         result = 0;
      } else if (diff < 0L) {
         result = -1;
      }
      return result;
   }
}
