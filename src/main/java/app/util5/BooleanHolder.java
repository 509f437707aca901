package app.util5;

/**
 * Immutable flag; the value is fixed at construction.
 */
public final class BooleanHolder {
   public final boolean value;

   public BooleanHolder(boolean value) {
      this.value = value;
   }
}
