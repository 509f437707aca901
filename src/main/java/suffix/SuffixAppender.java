package suffix;

import app.camera.impl.FieldAppender;

/** Text helper: the head with the decoded suffix appended (FieldAppender.append's). */
public final class SuffixAppender {
    private SuffixAppender() {
    }

    public static String append(String suffix, CharSequence head) {
        return FieldAppender.append(suffix, head);
    }
}
