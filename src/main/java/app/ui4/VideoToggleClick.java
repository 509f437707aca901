/*
 * Handles the play control of a GoodCaseVideoActivity. It disables the tapped view, hides the play
 * button, and either restarts the video view or shows the progress bar and plays the current URL.
 * It then posts a VideoToggleClickReenable for the view after 600 ms.
 */
package app.ui4;

import app.account.GoodCaseVideoActivity;

import android.view.View;
import android.widget.ImageView;

public final class VideoToggleClick implements View.OnClickListener {
    public final View view;
    public final GoodCaseVideoActivity viewModel;
    public VideoToggleClick(ImageView view, GoodCaseVideoActivity viewModel) {
        this.view = ((View) view);
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.setClickable(false);
        this.viewModel.playButton.setVisibility(View.GONE);
        // State 5: playback completed, so restart from the beginning
        if(this.viewModel.videoView.getCurrentPlayState() == 5) {
            this.viewModel.videoView.lm = 0;
            this.viewModel.videoView.jk();
            this.viewModel.videoView.nY(true);
        }
        else {
            // Every state other than 5 loads from currentUrl again, with the progress bar shown
            // first.
            this.viewModel.progressBar.setVisibility(View.VISIBLE);
            this.viewModel.playVideo(this.viewModel.currentUrl);
        }

        this.view.postDelayed(new VideoToggleClickReenable(this.view), 600L);
    }
}
