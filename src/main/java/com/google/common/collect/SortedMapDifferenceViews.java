/*
 * Static helpers that expose the four parts of a SortedMapDifference as plain Map values: entries
 * in common, entries that differ, entries only on the left and entries only on the right. Each is
 * one forwarding call.
 */
package com.google.common.collect;

import java.util.Map;

public final class SortedMapDifferenceViews {

  public static Map commonEntries(SortedMapDifference difference) {
    return difference.entriesInCommon();
  }

  public static Map differingEntries(SortedMapDifference difference) {
    return difference.entriesDiffering();
  }

  public static Map leftOnlyEntries(SortedMapDifference difference) {
    return difference.entriesOnlyOnLeft();
  }

  public static Map rightOnlyEntries(SortedMapDifference difference) {
    return difference.entriesOnlyOnRight();
  }

}
