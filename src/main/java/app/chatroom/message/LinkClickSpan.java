/*
 * Clickable span that, when tapped, logs a debug line under the adapter's logTag and then runs a
 * no-argument callback; its text is drawn in color_ffd22d without an underline.
 */
package app.chatroom.message;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

public final class LinkClickSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public final ChatRoomMessageAdapter adapter;

    /**
     * An IdCallbackAction is accepted and stored in the generic no-argument callback field, which
     * onClick runs.
     */
    public LinkClickSpan(ChatRoomMessageAdapter chatRoomMessageAdapter, IdCallbackAction action) {
        this.adapter = chatRoomMessageAdapter;
        this.callback = action;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        AppLogger.instance.d(this.adapter.logTag, AppUtils.stripNoiseChars("on $spa%n c&lic'k"));
        this.callback.invoke();
    }

    /**
     * super is called first because ClickableSpan applies the link color and an underline there;
     * setting color and underline afterwards replaces both.
     */
    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(ResourceUtils.getColorById(R.color.color_ffd22d));
        textPaint.setUnderlineText(false);
    }
}
