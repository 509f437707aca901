/*
 * A Guava Predicate over map entries. It casts each input to Map.Entry and hands it, with the held
 * predicate, to FilteredEntryMultimap$Keys$1.b5.
 */
package com.google.common.collect;

import com.google.common.base.Predicate;

import java.util.Map;

public final class MapEntryPredicate implements Predicate {
  public final Predicate predicate;

  public MapEntryPredicate(Predicate predicate) {
    this.predicate = predicate;
  }

  @Override
  public boolean apply(Object mapEntry) {
    return FilteredEntryMultimap$Keys$1.b5(predicate, (Map.Entry) mapEntry);
  }

}
