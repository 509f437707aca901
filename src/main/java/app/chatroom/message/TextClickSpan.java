/*
 * Clickable span that hands a fixed string to a one-argument callback when tapped, and draws its
 * text in color_ffd22d with no underline.
 */
package app.chatroom.message;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.text.AppUtils;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

public final class TextClickSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;
    public final String text;

    public TextClickSpan(String text, kotlin.jvm.functions.Function1<String, kotlin.Unit> action) {
        this.callback = action;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        String str = this.text;
        // A null text is replaced by the result of stripNoiseChars on an empty string before the
        // callback runs.
        if (str == null) {
            str = AppUtils.stripNoiseChars("");
        }
        this.callback.invoke(str);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super must come first; ClickableSpan sets the link color and an underline that the next
        // two calls replace.
        super.updateDrawState(textPaint);
        textPaint.setColor(ResourceUtils.getColorById(R.color.color_ffd22d));
        textPaint.setUnderlineText(false);
    }
}
