/*
 * Handles the chat replay button. Each tap logs an analytics event keyed by the chat partner's
 * account, resets the panel's draft, then opens the VIP purchase page for that account with the
 * ChatSecGems scene.
 */
package app.chat.input;

import android.view.View;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import com.netease.nim.uikit.business.session.module.Container;

import app.analytics.EventLogger;
import app.galvivia.PayLauncher;
import app.text.AppUtils;

import analytics.sender.EventSender;

public final class ReplayClickListener implements View.OnClickListener {
    public final InputPanel panel;

    public final View view;

    public ReplayClickListener(View view, InputPanel inputPanel) {
        this.view = view;
        this.panel = inputPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Disabled first, so a second tap during the purchase launch is ignored until the delayed
        // reset runs.
        this.view.setClickable(false);
        // The event is sent before the draft reset and the page jump.
        EventLogger eventLogger = new EventLogger(AppUtils.decode("cha$t_r%epl&y_c'lic(k"));
        String targetKey = AppUtils.decode("tar$get%_ui&d");
        eventLogger.putParam(targetKey, this.panel.container.account);
        EventSender.Companion.send(eventLogger, false, 3);
        this.panel.onDraftReset.invoke();
        Container container = this.panel.container;
        PayLauncher.jumpToVipBuyPage(container.activity, AppUtils.decode("4"), EventScene.ChatSecGems, container.account);
        // re-enable the button after a short delay to block double taps
        this.view.postDelayed(new ResetClickableRunnable(this.view), 600L);
    }
}
