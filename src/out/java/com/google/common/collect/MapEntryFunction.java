/*
 * A Function that picks its mapping by kind. With kind 0 it passes a Map.Entry to
 * StandardTable.aM. With kind 1 it returns the entry's value. Any other kind passes a
 * Spliterator.OfDouble to Streams.b5.
 */
package com.google.common.collect;

import java.util.Map;
import java.util.Spliterator;
import java.util.function.Function;

public final class MapEntryFunction implements Function {
  public final int kind;

  public MapEntryFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object entry) {
    switch (kind) {
      case 0: return StandardTable.aM((Map.Entry) entry);
      case 1: return ((Map.Entry) entry).getValue();
      default: return Streams.b5((Spliterator.OfDouble) entry);
    }
  }

}
