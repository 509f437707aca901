/*
 * Handles a tap on one star of the grade window. While the window's stage is at most 1, it records
 * the star count and repaints every star view. The first such tap also moves stage 0 to 1 and
 * binds the rating layout. At higher stages the tap only schedules the 600 ms re-enable.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ProfileBaseBinding;
import chat.beltevik.videocall.R;

public final class StarRatingClickListener implements View.OnClickListener {
    public final View clickView;
    public final ShutdownTask dialog;
    public final ProfileBaseBinding rating;
    /**
     * Zero-based index of the tapped star; selectedStars is this value plus one.
     */
    public final int starCount;

    public StarRatingClickListener(ImageView clickView, ShutdownTask dialog, ProfileBaseBinding profileBaseBinding, int i) {
        this.clickView = clickView;
        this.dialog = dialog;
        this.rating = profileBaseBinding;
        this.starCount = i;
    }

    @Override
    public final void onClick(View view) {
        this.clickView.setClickable(false);
        ShutdownTask gradeWindowDialog = this.dialog;
        if (gradeWindowDialog.stage <= 1) {
            if (gradeWindowDialog.stage == 0) {
                // bindRating runs only on the move from 0 to 1, so later taps repaint the stars
                // without binding again.
                gradeWindowDialog.stage = 1;
                gradeWindowDialog.bindRating(this.rating);
            }
            // Example: tapping the third star gives starCount 2 and selectedStars 3, so views 0 to
            // 2 light up and the rest turn grey.
            gradeWindowDialog.selectedStars = this.starCount + 1;
            // Light up every star up to the selected one.
            int i = 0;
            for (Object obj : gradeWindowDialog.starViews()) {
                int i2 = i + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((ImageView) obj).setImageResource(gradeWindowDialog.selectedStars > i ? R.mipmap.star_light : R.mipmap.star_grey);
                i = i2;
            }
        }
        this.clickView.postDelayed(new StarRatingReenableTask(this.clickView), 600L);
    }
}
