package app.dialog;

/**
 * What the user picked in the report dialogs: report only, report and block the user, or cancel.
 * The report-or-block dialog's callback names the first two Report and Block.
 */
public enum ReportChoice {
    ReportOnly,
    ReportAndBlock,
    Cancel;

    public static final ReportChoice Report = ReportOnly;
    public static final ReportChoice Block = ReportAndBlock;
}
