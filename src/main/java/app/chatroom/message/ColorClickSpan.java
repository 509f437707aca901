/*
 * Clickable text span that draws its text in one fixed color with no underline and, when tapped,
 * runs an optional no-argument callback.
 */
package app.chatroom.message;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ColorClickSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public final int color;

    public ColorClickSpan(int color, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.callback = callback;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.callback;
        // A null callback is allowed; the tap is then ignored.
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super is not called, so the default link color and underline are never applied before
        // this color is set.
        textPaint.setColor(this.color);
        textPaint.setUnderlineText(false);
    }
}
