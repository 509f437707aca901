/*
 * A Predicate that tests membership in a set held by reference, so later changes to that set
 * change its answers.
 */
package com.google.common.collect;

import java.util.Set;
import java.util.function.Predicate;

public final class SetContainsPredicate2 implements Predicate {
  public final Set set;

  public SetContainsPredicate2(Set set) {
    this.set = set;
  }

  @Override
  public boolean test(Object object) {
    return set.contains(object);
  }

}
