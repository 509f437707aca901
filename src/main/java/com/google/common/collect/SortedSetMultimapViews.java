/*
 * Static helpers that forward removeAll, get and replaceValues on a SortedSetMultimap. Each comes
 * in two forms, one typed as Set and one as the wider Collection. Both forms of a pair make the
 * same call, so they differ only in their static return type.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.Set;

public final class SortedSetMultimapViews {

  /**
   * Removes every value under key. Both removeAll forms have this side effect on the multimap.
   */
  public static Set removeAllAsSet(SortedSetMultimap multimap, Object key) {
    return multimap.removeAll(key);
  }

  public static Collection removeAllAsCollection(SortedSetMultimap multimap, 
  Object key) {
    return multimap.removeAll(key);
  }

  public static Set valuesAsSet(SortedSetMultimap multimap, 
  @ParametricNullness Object key) {
    return multimap.get(key);
  }

  public static Collection valuesOf(SortedSetMultimap multimap, 
  @ParametricNullness Object key) {
    return multimap.get(key);
  }

  public static Set replaceValuesAsSet(SortedSetMultimap multimap, 
  @ParametricNullness Object key, 
  Iterable values) {
    return multimap.replaceValues(key, values);
  }

  public static Collection replaceValuesAsCollection(SortedSetMultimap multimap,
  @ParametricNullness Object key, 
  Iterable values) {
    return multimap.replaceValues(key, values);
  }
}
