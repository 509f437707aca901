/*
 * A BiConsumer that picks its action by kind. With kind 0 it passes target as a Consumer, with the
 * key and value, to ImmutableMapKeySet.b5. Any other kind passes target as a BiConsumer to
 * RegularImmutableBiMap.Inverse.b5.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class SwitchingBiConsumer implements BiConsumer {
  public final int kind;
  public final Object target;

  public SwitchingBiConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void accept(Object key, Object value) {
    switch (kind) {
      case 0: ImmutableMapKeySet.b5((Consumer) target, key, value); return;
      default: RegularImmutableBiMap.Inverse.b5((BiConsumer) target, key, value); return;
    }
  }

}
