/*
 * A ToIntFunction that forwards its input to ImmutableSortedMultiset.fP and returns that int.
 */
package com.google.common.collect;

import java.util.function.ToIntFunction;

public final class SortedMultisetSizeFunction implements ToIntFunction {
  @Override
  public int applyAsInt(Object value) { return ImmutableSortedMultiset.fP(value); }

}
