package app.match;

/**
 * Wraps a single boolean.
 */
public final class FlagHolder {
  /**
   * Set once in the constructor and never changed afterwards.
   */
  public final boolean value;

  public FlagHolder(boolean value) { this.value = value; }
}
