/*
 * Callback pair that a cache notifies when a span enters it or leaves it.
 */
package app.cache2;

public interface CacheListener {
   void onAdded(CacheSpan span);

   void onRemoved(CacheSpan span);
}
