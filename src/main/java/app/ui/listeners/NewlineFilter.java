package app.ui.listeners;

import android.text.Spanned;

import app.text.ExtensionsKt;
import app.text.TextHelpers;

/**
 * Input filter that runs each edit's text through a replace of target with replacement. Its result
 * replaces the inserted text when it differs.
 */
public final class NewlineFilter implements android.text.InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s = source.subSequence(start, end).toString();
        String target = ExtensionsKt.stripNoiseChars("\n");
        String replacement = ExtensionsKt.stripNoiseChars("");
        // Only the range from start to end is passed.
        CharSequence result = TextHelpers.StringMatcher.replace(s, target, replacement, false);
        return s.contentEquals(result) ? null : result;
    }
}
