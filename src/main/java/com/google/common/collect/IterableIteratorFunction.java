/*
 * A Guava Function that casts its input to Iterable and returns its iterator. A non-Iterable input
 * throws ClassCastException.
 */
package com.google.common.collect;

import com.google.common.base.Function;

public final class IterableIteratorFunction implements Function {

  @Override
  public Object apply(Object from) {
    return ((Iterable) from).iterator();
  }
}
