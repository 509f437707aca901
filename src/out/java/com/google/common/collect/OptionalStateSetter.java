/*
 * A Consumer that passes each argument to the set method of the held OptionalState. The state
 * object is shared by reference.
 */
package com.google.common.collect;

import java.util.function.Consumer;

public final class OptionalStateSetter implements Consumer {
  public final OptionalState state;

  public OptionalStateSetter(OptionalState state) {
    this.state = state;
  }

  @Override
  public void accept(Object arg) {
    state.set(arg);
  }

}
