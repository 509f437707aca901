/*
 * A Supplier that returns whatever TableCollectors.aM() produces on each call.
 */
package com.google.common.collect;

import java.util.function.Supplier;

public final class TableCollectorStateSupplier implements Supplier {
  @Override
  public Object get() { return TableCollectors.aM(); }

}
