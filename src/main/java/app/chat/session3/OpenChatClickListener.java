/*
 * Handles a tap on the animation view by starting a game with the fragment's userInfo through the
 * GameController service found via AppJoint. Taps are blocked at once, and EnableClickRunnable is
 * posted 600 ms later.
 */
package app.chat.session3;

import android.view.View;

import app.call2.GameController;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.airbnb.lottie.LottieAnimationView;
import com.beltevik.lib.appjoint.AppJoint;

import unnamed.StringBuilders;
import text.StringDecoder;

public final class OpenChatClickListener implements View.OnClickListener {
    public final View animationView;
    public final ChatMessageFragment fragment;

    public OpenChatClickListener(LottieAnimationView lottieAnimationView, ChatMessageFragment chatMessageFragment) {
        this.animationView = lottieAnimationView;
        this.fragment = chatMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        View animationView = this.animationView;
        animationView.setClickable(false);
        ChatMessageFragment fragment = this.fragment;
        UserInfo userInfo = fragment.userInfo;
        // With no userInfo no game starts, but the delayed runnable is still posted.
        if (userInfo != null) {
            Object gameController = AppJoint.Services.find(GameController.class);
            // When AppJoint finds no implementation, IllegalStateException leaves the method
            // before the delayed runnable is posted.
            if (gameController == null) {
                String message = StringBuilders.appendClass("Nee$d i%mpl& ", new StringBuilder(), GameController.class, " in$ter%fac&e");
                throw new IllegalStateException(message.toString());
            }
            // requireActivity throws if the fragment is not attached to an activity. Along with
            // the user info go a fixed source string from stripNoiseChars and the user's room
            // type; the other arguments are null or 0.
            GameController.DefaultArgs.startGameWithDefaults((GameController) gameController, fragment.requireActivity(), userInfo,
                    StringDecoder.stripNoiseChars("fro$m_i%m_c&hat"), userInfo.getRoomType(), null, 0, null, null, null, 496);
        }
        animationView.postDelayed(new EnableClickRunnable(animationView), 600L);
    }
}
