package textformat;

/** The two-label message (first label and value, then the second) under the name the RTC handler's logs call: see app.view.ListLoopHelper. */
public final class PairFormatter {
    private PairFormatter() {
    }

    public static String formatTwoInts(String firstLabel, CharSequence head, Object first,
            String secondLabel, Object second) {
        return app.view.ListLoopHelper.format(firstLabel, head, first, secondLabel, second);
    }
}
