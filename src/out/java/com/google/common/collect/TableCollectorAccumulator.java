/*
 * A BiConsumer accumulator that collects into a Table. It keeps row, column and value functions
 * plus a merge operator, and on each accept passes all four, with the table and the input, to
 * TableCollectors.n.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class TableCollectorAccumulator implements BiConsumer {
  public final Function rowFunction;
  public final Function columnFunction;
  public final Function valueFunction;
  /**
   * Only forwarded to TableCollectors.n; this class never applies it directly.
   */
  public final BinaryOperator mergeFunction;

  public TableCollectorAccumulator(Function rowFunction,
      Function columnFunction,
      Function valueFunction,
      BinaryOperator mergeFunction) {
    this.rowFunction = rowFunction;
    this.columnFunction = columnFunction;
    this.valueFunction = valueFunction;
    this.mergeFunction = mergeFunction;
  }

  @Override
  public void accept(Object table, Object input) {
    TableCollectors.n(rowFunction, columnFunction, valueFunction, mergeFunction,
        (Table) table, input);
  }

}
