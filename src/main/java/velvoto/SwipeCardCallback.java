/*
 * Reacts to swipe-card events and card drags. Event 1 logs an analytics event with an action and
 * the user's role, fetches more pictures and calls controlProgress with 3. Event 2 opens the match
 * dialog for the card's user when one is given, then fetches more pictures. Event 5 only fetches
 * more pictures, and any other event code does nothing. While a card moves, its like and unlike
 * overlays fade with horizontal distance, and their visibility follows the direction code.
 */
package velvoto;

import android.view.View;
import android.widget.TextView;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.anim.DisplayInfo;
import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;
import app.text.AppUtils;

import chat.streammet.videocall.R;
import chat.streammet.videocall.internal.widget.swipecard.SwipeCardLayout;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class SwipeCardCallback implements SwipeCardLayout.SwipeCallback {

    public final VelvoToScrollFragment fragment;

    public SwipeCardCallback(VelvoToScrollFragment velvoToScrollFragment) {
        this.fragment = velvoToScrollFragment;
    }

    @Override
    public final void onCardEvent(int i, Object obj) {
        String role;

        // The payload is cast before any branch runs, so an object that is not a UserInfo throws
        // here even for events that ignore it. Null passes the cast.
        UserInfo userInfo = (UserInfo) obj;
        VelvoToScrollFragment velvoToScrollFragment = this.fragment;

        if (i == 1) {

            String skip = AppUtils.stripNoiseChars("ski$p");
            String event = AppUtils.stripNoiseChars("fak$e_m%atc&h_l'ist(_pa)ge");
            EventLogger evtLog = new EventLogger(event);

            AccountRepository instance = AccountRepository.INSTANCE;
            instance.getClass();
            UserInfo userInfo2 = AccountRepository.getCurrentUserInfo();
            if (userInfo2 == null || (role = userInfo2.getRole()) == null) {
                role = AppUtils.stripNoiseChars("use$r");
            }

            SizeUtils.putTwoTranslated("eve$nt_%act&ion", evtLog, skip, "rol$e", role);
            ShowOptions.Defaults.invokeWithDefaults(evtLog, false, 3);
            velvoToScrollFragment.fetchMorePics();
            VelvoToScrollFragment.controlProgress(velvoToScrollFragment, 3);
        } else if (i == 2) {
            if (userInfo != null) {
                velvoToScrollFragment.showMatchDialog(userInfo);
            }
            velvoToScrollFragment.fetchMorePics();
        } else if (i == 5) {
            velvoToScrollFragment.fetchMorePics();
        }
    }

    @Override
    public final void onCardMove(int i, View view) {
        // The lookups assume the card view contains all four ids. A missing one gives null and the
        // calls below throw.
        View likeText = (TextView) view.findViewById(R.id.tv_match_like);
        View unlikeText = (TextView) view.findViewById(R.id.tv_match_unlike);

        View likeView = view.findViewById(R.id.view_match_like);
        View unlikeView = view.findViewById(R.id.view_match_unlike);
        float translationX = view.getTranslationX();
        // Fade the like/unlike overlays as the card moves away from the center
        float alpha = 1 - (Math.abs(translationX) / DisplayInfo.screenWidth);

        likeView.setAlpha(alpha);
        unlikeView.setAlpha(alpha);

        // Code 1 shows only the unlike overlay, 2 only the like overlay, and 3 hides both. Any
        // other code keeps the previous visibility, though alpha still changes.
        if (i == 1) {
            unlikeView.setVisibility(View.VISIBLE);
            likeView.setVisibility(View.GONE);
        } else if (i != 2) {
            if (i == 3) {
                unlikeView.setVisibility(View.GONE);
                likeView.setVisibility(View.GONE);
            }
        } else {
            unlikeView.setVisibility(View.GONE);
            likeView.setVisibility(View.VISIBLE);
        }

        // Each text copies its overlay's visibility, so a text and its overlay always show or hide
        // together.
        likeText.setVisibility(likeView.getVisibility());
        unlikeText.setVisibility(unlikeView.getVisibility());
    }
}
