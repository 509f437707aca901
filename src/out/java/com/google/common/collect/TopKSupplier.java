/*
 * A Supplier that, on each get, passes the held k and comparator to Comparators.b5 and returns the
 * result. Both values are fixed at construction.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

public final class TopKSupplier implements Supplier {
  public final int k;
  public final Comparator comparator;

  public TopKSupplier(int k, Comparator comparator) {
    this.k = k;
    this.comparator = comparator;
  }

  @Override
  public Object get() { return Comparators.b5(k, comparator); }

}
