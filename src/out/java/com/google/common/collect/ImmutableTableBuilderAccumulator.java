/*
 * A BiConsumer accumulator that holds row, column and value functions. Each accept hands them,
 * with the builder and the input, to TableCollectors.fn.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class ImmutableTableBuilderAccumulator implements BiConsumer {
  public final Function rowFunction;
  public final Function columnFunction;
  public final Function valueFunction;

  public ImmutableTableBuilderAccumulator(Function rowFunction,
      Function columnFunction,
      Function valueFunction) {
    this.rowFunction = rowFunction;
    this.columnFunction = columnFunction;
    this.valueFunction = valueFunction;
  }

  /**
   * The first argument must be an ImmutableTable.Builder, or the cast throws.
   */
  @Override
  public void accept(Object builder, Object input) {
    TableCollectors.fn(rowFunction, columnFunction, valueFunction,
        (ImmutableTable.Builder) builder, input);
  }

}
