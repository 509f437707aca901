/*
 * A static helper that returns whatever unfiltered() on the given FilteredSetMultimap returns.
 */
package com.google.common.collect;

public final class FilteredSetMultimapViews {

  public static Multimap unfiltered(FilteredSetMultimap multimap) {
    return multimap.unfiltered();
  }
}
