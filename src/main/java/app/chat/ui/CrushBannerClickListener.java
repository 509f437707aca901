/*
 * Handles a tap on the crush bonus list view. It disables the view, posts a click analytics event,
 * starts CrushBonusImageChooseActivity from the countdown's activity with the rebate target as an
 * extra, and re-enables the view 600 ms later. In the shown code, CrushBonusBannerCollector
 * creates it only from a successful response that carries rebate info.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import analytics.sender.EventPoster;
import app.analytics.EventLogger;
import app.call6.QueryRebateResponse;
import app.text.AppUtils;

import chat.beltevik.videocall.internal.activity.CrushBonusImageChooseActivity;
import chat.streammet.videocall.internal.widget.imagewall.CrushBonusListView;

public final class CrushBannerClickListener implements View.OnClickListener {
    public final View bannerView;
    public final CrushBonusCountdown countdown;
    public final QueryRebateResponse rebateData;

    public CrushBannerClickListener(CrushBonusListView crushBonusListView, CrushBonusCountdown crushBonusCountdown, QueryRebateResponse rebateResult) {
        this.bannerView = crushBonusListView;
        this.countdown = crushBonusCountdown;
        this.rebateData = rebateResult;
    }

    @Override
    public final void onClick(View v) {
        View view = this.bannerView;
        // Ignore further taps until the delayed re-enable runs.
        view.setClickable(false);
        String str = AppUtils.stripNoiseChars("cli$ck");
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("cru$sh_%dis&cou'nt_(ban)ner"));
        eventLogger.putParam(AppUtils.stripNoiseChars("eve$nt_%act&ion"), str);
        EventPoster.INSTANCE.post(eventLogger, false, 3);
        int defaultRebate = CrushBonusImageChooseActivity.defaultRebate;
        // The launch context is the countdown's activity field, not the banner view's own context.
        Context context = this.countdown.activity;
        // The target comes from the response held when the listener was attached, so a later
        // response only takes effect once a new listener replaces this one.
        String str2 = this.rebateData.getTarget();
        Intent intent = new Intent(context, CrushBonusImageChooseActivity.class);
        intent.putExtra(AppUtils.stripNoiseChars("key$_ta%g"), str2);
        context.startActivity(intent);
        // The runnable gets the same view that was disabled above, so a second tap within 600 ms
        // cannot start the chooser twice.
        view.postDelayed(new CrushBannerClickEnableRunnable(view), 600L);
    }
}
