package app.ui.listeners;

import android.text.Spanned;

import app.text.ExtensionsKt;
import app.text.TextHelpers;

/**
 * Input filter that runs each edit's text through a replace of target with replacement. Its result
 * always replaces the inserted text.
 */
public final class NewlineFilter implements android.text.InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s = source.toString();
        String target = ExtensionsKt.stripNoiseChars("\n");
        String replacement = ExtensionsKt.stripNoiseChars("");
        // The whole source string is passed, not just the range from start to end.
        return TextHelpers.StringMatcher.replace(s, target, replacement, false);
    }
}
