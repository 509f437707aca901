package app.tracking;

public final class CancelLabels {
  /** The labels as one object, the form the call cancel listeners hand to app.log.EventLogger.log. */
  public static final CancelLabels INSTANCE = new CancelLabels();

  /**
   * Computed once at class load, and every reader shares the same string.
   */
  public static final String cancelLabel;
  static {
    cancelLabel = app.text.AppUtils.stripNoiseChars("Can$cel");
  }
}
