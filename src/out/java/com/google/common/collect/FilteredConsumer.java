/*
 * A Consumer that picks its action by kind. With kind 0 it calls Collections2.FilteredCollection.n
 * with the source, the action and the argument. Any other kind calls Iterables$4.b5 with the
 * source as a Guava Predicate.
 */
package com.google.common.collect;

import com.google.common.base.Predicate;

import java.util.function.Consumer;

public final class FilteredConsumer implements Consumer {
  public final int kind;
  /**
   * Cast to FilteredCollection for kind 0 and to Predicate otherwise. A mismatch throws
   * ClassCastException on accept.
   */
  public final Object source;
  public final Consumer action;

  public FilteredConsumer(Object source, Consumer action, int kind) {
    this.kind = kind;
    this.source = source;
    this.action = action;
  }

  @Override
  public void accept(Object arg) {
    switch (kind) {
      case 0: Collections2.FilteredCollection.n((Collections2.FilteredCollection) source, action, arg); return;
      default: Iterables$4.b5((Predicate) source, action, arg); return;
    }
  }

}
