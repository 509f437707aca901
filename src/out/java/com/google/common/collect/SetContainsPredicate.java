/*
 * A Predicate that hands the held set and each tested object to Sets$3.b5 and returns its answer.
 */
package com.google.common.collect;

import java.util.Set;
import java.util.function.Predicate;

public final class SetContainsPredicate implements Predicate {
  public final Set set;

  public SetContainsPredicate(Set set) {
    this.set = set;
  }

  @Override
  public boolean test(Object object) {
    return Sets$3.b5(set, object);
  }

}
