package intent;

import util.StringConcat;

/**
 * The address building step the common constants (lib_commons CommonConstantsKt) finish the
 * super-win game list rule address by: the decoded text appended to the builder holding the
 * address; hands on to {@link StringConcat#appendToString(String, StringBuilder)}.
 */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static String appendQuery(String encoded, StringBuilder builder) {
        return StringConcat.appendToString(encoded, builder);
    }
}
