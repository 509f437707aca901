/*
 * Holds one int constant, NONE, equal to zero, alongside what PayUtils provides.
 */
package app.constants2;

import app.pay6.PayUtils;

public final class DefaultConstants extends PayUtils {
  public static final int NONE = 0;
}
