package app.call.ui;

import app.call.preview.UserQueryActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

// Opens the user query screen; the view stays unclickable for a short time to block double taps.
public final class LaunchFirstOnClick implements View.OnClickListener {
    public final View view;
    public final ImageWallFragment2 fragment;

    public LaunchFirstOnClick(ImageView imageView, ImageWallFragment2 imageWallFragment2) {
        this.view = imageView;
        this.fragment = imageWallFragment2;
    }

    @Override
    public final void onClick(View view) {
        View view1 = this.view;
        // The captured view is disabled, not the clicked view passed in.
        view1.setClickable(false);
        Context context0 = this.fragment.getActivity();
        if (context0 != null) {
            int offset = UserQueryActivity.INITIAL_OFFSET;
            context0.startActivity(new Intent(context0, UserQueryActivity.class));
        }
        // Re-enabled after 600 ms even when there was no activity and nothing was launched.
        view1.postDelayed(new LaunchFirstClickRunnable(view1), 600L);
    }
}
