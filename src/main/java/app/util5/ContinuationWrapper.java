/*
 * Passes an integer tag and an object straight to TaggedValue, adding nothing.
 */
package app.util5;

import app.ui2.TaggedValue;

public final class ContinuationWrapper extends TaggedValue {
   public ContinuationWrapper(int tag, Object value) {
      super(tag, value);
   }
}
