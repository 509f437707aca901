package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/** Draws emoji in message text and in the input box with EmojiCompat, once it has loaded. */
public final class MoonUtil {
    private MoonUtil() {
    }

    private static boolean emojiReady() {
        return EmojiCompat.isConfigured() && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED;
    }

    /** Shows the text in the view, with emoji drawn when EmojiCompat is ready. */
    public static void expressionProcessor(Context context, TextView textView, String text, int align) {
        CharSequence value = text == null ? "" : text;
        textView.setText(emojiReady() ? EmojiCompat.get().process(value) : value);
    }

    /** Draws the emoji in the count characters just typed at start. */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (editable == null || count <= 0 || !emojiReady()) {
            return;
        }
        int end = Math.min(start + count, editable.length());
        if (start >= 0 && start < end) {
            EmojiCompat.get().process(editable, start, end);
        }
    }
}
