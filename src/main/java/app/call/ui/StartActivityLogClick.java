package app.call.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics2.AnalyticsReporter;
import app.list.SearchActivity;
import app.text.StringDecoder;
import app.util4.Formats;

// Opens the search screen and reports the click; the view stays unclickable for a short time to block double taps.
public final class StartActivityLogClick implements View.OnClickListener {
    public final View view;
    public final ImageMainFragment fragment;

    public StartActivityLogClick(View view1, ImageMainFragment imageMainFragment) {
        this.view = view1;
        this.fragment = imageMainFragment;
    }

    @Override
    public final void onClick(View view) {
        View view1 = this.view;
        // Disables the captured view; the clicked view argument is unused.
        view1.setClickable(false);
        Context context0 = this.fragment.getActivity();
        if (context0 != null) {
            int position = SearchActivity.DEFAULT_POSITION;
            context0.startActivity(new Intent(context0, SearchActivity.class));
            // Reported only when there was an activity to open the search screen from.
            AnalyticsReporter.reportSearch(StringDecoder.stripNoiseChars("cli$ck"), Formats.getRoleKey());
        }
        // Re-enabled after 600 ms whether or not the screen opened.
        view1.postDelayed(new StartActivityLogClickRunnable(view1), 600L);
    }
}
