/*
 * Holds one label string, computed once when the class is initialised.
 */
package app.tracking;

public final class CancelLabels {
  public static final String cancelLabel;
  static {
    cancelLabel = app.text.AppUtils.stripNoiseChars("Can$cel");
  }
}
