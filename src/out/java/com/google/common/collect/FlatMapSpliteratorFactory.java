/*
 * A factory that builds a CollectSpliterators.FlatMapSpliteratorOfObject. It passes the outer
 * spliterator, the element spliterator, the mapping function, the split characteristics and the
 * size estimate through in the same order.
 */
package com.google.common.collect;

import java.util.Spliterator;
import java.util.function.Function;

public final class FlatMapSpliteratorFactory
    implements CollectSpliterators.FlatMapSpliterator.Factory {
  @Override
  public Spliterator
      newFlatMapSpliterator(
          Spliterator fromSpliterator,
          Spliterator fromElementSpliterator,
          Function function,
          int splitCharacteristics,
          long estSplitSize) {
    return new CollectSpliterators.FlatMapSpliteratorOfObject<>(
        fromSpliterator,
        fromElementSpliterator,
        function,
        splitCharacteristics,
        estSplitSize);
  }
}
