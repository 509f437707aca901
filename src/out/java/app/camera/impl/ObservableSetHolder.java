package app.camera.impl;

import java.util.HashSet;

/** Holds a set of C type instances; subclasses define how to clone it. */
public abstract class ObservableSetHolder<C> {
   /**
    * Raw HashSet shared with subclasses; clone() must return an OptionTypes.ValueSet.
    */
   public final HashSet items = new HashSet();

   @Override
   public abstract OptionTypes.ValueSet clone();
}
