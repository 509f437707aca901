package app.chatroom.message;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Span with a caller-chosen color. A null callback makes clicks do nothing.
 */
public final class ColorClickSpan extends ClickableSpan {
    public final keN.b5<j21.kV> callback;
    public final int color;

    public ColorClickSpan(int color, keN.b5<j21.kV> callback) {
        this.callback = callback;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        keN.b5<j21.kV> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super is not called. Both the color and the underline are set here directly.
        textPaint.setColor(this.color);
        textPaint.setUnderlineText(false);
    }
}
