/*
 * Turns FormatMatcher results into plain int codes. Each method forwards to one match overload and
 * returns its MatchResult.code, so 0 means the formats fit.
 */
package app.lifecycle3;

import java.util.Collection;

/**
 * {@link FormatMatcher} answering the connect-result code of the match (0 when the formats fit).
 */
public final class FormatNegotiator {

    private FormatNegotiator() {
    }

    public static int negotiate(CodecResult format, CodecResult other) {
        return FormatMatcher.match(format, other).code;
    }

    public static int negotiate(CodecResult format, Collection<? extends CodecResult> candidates) {
        return FormatMatcher.match(format, candidates).code;
    }

    /**
     * Works like the collection negotiate: 0 when any candidate matches, and -1 for a null or
     * empty collection.
     */
    public static int negotiateList(CodecResult format, Collection<? extends CodecResult> candidates) {
        return negotiate(format, candidates);
    }

    public static int checkFormat(CodecResult format, CodecResult other) {
        return negotiate(format, other);
    }
}
