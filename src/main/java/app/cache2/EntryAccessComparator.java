package app.cache2;

import java.util.Comparator;

/**
 * Oldest access sorts first, so TreeSet.first() is the least recently used span. Using the sign
 * avoids overflow from casting a long to int. Spans with the same access time fall back to their
 * key, then their own order (position, then length), so the set keeps each of them.
 */
public final class EntryAccessComparator<T> implements Comparator {
   public static final EntryAccessComparator INSTANCE = new EntryAccessComparator<>();

   @Override
   public final int compare(Object o, Object o1) {
      CacheSpan first = (CacheSpan) o;
      CacheSpan second = (CacheSpan) o1;
      long diff = first.lastAccessTime - second.lastAccessTime;
      return diff == 0L ? (first.getKey().equals(second.getKey()) ? first.compareTo(second) : first.getKey().compareTo(second.getKey())) : diff < 0L ? -1 : 1;
   }
}
