/*
 * Accepts the files in a cache directory that belong to one SpanCache, meaning names that start
 * with that cache's key and end with a fixed suffix. A null name is rejected before either string
 * test runs.
 */
package app.cache2;

import app.text.AppUtils;

import strings.StringMatcher;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter {
   public final SpanCache cache;

   public CacheFileFilter(SpanCache cache) {
      this.cache = cache;
   }

   @Override
   public final boolean accept(File file, String name) {
      return name != null && name.startsWith(this.cache.key) && StringMatcher.endsWith(name, AppUtils.stripNoiseChars("dat"), false);
   }
}
