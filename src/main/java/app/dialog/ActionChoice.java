package app.dialog;

/**
 * What the report flow's sheet answered: report the user, block the user, or cancel (the sheet's
 * report row, block row and cancel).
 */
public enum ActionChoice {
    Report,
    Block,
    Cancel
}
