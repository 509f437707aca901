package app.format;

import app.camera.impl.FieldAppender;

/** Text building under the name the log packer builds its zip file name by. */
public final class TextBuilder {
    private TextBuilder() {
    }

    /** {@link FieldAppender#appendAndBuild(String, CharSequence)}: the text so far, then the decoded suffix. */
    public static String appendAndBuild(String suffix, CharSequence head) {
        return FieldAppender.appendAndBuild(suffix, head);
    }
}
