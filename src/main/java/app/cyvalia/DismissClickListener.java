/*
 * Dismisses the given FansRankDialog when its view is clicked, first making that view unclickable
 * and then posting ReenableClickRunnable on it 600 ms later, so taps in between don't call dismiss
 * again.
 */
package app.cyvalia;

import android.view.View;
import android.widget.ImageView;

public final class DismissClickListener implements View.OnClickListener {
    public final FansRankDialog dialog;
    public final View clickedView;

    public DismissClickListener(ImageView view, FansRankDialog fansRankDialog) {
       this.clickedView = view;
       this.dialog = fansRankDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.clickedView;
        view2.setClickable(false);
        this.dialog.dismiss();
        view2.postDelayed(new ReenableClickRunnable(view2), 600L);
    }
}
