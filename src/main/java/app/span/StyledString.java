package app.span;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

import app.text.AppUtils;

public final class StyledString extends SpannableString {
    public StyledString(CharSequence source) {
        super(source != null ? source : AppUtils.stripNoiseChars(""));
    }

    /**
     * Spans the whole text, inclusive at both ends, so text inserted at either edge takes the
     * style.
     */
    public final void applyStyle(CharacterStyle characterStyle) {
        int length = length();
        if (length >= 0) {
            // 33 == Spanned.SPAN_INCLUSIVE_INCLUSIVE
            setSpan(characterStyle, 0, length, 33);
        }
    }

    /** applyStyle, under the name the background-permission dialog spans its hint icon by. */
    public final void applySpan(CharacterStyle characterStyle) {
        applyStyle(characterStyle);
    }

    /** applyStyle, under the name other callers use. */
    public final void addSpan(CharacterStyle characterStyle) {
        applyStyle(characterStyle);
    }
}
