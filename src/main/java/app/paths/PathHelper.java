package app.paths;

import app.text.StringDecoder;

/** Path joining under the name the log packer builds its extraction folder's path by. */
public final class PathHelper {
    private PathHelper() {
    }

    /** The path so far, the separator, then the decoded name. */
    public static String join(StringBuilder head, String separator, String name) {
        return head.append(separator).append(StringDecoder.stripNoiseChars(name)).toString();
    }
}
