/*
 * A BiConsumer accumulator that holds row, column and value functions plus a merge operator. Each
 * accept passes all four, with the state cast to TableCollectors.ImmutableTableCollectorState and
 * the input, to TableCollectors.cY.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class ImmutableTableCollectorAccumulator implements BiConsumer {
  public final Function rowFunction;
  public final Function columnFunction;
  public final Function valueFunction;
  /**
   * Only forwarded to TableCollectors.cY; this class never applies it directly.
   */
  public final BinaryOperator mergeFunction;

  public ImmutableTableCollectorAccumulator(Function rowFunction,
      Function columnFunction,
      Function valueFunction,
      BinaryOperator mergeFunction) {
    this.rowFunction = rowFunction;
    this.columnFunction = columnFunction;
    this.valueFunction = valueFunction;
    this.mergeFunction = mergeFunction;
  }

  @Override
  public void accept(Object state, Object input) {
    TableCollectors.cY(rowFunction, columnFunction, valueFunction, mergeFunction,
        (TableCollectors.ImmutableTableCollectorState) state, input);
  }

}
