/*
 * A Predicate that, for each argument, returns the answer of Collections2.TransformedCollection.b5
 * called with the held collection, the held predicate and that argument. Both references are kept
 * as given.
 */
package com.google.common.collect;

import java.util.function.Predicate;

public final class TransformedCollectionPredicate implements Predicate {
  public final Collections2.TransformedCollection collection;
  public final Predicate predicate;

  public TransformedCollectionPredicate(Collections2.TransformedCollection collection,
      Predicate predicate) {
    this.collection = collection;
    this.predicate = predicate;
  }

  @Override
  public boolean test(Object arg) {
    return Collections2.TransformedCollection.b5(collection, predicate, arg);
  }

}
