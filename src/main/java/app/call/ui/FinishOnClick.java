package app.call.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

// Closes the hosting activity; the view stays unclickable for a short time to block double taps.
public final class FinishOnClick implements View.OnClickListener {
    public final View view;
    public final ImageWallFragment2 fragment;

    public FinishOnClick(ImageView imageView, ImageWallFragment2 imageWallFragment2) {
        this.view = imageView;
        this.fragment = imageWallFragment2;
    }

    @Override
    public final void onClick(View view) {
        View view1 = this.view;
        // Disables the captured view; the clicked view argument is unused.
        view1.setClickable(false);
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        // Re-enabling is still scheduled after finish has been called.
        view1.postDelayed(new FinishClickRunnable(view1), 600L);
    }
}
