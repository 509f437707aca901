/*
 * A Function that casts its input to Multiset and passes it, with the held comparator, to
 * ImmutableSortedMultiset.fn, returning that result.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Function;

public final class SortedMultisetCopier implements Function {
  public final Comparator comparator;

  public SortedMultisetCopier(Comparator comparator) {
    this.comparator = comparator;
  }

  @Override
  public Object apply(Object values) { return ImmutableSortedMultiset.fn(comparator, (Multiset) values); }

}
