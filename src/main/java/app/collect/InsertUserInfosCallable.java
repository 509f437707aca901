package app.collect;

import format.FieldFormatter;

/** String concatenation of four parts (format.FieldFormatter.format) under the name the attribution request calls. */
public final class InsertUserInfosCallable {
    private InsertUserInfosCallable() {
    }

    public static String build(String first, String second, String third, String fourth) {
        return FieldFormatter.format(first, second, third, fourth);
    }
}
