package textunit;

/** Packed text sizes: the unit kinds by type tag. */
public final class TextUnitValue {
    public static final TextUnitType[] unitTypes = TextUnitType.values();

    private TextUnitValue() {
    }
}
