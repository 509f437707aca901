package app.dialog;

/**
 * What the user picked in the block dialog: block the user, or leave without blocking.
 */
public enum BlockChoice {
    Block,
    Cancel
}
