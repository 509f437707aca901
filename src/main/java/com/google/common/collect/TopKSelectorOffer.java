/*
 * A BiConsumer that casts its first argument to TopKSelector and passes the second argument to its
 * offer method.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;

public final class TopKSelectorOffer implements BiConsumer {
  @Override
  public void accept(Object selector, Object arg) { ((TopKSelector) selector).offer(arg); }

}
