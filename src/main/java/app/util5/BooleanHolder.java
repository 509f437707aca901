package app.util5;

/**
 * Immutable flag; the value is fixed at construction.
 */
public final class BooleanHolder {
   public final boolean value;

   public BooleanHolder(boolean value) {
      this.value = value;
   }

   /** The flag under the names the event subscribers read it by. */
   public final boolean getInCall() {
      return value;
   }

   public final boolean getFlag() {
      return value;
   }
}
