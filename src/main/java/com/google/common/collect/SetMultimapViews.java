/*
 * Static helpers that forward to a SetMultimap's entries, removeAll, replaceValues and get. Each
 * returns the multimap's own result, typed as a plain Collection.
 */
package com.google.common.collect;

import java.util.Collection;

public final class SetMultimapViews {

  public static Collection allEntries(SetMultimap multimap) {
    return multimap.entries();
  }

  public static Collection removeAllValues(SetMultimap multimap, Object key) {
    return multimap.removeAll(key);
  }

  /**
   * Replaces every value under key and changes the multimap. The key may be null where the
   * multimap's key type allows it.
   */
  public static Collection replaceValuesOf(SetMultimap multimap, 
  @ParametricNullness Object key, 
  Iterable values) {
    return multimap.replaceValues(key, values);
  }

  public static Collection valuesOf(SetMultimap multimap, 
  @ParametricNullness Object key) {
    return multimap.get(key);
  }
}
