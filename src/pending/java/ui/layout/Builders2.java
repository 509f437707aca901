package ui.layout;

/** toString helpers grouped under one holder, as the SDK's code names them. */
public final class Builders2 {
    private Builders2() {
    }

    /** Closing a toString: the last value, then the closing character. */
    public static final class CharAppender {
        private CharAppender() {
        }

        public static String appendChar(StringBuilder builder, Object value, char close) {
            return ui.layout.CharAppender.appendAndClose(builder, value, close);
        }
    }
}
