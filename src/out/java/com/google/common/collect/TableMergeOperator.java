/*
 * A BinaryOperator that casts both arguments to Table and passes them, with the held merger, to
 * TableCollectors.b5, returning that result.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class TableMergeOperator implements BinaryOperator {
  public final BinaryOperator merger;

  public TableMergeOperator(BinaryOperator merger) {
    this.merger = merger;
  }

  @Override
  public Object apply(Object table1, Object table2) {
    return TableCollectors.b5(merger, (Table) table1, (Table) table2);
  }

}
