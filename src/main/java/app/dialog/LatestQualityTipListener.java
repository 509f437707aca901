/*
 * A click handler that blocks taps on its view for 600 ms after each tap. Only when
 * MediaUtils.anchorQualityInfo is set does it show the latest-quality-review tip, anchored at
 * imageView. A nested runnable makes the view clickable again.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.call.tasks.ChatHelper;
import app.animation.MediaUtils;
import chat.beltevik.videocall.R;

public final class LatestQualityTipListener implements View.OnClickListener {


    public final View view;
    public final FragmentActivity fragment;
    public final ImageView imageView;


    public LatestQualityTipListener(ImageView view, FragmentActivity fragment,
                                    ImageView imageView) {
        this.view = view;
        this.fragment = fragment;
        this.imageView = imageView;
    }


    @Override
    public final void onClick(View v) {
        View view = this.view;
        // The posted runnable restores clickability whether or not a tip was shown, so repeated
        // taps within 600 ms have no effect.
        view.setClickable(false);
        if (MediaUtils.anchorQualityInfo != null) {
            FragmentActivity fragment = this.fragment;
            String text = fragment.getString(R.string.latest_quality_review_tip);
            ChatHelper.showTip(fragment, imageView, text);
        }
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }

    public static final class ReenableClickRunnable implements Runnable {


        public final View view;


        public ReenableClickRunnable(View view) {
            this.view = view;
        }


        @Override
        public final void run() {
            this.view.setClickable(true);
        }
    }
}
