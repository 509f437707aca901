/*
 * Handles a tap on a lucky-rank avatar by passing the row item's uid to the adapter's
 * onAvatarClick callback. The view stays unclickable for 600 ms around the call.
 */
package gift.ui;

import android.view.View;
import android.widget.ImageView;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.gift.LuckyRankItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LuckyRankClickListener implements View.OnClickListener {
    public final View view;
    public final LuckyRankAdapter rankAdapter;
    public final LuckyRankItem item;

    public LuckyRankClickListener(ImageView view, LuckyRankAdapter rankAdapter, LuckyRankItem item) {
        this.view = view;
        this.rankAdapter = rankAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // The click is disabled before the callback runs, so further taps in the 600 ms window
        // have no effect.
        view.setClickable(false);
        Function1<? super String, Unit> onAvatarClick = this.rankAdapter.onAvatarClick;
        if (onAvatarClick != null) {
            String uid = this.item.getUid();
            // A null uid is replaced by AppUtils.decode(""), so the callback never receives null.
            onAvatarClick.invoke(uid == null ? AppUtils.decode("") : uid);
        }
        // Re-enable the view after a short delay to swallow repeated taps
        view.postDelayed(new ClickEnableRunnable(view), 600L);
    }
}
