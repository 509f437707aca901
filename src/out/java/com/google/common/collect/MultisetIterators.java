/*
 * Static helpers that walk a Multiset through its entry set. forEachEntry hands each distinct
 * element and its count to an ObjIntConsumer. forEachElement repeats each element count times to a
 * plain Consumer. Both check the consumer for null first.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class MultisetIterators {

  public static void acceptRepeated(Consumer consumer, Multiset.Entry entry) {
    Object object = entry.getElement();
    int count = entry.getCount();
    // A count of zero makes no call. For example, count 3 for element a gives accept(a) three
    // times.
    for (int i = 0; i < count; i++) {
      consumer.accept(object);
    }
  }

  public static Spliterator multisetSpliterator(Multiset multiset) {
    return Multisets.spliteratorImpl(multiset);
  }

  public static void forEachEntry(Multiset multiset, ObjIntConsumer consumer) {
    // Fails fast on a null consumer, before the entry set is touched, even when the multiset is
    // empty.
    Preconditions.checkNotNull(consumer);
    multiset.entrySet().forEach(entry -> acceptEntry(consumer, (Multiset.Entry) entry));
  }

  public static void acceptEntry(ObjIntConsumer consumer, Multiset.Entry entry) {
    consumer.accept(entry.getElement(), entry.getCount());
  }

  public static void forEachElement(Multiset multiset, Consumer consumer) {
    Preconditions.checkNotNull(consumer);
    multiset.entrySet().forEach(entry -> acceptRepeated(consumer, (Multiset.Entry) entry));
  }
}
