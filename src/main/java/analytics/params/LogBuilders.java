package analytics.params;

/** {@link ComposeMeasureHelper#appendTwoIntsTranslated} under the name the host-link margin log calls. */
public final class LogBuilders {
    private LogBuilders() {
    }

    public static void appendTwoInts(String firstLabel, StringBuilder builder, int first, String secondLabel, int second) {
        ComposeMeasureHelper.appendTwoIntsTranslated(firstLabel, builder, first, secondLabel, second);
    }
}
