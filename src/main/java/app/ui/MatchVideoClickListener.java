/*
 * Starts a video call with the user on a match card when its animated call view is tapped. The
 * user comes from the tag of the holder's cardContainer, and the adapter's context decides whether
 * an analytics event is logged and a call started. Either way a preference flag is set and the
 * call tip is hidden. The view, disabled on entry, gets MatchClickResetRunnable posted 600 ms
 * later.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.call4.CallHelper;
import app.misc.ViewUtils;
import app.prefs.AppPreferences;
import app.text.StringDecoder;
import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import com.opensource.svgaplayer.SVGAImageView;

public final class MatchVideoClickListener implements View.OnClickListener {
    public final View animView;
    public final MatchCardAdapter adapter;
    public final MatchCardAdapter.CardViewHolder holder;

    public MatchVideoClickListener(SVGAImageView view, MatchCardAdapter adapter, MatchCardAdapter.CardViewHolder holder2) {
        this.animView = view;
        this.adapter = adapter;
        this.holder = holder2;
    }

    @Override
    public final void onClick(View it) {
        View animView = this.animView;
        animView.setClickable(false);
        MatchCardAdapter.CardViewHolder holder = this.holder;
        // The tag must hold this card's UserInfo; its uid feeds both the event and the call.
        final UserInfo user = (UserInfo) holder.cardContainer.getTag();
        Context context = this.adapter.context;
        // The call is started with the context as the FragmentActivity that the check below finds.
        if (context instanceof FragmentActivity) {
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("mat$ch_%wal&l"));
            eventLogger.putParam(StringDecoder.decode("tar$get%_ui&d"), user.getUid());
            eventLogger.putParam(StringDecoder.decode("typ$e"), StringDecoder.decode("4"));
            ShowOptions.defaults.invokeWithDefaults(eventLogger, false, 3);
            CallHelper.startNetCallWithDefaults((FragmentActivity) context, user.getUid(), EventScene.MatchWallVideo, null, null, null, 2024);
        }
        // The flag and the hidden tip do not depend on the context check, so they are recorded
        // even when no call is started.
        AppPreferences.getPrefs().putBoolean(StringDecoder.decode("cli$ck_%mat&ch_'cal(l"), true);
        ViewUtils.makeGone(holder.callTipLayout);
        // Block repeated taps for a short moment.
        animView.postDelayed(new MatchClickResetRunnable(animView), 600L);
    }
}
