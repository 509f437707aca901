/*
 * A Predicate that picks its test by kind. With kind 0 it passes the collection as a Set, with the
 * object, to Sets$1.b5. Any other kind uses collection.contains. A non-Set collection given kind 0
 * fails the cast.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

public final class CollectionPredicate implements Predicate {
  public final int kind;
  public final Collection collection;

  public CollectionPredicate(int kind, Collection collection) {
    this.kind = kind;
    this.collection = collection;
  }

  @Override
  public boolean test(Object object) {
    switch (kind) {
      case 0: return Sets$1.b5((Set) collection, object);
      default: return collection.contains(object);
    }
  }

}
