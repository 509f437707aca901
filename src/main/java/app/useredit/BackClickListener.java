/*
 * Closes the language activity when the back image is tapped. The view is disabled first, and
 * ReenableClickRunnable is posted on it 600 ms later.
 */
package app.useredit;

import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.internal.activity.me.MyLanguageActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MyLanguageActivity activity;
    public final View view;

    public BackClickListener(ImageView imageView, MyLanguageActivity myLanguageActivity) {
        this.view = imageView;
        this.activity = myLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        // Clickable is turned off before finish, so a second tap while the activity closes cannot
        // call finish again.
        view2.setClickable(false);
        this.activity.finish();
        view2.postDelayed(new ReenableClickRunnable(view2), 600L);
    }
}
