/*
 * A Consumer that fixes one key. For each value it receives, it calls ImmutableMultimap.a7 with
 * the held BiConsumer, that key and the value.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class MultimapEntryConsumer implements Consumer {
  public final BiConsumer biConsumer;
  public final Object key;

  public MultimapEntryConsumer(BiConsumer biConsumer, Object key) {
    this.biConsumer = biConsumer;
    this.key = key;
  }

  @Override
  public void accept(Object arg) { ImmutableMultimap.a7(biConsumer, key, arg); }

}
