/*
 * Tap handler that calls the filter controller's onOptionSelected with 1 and 0. It disables the
 * text view and re-enables it 600 ms later so that a quick double tap selects only once.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

public final class ShowPanelClickListener implements View.OnClickListener {
    public final View showPanel;
    public final FilterPopupController controller;

    public ShowPanelClickListener(TextView textView, FilterPopupController filterPopupController) {
        this.showPanel = textView;
        this.controller = filterPopupController;
    }

    @Override
    public final void onClick(View p0) {
        View view = this.showPanel;
        // Ignore further taps until the delayed re-enable runs.
        view.setClickable(false);
        this.controller.onOptionSelected(1, 0);
        view.postDelayed(new ShowPanelClickEnableRunnable(view), 600L);
    }
}
