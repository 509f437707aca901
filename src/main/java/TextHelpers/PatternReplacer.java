package TextHelpers;

import java.util.regex.Pattern;

/** Replaces every match of a regular expression, as the download file names are cleaned. */
public final class PatternReplacer {
    private final Pattern pattern;

    public PatternReplacer(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public String replaceAll(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }
}
