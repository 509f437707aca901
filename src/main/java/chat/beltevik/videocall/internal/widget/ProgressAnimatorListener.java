/*
 * Drives a CustomCircleProgressBar from a ValueAnimator. Every frame copies the animated float
 * into the bar's progress and asks for a redraw. The frame that lands on exactly 100 finishes the
 * recording through the bar's max-time listener and switches the voice-room views to their play
 * state.
 */
package chat.beltevik.videocall.internal.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import app.dialog.RecordProgressListener;
import dialog.ReportRequest;

import app.ui.binding.VoiceRoomBaseBinding;

import chat.beltevik.videocall.R;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomCircleProgressBar progressBar;

    public ProgressAnimatorListener(CustomCircleProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (animator == null) {
            return;
        }
        // The animator must produce Float values, as an ofFloat animator does; any other value
        // type makes this cast throw.
        float value = ((Float) animator.getAnimatedValue()).floatValue();

        progressBar.progress = value;
        // postInvalidate is used rather than invalidate, so the redraw request is valid from
        // whichever thread runs the animator.
        progressBar.postInvalidate();
        // Recording reached its full length
        if (progressBar.progress == 100.0F) {
            CustomCircleProgressBar.OnMaxTimeListener listener =
                    progressBar.maxTimeListener;
            if (listener != null) {
                // The max-time listener is taken to be a RecordProgressListener; any other
                // implementation makes this cast throw ClassCastException.
                RecordProgressListener progressListener = (RecordProgressListener) listener;
                progressListener.recorder.completeRecord(false);
                progressListener.playState.element = ReportRequest.PlayState.Play;
                VoiceRoomBaseBinding baseBinding = progressListener.holder;
                baseBinding.hintView.setText(R.string.group_voice_done);
                ImageView imageView = baseBinding.iconView;
                imageView.setVisibility(View.VISIBLE);
                baseBinding.progressBar.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.bt_group_play);
                baseBinding.titleView.setVisibility(View.GONE);
                baseBinding.groupContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
