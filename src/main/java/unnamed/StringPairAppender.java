package unnamed;

/**
 * toString helper: the value, then the decoded label of the next field (FragmentedMp4Factory's
 * appendTwoStrings, under the name the push-token models call).
 */
public final class StringPairAppender {
    private StringPairAppender() {
    }

    public static StringBuilder appendTwoStrings(StringBuilder builder, Object value, String encodedLabel) {
        return FragmentedMp4Factory.appendTwoStrings(builder, value, encodedLabel);
    }
}
