/*
 * Handles a tap on the close icon of LuckyGiftTipsDialog. It makes the icon unclickable, reports
 * an analytics event carrying an event action, dismisses the popup, and posts
 * ReenablePopupViewRunnable on the icon after 600 ms.
 */
package app.dialog5;

import android.view.View;
import android.widget.ImageView;

import reporting.EventReporter;
import text.StringDecoder;
import tracking.AnalyticsEvent;

public final class ClosePopupOnClickListener implements View.OnClickListener {
    public final View view;
    public final LuckyGiftTipsDialog popup;

    public ClosePopupOnClickListener(ImageView imageView, LuckyGiftTipsDialog luckyGiftTipsDialog) {
        this.view = imageView;
        this.popup = luckyGiftTipsDialog;
    }

    @Override
    public final void onClick(View it) {
        // Disabled before anything else, so a quick second tap cannot report the event a second
        // time or dismiss twice.
        this.view.setClickable(false);
        String action = StringDecoder.stripNoiseChars("clo$se");
        AnalyticsEvent event = new AnalyticsEvent(StringDecoder.stripNoiseChars("won$_po%p_u&p"));
        event.put(StringDecoder.stripNoiseChars("eve$nt_%act&ion"), action);
        EventReporter.INSTANCE.report(event, false, 3);
        this.popup.dismiss();
        this.view.postDelayed(new ReenablePopupViewRunnable(this.view), 600L);
    }
}
