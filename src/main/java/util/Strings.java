package util;

/** Two texts joined by a character, as the asset loader builds the name it hashes ("<package>_<name>"). */
public final class Strings {
    private Strings() {
    }

    public static String join(String first, char separator, String second) {
        return first + separator + second;
    }
}
