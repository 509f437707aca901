package app.span;

import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;

import app.text.AppUtils;

/**
 * Collects styled segments. The Builder keeps one pending segment that is styled in place until
 * the next append or flush copies it into output.
 */
public final class SpannedTextBuilder extends SpannableStringBuilder {
    public static final int NONE = 0;

    public static final class Builder {
        public StyledString text;
        public SpannedTextBuilder output;
        /** {@link #output} (the same text) under the name the promotion row reads it by. */
        public SpannedTextBuilder spanned;

        public final void append(CharSequence charSequence) {
            flush();
            text = new StyledString(charSequence);
        }

        /**
         * flush clears text once it is copied into output, so a segment is appended only once.
         * An empty segment is never appended.
         */
        public final void flush() {
            if (this.text.length() != 0) {
                this.output.append(this.text);
                this.text = new StyledString(AppUtils.stripNoiseChars(""));
            }
        }

        /**
         * Styles only the pending segment. Segments already flushed keep the spans they had.
         */
        public final void applyStrikethrough() {
            this.text.applyStyle(new StrikethroughSpan());
        }

        /** The pending segment, the flushed output and flush, under the names other callers use. */
        public final StyledString getSegment() {
            return this.text;
        }

        public final SpannedTextBuilder getResult() {
            return this.output;
        }

        public final void build() {
            flush();
        }

        /** applyStrikethrough under the name the payment screen's discount line calls. */
        public final void applyStyle() {
            applyStrikethrough();
        }
    }

    /** A new builder, as BuilderFactory.create makes it (under both names its callers use). */
    public static Builder newBuilder() {
        return BuilderFactory.create();
    }

    public static Builder create() {
        return BuilderFactory.create();
    }

    /** {@link #create()} under the Kotlin companion form the half pay dialog calls it by. */
    public static final class Companion {
        public static Builder create() {
            return SpannedTextBuilder.create();
        }
    }

    public static final class BuilderFactory {
        public static Builder create() {
            Builder builder = new Builder();
            builder.text = new StyledString(AppUtils.stripNoiseChars(""));
            builder.output = new SpannedTextBuilder();
            builder.spanned = builder.output;
            return builder;
        }
    }
}
