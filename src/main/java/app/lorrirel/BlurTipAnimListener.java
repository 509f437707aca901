/*
 * Animator listener whose only work happens when the animation ends. It fills the fragment's
 * call-timeout tips view with the remove-blur text and makes that view visible. The start, repeat
 * and cancel callbacks are empty.
 */
package app.lorrirel;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class BlurTipAnimListener implements Animator.AnimatorListener {
    public final FakeCallVideoFragment holder;

    public BlurTipAnimListener(FakeCallVideoFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        FakeCallVideoFragment holder = this.holder;
        TextView tipsView = holder.callTimeOutTipsView;
        if (tipsView != null) {
            Context context = holder.context;
            Resources resources;
            String text;
            // Without a context or resources the text falls back to null, and setText(null) leaves
            // the view showing empty text.
            if (context != null && (resources = context.getResources()) != null) {
                text = resources.getString(R.string.text_remove_video_call_blur);
            } else {
                text = null;
            }
            tipsView.setText(text);
        }
        // Visibility is changed only when the view exists, so a null view turns the whole callback
        // into a no-op.
        View view = holder.callTimeOutTipsView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
