/*
 * A Supplier that returns OptionalInt.empty() on every call and keeps no state.
 */
package com.google.common.collect;

import java.util.OptionalInt;
import java.util.function.Supplier;

public final class OptionalIntSupplier implements Supplier {
  @Override
  public Object get() {
    return OptionalInt.empty();
  }

}
