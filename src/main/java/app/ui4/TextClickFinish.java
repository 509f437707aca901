/*
 * Calls loadNextCase on a GoodCaseVideoActivity when the text view is tapped. It disables clicks
 * on that view first and posts a TextClickFinishReenable on it 600 ms later, so taps in between do
 * not trigger further loads.
 */
package app.ui4;

import app.account.GoodCaseVideoActivity;

import android.view.View;
import android.widget.TextView;

public final class TextClickFinish implements View.OnClickListener {
    public final View view;
    public final GoodCaseVideoActivity activity;
    public TextClickFinish(TextView view, GoodCaseVideoActivity activity) {
        this.view = ((View) view);
        this.activity = activity;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.setClickable(false);
        GoodCaseVideoActivity.loadNextCase(this.activity);
        this.view.postDelayed(new TextClickFinishReenable(this.view), 600L);
    }
}
