/*
 * A Function that picks its result by kind. With kind 0 it passes an ImmutableTableCollectorState
 * to TableCollectors.bs. With kind 1 it returns a Collection's spliterator. Any other kind builds
 * an ImmutableList.Builder.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.function.Function;

public final class SwitchingFinisherFunction implements Function {
  public final int kind;

  public SwitchingFinisherFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object arg) {
    switch (kind) {
      case 0: return TableCollectors.bs((TableCollectors.ImmutableTableCollectorState) arg);
      case 1: return ((Collection) arg).spliterator();
      default: return ((ImmutableList.Builder) arg).build();
    }
  }

}
