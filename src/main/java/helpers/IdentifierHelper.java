package helpers;

import unnamed.ChatHelperUtils;

/** The first non-null of two identifiers, under the name the attribution job calls it by. */
public final class IdentifierHelper {
    private IdentifierHelper() {
    }

    public static String firstNonNull(String first, String second) {
        return ChatHelperUtils.firstNonNull(first, second);
    }
}
