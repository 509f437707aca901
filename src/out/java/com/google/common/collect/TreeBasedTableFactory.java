/*
 * A Guava Function that casts its input to Map and returns TreeBasedTable.a7 applied to it.
 */
package com.google.common.collect;

import com.google.common.base.Function;

import java.util.Map;

public final class TreeBasedTableFactory implements Function {

  @Override
  public Object apply(Object map) {
    return TreeBasedTable.a7((Map) map);
  }
}
