/*
 * Keeps one SpanCache per key in a shared map and enforces a size limit across all of them.
 * obtainEntry creates each cache on demand with the configured directory, per-task limit and
 * database. It also attaches the shared listener, which sums the lengths of file-backed spans.
 * When that sum passes maxCacheSize, the listener removes whole caches, oldest access first.
 * config must be set before obtainEntry or deleteEntry is called, and both wait on the ready gate.
 * removeEntry drops a cache from the map and deletes its matching files and database rows.
 */
package app.cache2;

import app.util2.FileUtil;

import app.services.AppServices;

import app.text.AppUtils;

import android.os.ConditionVariable;

import com.beltevik.lib.downloader.db.DownloadDatabase;

import Lists.ListJoiner;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CacheManager {
   public static DownloadDatabase database;
   public static CacheConfig config;
   public static final HashMap<String, SpanCache> caches = new HashMap<>();
   /**
    * Starts open, so callers only wait if something closes the gate; CacheRestore opens it once
    * rebuilding is done.
    */
   public static final ConditionVariable ready = new ConditionVariable(true);
   public static final CacheListener totalSizeListener = new CacheListener() {
      // Running total for all caches; it counts only spans of type 1 that have a file, the same
      // test the per-cache evictor uses.
      public long totalSize;

      // Evicts whole caches, least recently used first, until the total fits the limit.
      @Override
      public final void onAdded(CacheSpan span) {
         if (span.type == 1 && span.file != null && (totalSize += span.length) > CacheManager.config.maxCacheSize) {
            List list;
            synchronized (caches) {
               // The sorted list is built under the lock and walked outside it, because
               // removeEntry takes the same lock again for each cache it removes.
               list = ListJoiner.sortedWith((Iterable) caches.values(), LastAccessComparator.INSTANCE);
            }
            Iterator iterator = list.iterator();
            // The loop starts and continues on >. With a limit of 100 and a total of 120,
            // removing a 20-byte cache leaves 100, so no other cache is removed.
            do {
               if (!iterator.hasNext()) {
                  return;
               }
               SpanCache cache = (SpanCache) iterator.next();
               // The cache's whole tracked size comes off the total in one step, before its entry
               // is removed.
               totalSize -= cache.evictor.size;
               CacheManager.removeEntry(cache.key);
            } while (totalSize > CacheManager.config.maxCacheSize);
         }
      }

      @Override
      public final void onRemoved(CacheSpan span) {
         if (span.type == 1 && span.file != null) {
            totalSize -= span.length;
         }
      }
   };

   /** The caches and the shared listener under the names the span registry reads them by. */
   public static final HashMap<String, SpanCache> entries = caches;
   public static final CacheListener evictionListener = totalSizeListener;

   public static void removeEntry(String key) {
      // The lock covers map removal, file deletion and database cleanup, so obtainEntry cannot
      // create the same key again partway through.
      synchronized (caches) {
         SpanCache cache = caches.remove(key);
         if (cache != null) {
            CacheFileFilter filter = new CacheFileFilter(cache);
            File[] files = cache.directory.listFiles(filter);
            if (files != null) {
               for (File file : files) {
                  FileUtil.deleteFileFully(AppServices.getContext(), file);
               }
            }
            // A database failure is printed and swallowed; by this point the files have already
            // been deleted.
            try {
               cache.database.segmentStore().deleteByKey(cache.key);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }

   public static void deleteEntry(String key) {
      if (config == null) {
         String message = AppUtils.stripNoiseChars("Ple$ase% co&nfi'g C(ach)eMa*nag+er ,fir-st!.!!");
         throw new IllegalStateException(message);
      }
      // Blocks until the ready gate is open, so removal waits for a restore that has closed the
      // gate.
      ready.block();
      removeEntry(key);
   }

   public static SpanCache obtainEntry(String key) {
      if (config == null) {
         String message = AppUtils.stripNoiseChars("Ple$ase% co&nfi'g C(ach)eMa*nag+er ,fir-st!.!!");
         throw new IllegalStateException(message);
      }
      ready.block();
      SpanCache cache;
      synchronized (caches) {
         // An existing cache is returned as is; only a missing key creates one, so callers asking
         // for the same key share one instance.
         cache = caches.get(key);
         if (cache == null) {
            // config is read once here, so the directory and the limit come from the same config
            // object.
            CacheConfig currentConfig = config;
            cache = new SpanCache(key, currentConfig.cacheDir, currentConfig.taskMaxCacheSize, database);
            cache.addListener(totalSizeListener);
            caches.put(key, cache);
         }
      }
      return cache;
   }
}
