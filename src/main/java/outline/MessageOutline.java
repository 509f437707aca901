package outline;

import app.camera.impl.LongAppender;

/** Log line building under the name the rebate scene resolver calls; hands on to LongAppender. */
public final class MessageOutline {
    private MessageOutline() {
    }

    /** Appends the decoded text and the value to the head and returns the whole line. */
    public static String appendAndBuild(String text, CharSequence head, Object tail) {
        return LongAppender.appendAndBuild(text, head, tail);
    }
}
