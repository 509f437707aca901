/*
 * A Function that picks its mapping by kind. With kind 0 it passes an Optional to Comparators.n.
 * Any other kind passes a Spliterator to Streams.cY. It returns that call's result.
 */
package com.google.common.collect;

import java.util.Optional;
import java.util.Spliterator;
import java.util.function.Function;

public final class SwitchingStreamFunction implements Function {
  public final int kind;

  public SwitchingStreamFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object arg) {
    switch (kind) {
      case 0: return Comparators.n((Optional) arg);
      default: return Streams.cY((Spliterator) arg);
    }
  }

}
