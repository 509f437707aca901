package textunit;

/** The kinds of a packed text size, in the order of their type tag (0, 1, 2 in the upper word). */
public enum TextUnitType {
    UNSPECIFIED,
    SP,
    EM
}
