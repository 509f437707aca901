/*
 * A Predicate that picks its test by kind. With kind 0 it passes the collection as a
 * Collections2.FilteredCollection, with the predicate and the argument, to its aM. Any other kind
 * passes the collection as a Lists.TransformingSequentialList to its b5.
 */
package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.function.Predicate;

public final class FilteredPredicate implements Predicate {
  public final int kind;
  /**
   * Its runtime type must match kind, or the cast in test throws ClassCastException.
   */
  public final AbstractCollection collection;
  public final Predicate predicate;

  public FilteredPredicate(AbstractCollection collection, Predicate predicate, int kind) {
    this.kind = kind;
    this.collection = collection;
    this.predicate = predicate;
  }

  @Override
  public boolean test(Object arg) {
    switch (kind) {
      case 0: return Collections2.FilteredCollection.aM((Collections2.FilteredCollection) collection, predicate, arg);
      default: return Lists.TransformingSequentialList.b5((Lists.TransformingSequentialList) collection, predicate, arg);
    }
  }

}
