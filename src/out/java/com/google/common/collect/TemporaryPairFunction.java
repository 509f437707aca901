/*
 * A BiFunction that puts key and value in a new Streams.TemporaryPair on every call.
 */
package com.google.common.collect;

import java.util.function.BiFunction;

public final class TemporaryPairFunction implements BiFunction {
  @Override
  public Object apply(Object key, Object value) { return new Streams.TemporaryPair(key, value); }

}
