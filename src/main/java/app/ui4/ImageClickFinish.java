/*
 * Finishes a GoodCaseVideoActivity when its image view is tapped, making the view unclickable
 * first and posting an ImageClickFinishReenable on it 600 ms later, so taps in between are
 * ignored.
 */
package app.ui4;

import app.account.GoodCaseVideoActivity;

import android.view.View;
import android.widget.ImageView;

public final class ImageClickFinish implements View.OnClickListener {
    public final View view;
    public final GoodCaseVideoActivity activity;
    public ImageClickFinish(ImageView view, GoodCaseVideoActivity activity) {
        this.view = ((View) view);
        this.activity = activity;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.setClickable(false);
        this.activity.finish();
        this.view.postDelayed(new ImageClickFinishReenable(this.view), 600L);
    }
}
