/*
 * A BinaryOperator that hands the held merger and two ImmutableTableCollectorState values to
 * TableCollectors.a7 and returns its result. Any other argument type fails the cast.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class TableCollectorMergeOperator implements BinaryOperator {
  public final BinaryOperator merger;

  public TableCollectorMergeOperator(BinaryOperator merger) {
    this.merger = merger;
  }

  @Override
  public Object apply(Object v1, Object v2) {
    return TableCollectors.a7(merger,
        (TableCollectors.ImmutableTableCollectorState) v1,
        (TableCollectors.ImmutableTableCollectorState) v2);
  }

}
