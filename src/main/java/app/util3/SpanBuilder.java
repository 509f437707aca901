package app.util3;

import android.text.SpannableStringBuilder;

public final class SpanBuilder extends SpannableStringBuilder {

    public final int spanFlags;

    public SpanBuilder(String text) {
        super(text);
        this.spanFlags = SPAN_EXCLUSIVE_EXCLUSIVE;
    }

    /** {@link #spanFlags} under the name the gift panel sets its spans with. */
    public final int getFlags() {
        return spanFlags;
    }

    // Appends the given text
    @Override
    public final SpannableStringBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }
}
