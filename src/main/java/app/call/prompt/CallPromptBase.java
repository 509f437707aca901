/*
 * Chooses the status text shown for a call from its CallType and the flag z, reading string
 * resources through ChatViewUtils; subclasses override either method to change the text or the
 * support rule.
 */
package app.call.prompt;

import chat.beltevik.videocall.R;

import app.avatar3.CallType;
import app.text.AppUtils;
import upload.ChatViewUtils;

public abstract class CallPromptBase {
    public String getCallText(CallType callType, boolean z) {
        // With z false the call type is ignored and the waiting text is returned.
        if (!z) {
            return ChatViewUtils.getString2(R.string.avchat_wait_recieve);
        }
        switch (callType) {
            case VIDEO:
                return ChatViewUtils.getString2(R.string.avchat_video_call_request);
            case AUDIO:
                return ChatViewUtils.getString2(R.string.avchat_audio_call_request);
            default:
                break;
        }
        return AppUtils.stripNoiseChars("");
    }

    /** The status text for a call type; the same as {@link #getCallText}. */
    public String format(CallType callType, boolean z) {
        return getCallText(callType, z);
    }

    public boolean isCallTypeSupported(CallType callType) {
        return true;
    }
}
