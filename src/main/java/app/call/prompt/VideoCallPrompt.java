/*
 * Call prompt whose text differs from the base for video calls in both directions, falling back to
 * base text in the other cases.
 */
package app.call.prompt;

import chat.beltevik.videocall.R;

import app.avatar3.CallType;
import app.text.AppUtils;
import upload.ChatViewUtils;

public final class VideoCallPrompt extends CallPromptBase {
    @Override
    public final boolean isCallTypeSupported(CallType callType) {
        return callType != CallType.VIDEO;
    }

    @Override
    public final String getCallText(CallType callType, boolean z) {
        // With z true, VIDEO maps to the incoming-request text and AUDIO to the same audio request
        // text the base uses.
        if (z) {
            switch (callType) {
                case VIDEO:
                    return ChatViewUtils.getString2(R.string.auto_call_incoming_request);
                case AUDIO:
                    return ChatViewUtils.getString2(R.string.avchat_audio_call_request);
                default:
                    return AppUtils.stripNoiseChars("");
            }
        } else {
            switch (callType) {
                case VIDEO:
                    return ChatViewUtils.getString2(R.string.auto_call_out_call_notify);
                default:
                    // Passing false makes the base return its waiting text.
                    return super.getCallText(callType, false);
            }
        }
    }
}
