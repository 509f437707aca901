/*
 * Returns a SortedMultiset's elementSet() twice over, once typed as Set and once as SortedSet.
 * Both calls forward unchanged.
 */
package com.google.common.collect;

import java.util.Set;
import java.util.SortedSet;

public final class SortedMultisetElementSets {

  public static Set elementSet(SortedMultiset multiset) {
    return multiset.elementSet();
  }

  public static SortedSet sortedElementSet(SortedMultiset multiset) {
    return multiset.elementSet();
  }

}
