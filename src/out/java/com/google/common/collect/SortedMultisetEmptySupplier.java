/*
 * A Supplier that passes the held comparator to ImmutableSortedMultiset.aM on every get call and
 * returns the result.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

public final class SortedMultisetEmptySupplier implements Supplier {
  public final Comparator comparator;

  public SortedMultisetEmptySupplier(Comparator comparator) {
    this.comparator = comparator;
  }

  @Override
  public Object get() {
    return ImmutableSortedMultiset.aM(comparator);
  }

}
