/*
 * A BinaryOperator that picks its merge by kind. With kind 0 it passes both arguments to
 * TableCollectors.fP. Any other kind combines two ImmutableRangeSet.Builder values and returns
 * combine's result.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator {
  public final int kind;

  public MergeOperator(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object builder1, Object builder2) {
    switch (kind) {
      case 0: return TableCollectors.fP(builder1, builder2);
      default: return ((ImmutableRangeSet.Builder) builder1).combine((ImmutableRangeSet.Builder) builder2);
    }
  }

}
