/*
 * Clickable span over a user's name: a tap logs a debug line under the adapter's logTag, then
 * calls a one-argument callback with the user's uid, and the text is drawn in color_ffd22d with no
 * underline.
 */
package app.chatroom.message;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.NimChatUserInfo;

public final class UserNameClickSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;
    public final NimChatUserInfo userInfo;
    public final ChatRoomMessageAdapter adapter;

    public UserNameClickSpan(ChatRoomMessageAdapter chatRoomMessageAdapter, kotlin.jvm.functions.Function1<String, kotlin.Unit> action, NimChatUserInfo nimChatUserInfo) {
        this.adapter = chatRoomMessageAdapter;
        this.callback = action;
        this.userInfo = nimChatUserInfo;
    }

    @Override
    public void onClick(View view) {
        AppLogger chatRoomLog = AppLogger.instance;
        String logTag = adapter.logTag;
        chatRoomLog.d(logTag, AppUtils.stripNoiseChars("on $spa%n c&lic'k"));
        // userInfo is read without a null check here, so the span must be built with a non-null
        // user.
        this.callback.invoke(this.userInfo.getUid());
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super comes first because ClickableSpan applies the link color and an underline there,
        // which the next two calls replace.
        super.updateDrawState(textPaint);
        textPaint.setColor(ResourceUtils.getColorById(R.color.color_ffd22d));
        textPaint.setUnderlineText(false);
    }
}
