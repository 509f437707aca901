/*
 * A Consumer that picks its action by kind. With kind 0 it passes target as a BiConsumer, and the
 * argument as a Streams.TemporaryPair, to Streams.n. Any other kind adds the argument to target as
 * a Collection.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class AddOrApplyConsumer implements Consumer {
  public final int kind;
  public final Object target;

  public AddOrApplyConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void accept(Object arg) {
    switch (kind) {
      case 0: Streams.n((BiConsumer) target, (Streams.TemporaryPair) arg); return;
      default: {
        ((Collection) target).add(arg);
        return;
      }
    }
  }

}
