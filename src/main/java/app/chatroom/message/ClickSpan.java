/*
 * Clickable span that logs a debug line under the adapter's logTag on each tap and then runs its
 * no-argument callback; its text is painted in color_ffd22d and the underline is switched off.
 */
package app.chatroom.message;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

public final class ClickSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public final ChatRoomMessageAdapter adapter;

    public ClickSpan(ChatRoomMessageAdapter chatRoomMessageAdapter, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.adapter = chatRoomMessageAdapter;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AppLogger.instance.d(this.adapter.logTag, AppUtils.stripNoiseChars("on $spa%n c&lic'k"));
        this.callback.invoke();
    }

    /**
     * The color and underline calls must follow super, since ClickableSpan's updateDrawState
     * applies the link color and an underline that would otherwise win.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(ResourceUtils.getColorById(R.color.color_ffd22d));
        textPaint.setUnderlineText(false);
    }
}
