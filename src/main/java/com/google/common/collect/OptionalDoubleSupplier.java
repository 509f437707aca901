/*
 * A Supplier that returns OptionalDouble.empty() on every call and keeps no state.
 */
package com.google.common.collect;

import java.util.OptionalDouble;
import java.util.function.Supplier;

public final class OptionalDoubleSupplier implements Supplier {
  @Override
  public Object get() { return OptionalDouble.empty(); }

}
