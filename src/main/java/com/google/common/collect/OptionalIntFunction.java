/*
 * A Function that wraps an Integer input in an OptionalInt. A null input fails when it is unboxed.
 */
package com.google.common.collect;

import java.util.OptionalInt;
import java.util.function.Function;

public final class OptionalIntFunction implements Function {
  @Override
  public Object apply(Object input) { return OptionalInt.of((Integer) input); }

}
