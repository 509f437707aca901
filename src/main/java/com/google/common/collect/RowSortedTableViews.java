/*
 * Static helpers that return a RowSortedTable's rowMap() and rowKeySet(), typed as a plain Map and
 * a plain Set.
 */
package com.google.common.collect;

import java.util.Map;
import java.util.Set;

public final class RowSortedTableViews {

  public static Map rowMap(RowSortedTable table) {
    return table.rowMap();
  }

  public static Set rowKeySet(RowSortedTable table) {
    return table.rowKeySet();
  }
}
