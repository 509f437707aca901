package app.chat.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anchor.Logger;

import app.chat.ui.ListenerQuestionGroupResponse;
import app.diagnostics.AppUtilsKt;
import app.ranking.RotationAnimationObserver;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;
import chat.beltevik.videocall.lib_commons.model.OutboundCallConfig;

public final class CallButtonHolder {
    public final View callButton;
    public final TextView callRateText;
    public final ImageView floatFreeCard;
    public RotationAnimationObserver videoHolder;

    /**
     * A null root leaves every view null, so no observer is made and no click listener is set.
     */
    public CallButtonHolder(View root, androidx.lifecycle.Lifecycle lifecycleOwner, ListenerQuestionGroupResponse clickListener) {
        RotationAnimationObserver observer;
        ImageView videoView;
        this.callButton = root != null ? root.findViewById(R.id.btnCall) : null;
        if (root != null) {
            videoView = (ImageView) root.findViewById(R.id.ivVideo);
        } else {
            videoView = null;
        }
        this.floatFreeCard = root != null ? (ImageView) root.findViewById(R.id.ivFloatFreeCard) : null;
        this.callRateText = root != null ? (TextView) root.findViewById(R.id.tvCallRate) : null;
        if (videoView != null) {
            observer = new RotationAnimationObserver(videoView);
            // lifecycleOwner is only used when ivVideo exists. The observer is kept both as the
            // view's tag and in videoHolder, which otherwise stays null.
            lifecycleOwner.addObserver(observer);
            videoView.setTag(observer);
            this.videoHolder = observer;
        }
        if (this.callButton != null) {
            this.callButton.setOnClickListener(clickListener);
        }
    }

    /** callRateText under the name the chat screen reads it by. */
    public final TextView getRateText() {
        return callRateText;
    }

    /** Shows or hides the call button (with its rate); a missing button is left alone. */
    public final void setVisible(boolean visible) {
        if (callButton != null) {
            AppUtilsKt.setVisible(callButton, visible);
        }
    }

    /**
     * A missing config or outbound setting counts as outbound calling disabled. With show set, the
     * button is then visible.
     */
    public final void updateCallButton(boolean show) {
        View view = this.callButton;
        if (view != null) {
            boolean visible = false;
            if (show) {
                AnchorConfigData config = Logger.anchorConfig;
                OutboundCallConfig outboundCallConfig;
                boolean outboundEnabled = config != null
                        && (outboundCallConfig = config.getOutboundCallConfig()) != null
                        && outboundCallConfig.getEnableOutboundCall();
                // The call button is only shown while outbound calling is disabled
                if (!outboundEnabled) {
                    visible = true;
                }
            }
            AppUtilsKt.setVisible(view, visible);
        }
    }
}
