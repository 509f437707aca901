/*
 * Clickable text span for chat-room messages: a tap writes a debug log line under the adapter's
 * logTag and then runs a no-argument callback, and the span's text is drawn in the color_ffd22d
 * resource color with no underline.
 */
package app.chatroom.message;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

public final class ActionClickSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public final ChatRoomMessageAdapter adapter;

    public ActionClickSpan(ChatRoomMessageAdapter chatRoomMessageAdapter, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.adapter = chatRoomMessageAdapter;
        this.callback = action;
    }

    @Override
    public void onClick(View view) {
        AppLogger.instance.d(this.adapter.logTag, AppUtils.stripNoiseChars("on $spa%n c&lic'k"));
        this.callback.invoke();
    }

    /**
     * super runs first because ClickableSpan's own drawing sets the link color and turns underline
     * on; the two calls after it overwrite both, and reversing the order would undo them.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(ResourceUtils.getColorById(R.color.color_ffd22d));
        textPaint.setUnderlineText(false);
    }
}
