/*
 * Small stateless helpers for limiting and closing streams, wrapping an iterator as a spliterator,
 * iterating a collection, forwarding a pair to a BiConsumer, and building Collectors. As a
 * FlatMapSpliterator.Factory it builds FlatMapSpliteratorOfLong instances over an outer
 * Spliterator.OfLong.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public final class StreamHelpers implements CollectSpliterators.FlatMapSpliterator.Factory {

  public static Stream limitStream(Stream stream, long size) {
    // The result is a lazy view of stream. A negative size makes limit throw
    // IllegalArgumentException.
    return stream.limit(size);
  }

  public static void closeIntStream(IntStream stream) {
    stream.close();
  }

  @Override
  public Spliterator newFlatMapSpliterator(Spliterator fromSpliterator,
      Spliterator fromElementSpliterator,
      Function function, int splitCharacteristics, long estSplitSize) {
    // The outer spliterator must be a Spliterator.OfLong; any other kind fails this cast.
    return new CollectSpliterators.FlatMapSpliteratorOfLong<>((Spliterator.OfLong) fromSpliterator,
        fromElementSpliterator, function, splitCharacteristics, estSplitSize);
  }

  public static Spliterator spliteratorOf(Iterator iterator) {
    // Zero characteristics means no size, order or distinctness is reported, so parallel splitting
    // falls back to batching from the iterator.
    return Spliterators.spliteratorUnknownSize(iterator, 0);
  }

  public static void forEachInCollection(Collection collection, ElementConsumer consumer) {
    collection.forEach(consumer);
  }

  public static void acceptPair(BiConsumer accumulator, Object left, Object right) {
    accumulator.accept(left, right);
  }

  public static Collector createCollector(
      OwnerInfo supplier,
      CollectorAccumulator accumulator,
      PkListItem combiner,
      AuthCallback finisher,
      Collector.Characteristics[] characteristics) {
    // Each argument goes to Collector.of by position: supplier, accumulator, combiner, finisher,
    // then characteristics.
    return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
  }

  public static Collector createTableCollector(
      SizeCache supplier,
      ImmutableTableBuilderAccumulator accumulator,
      GameHost combiner,
      SoundLoadListener finisher,
      Collector.Characteristics[] characteristics) {
    return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
  }
}
